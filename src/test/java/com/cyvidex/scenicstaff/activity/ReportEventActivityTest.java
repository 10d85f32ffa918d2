/*
 * Exercises event reporting end to end: an event subtype through EventTypeDialog, a time through
 * TimeDialog's day, hour and minute wheels, a place through ChooseLocationActivity, and photos
 * through AlbumActivity. A fake media ContentProvider is registered under the MediaStore authority
 * before each test and serves the static IMAGES and VIDEOS, which are cleared first so no test
 * sees another's rows. Screens started for a result are built by hand from the recorded intent,
 * and their result is fed back with receiveResult. Other tests cover album paging, the three-photo
 * limit, camera capture across recreation, the 30 MiB video cut-off and the minute wheel at the
 * top of the hour.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.dialog.EventTypeDialog;
import com.cyvidex.scenicstaff.dialog.TimeDialog;
import com.cyvidex.scenicstaff.view.WheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

public class ReportEventActivityTest extends AppTest {

    /** The device's media store: the image files in IMAGES and the mp4 videos in VIDEOS, by size. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates and the test code share the same
         * rows; device() empties both before each test.
         */
        static final List<String> IMAGES = new ArrayList<>();
        static final Map<String, Long> VIDEOS = new LinkedHashMap<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query returns the DATA and SIZE columns whatever projection is asked for, and
            // each image reports a size of 1000.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE});
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                for (String path : IMAGES) cursor.addRow(new Object[]{path, 1000});
            }
            // as in SQL, a ? without its argument is NULL and matches no row
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) && args.length > 0 && args[0].equals("video/mp4")) {
                for (Map.Entry<String, Long> video : VIDEOS.entrySet()) cursor.addRow(new Object[]{video.getKey(), video.getValue()});
            }
            // Any other URI, or a video query without the mp4 argument, gets an empty cursor
            // rather than null.
            return cursor;
        }

        /**
         * Returning true marks the provider as loaded; the write methods do nothing because the
         * tests only need query.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Image files p0..p(n-1) on the device, p(n-1) the newest. */
    private static List<String> images(int n) throws Exception {
        // Creates empty files so the paths exist; their modified times are spaced 1,000,000 ms
        // apart (p0 at 1,000,000, p2 at 3,000,000), which fixes the newest-first order.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pics");
        dir.mkdirs();
        for (int i = 0; i < n; i++) {
            File file = new File(dir, "p" + i + ".jpg");
            file.createNewFile();
            file.setLastModified(1000000L * (i + 1));
            MediaProvider.IMAGES.add(file.getPath());
        }
        // Returns the shared IMAGES list itself, so a second call appends to the same list instead
        // of replacing it.
        return MediaProvider.IMAGES;
    }

    @Before
    public void device() {
        MediaProvider.IMAGES.clear();
        MediaProvider.VIDEOS.clear();
        // Registering under MediaStore.AUTHORITY routes the activity's content-resolver queries
        // for the media URIs to the fake above.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Location and storage permissions are granted up front so the screens read media and
        // position instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static void layOut(View view, int height) {
        // Measuring and laying out at an exact 1080 px width and the given height makes a
        // RecyclerView attach child views, which every getChildAt below relies on.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T> T dialog(ReportEventActivity activity, Class<T> type) {
        // Dialogs are looked up by a fragment tag equal to the class's full name; null comes back
        // once the dialog has been dismissed.
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    private static ActivityController<AlbumActivity> openAlbum(Intent intent) {
        // A height of 1500 lays out enough grid cells for the picks at cells 1 to 3.
        ActivityController<AlbumActivity> album = Robolectric.buildActivity(AlbumActivity.class, intent).setup();
        layOut(album.get().findViewById(R.id.rv_photos), 1500);
        return album;
    }

    private static void pick(AlbumActivity album, int cell) {
        RecyclerView grid = album.findViewById(R.id.rv_photos);
        // Clicks the photo view inside the cell; the camera cell at position 0 is clicked as a
        // whole instead.
        click(grid.getChildAt(cell).findViewById(R.id.iv_photo));
    }

    @Test
    public void reportEventThroughDialogsMapAndAlbum() throws Exception {
        ReportEventActivity activity = Robolectric.buildActivity(ReportEventActivity.class).setup().get();

        click(activity.findViewById(R.id.ll_event_type));
        EventTypeDialog typeDialog = dialog(activity, EventTypeDialog.class);
        RecyclerView subtypes = typeDialog.getView().findViewById(R.id.rv_right);
        layOut(subtypes, 1000);
        // Picks the third subtype row of the right-hand list.
        click(subtypes.getChildAt(2));
        click(typeDialog.getView().findViewById(R.id.tv_confirm));
        assertEquals("鼬2", text(activity, R.id.tv_event_type));
        assertNull(dialog(activity, EventTypeDialog.class));

        // yesterday, at an hour that is not the current one, a quarter past
        int hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 12) % 24;
        click(activity.findViewById(R.id.ll_time));
        View wheels = dialog(activity, TimeDialog.class).getView();
        ((WheelView) wheels.findViewById(R.id.wheelview_day)).setSeletion(0);
        WheelView hours = wheels.findViewById(R.id.wheelview_hour);
        hours.setSeletion(99); // yesterday's whole day ends at 23
        assertEquals("23", hours.getSeletedItem());
        // The hour wheel's index equals the hour, since yesterday's wheel runs 0 to 23.
        hours.setSeletion(hour);
        ((WheelView) wheels.findViewById(R.id.wheelview_min)).setSeletion(3);
        // Minute index 3 shows :15, consistent with five-minute steps; index 11 shows :55 in the
        // top-of-hour test.
        click(wheels.findViewById(R.id.tv_confirm));
        assertEquals(String.format("昨天 %02d:15", hour), text(activity, R.id.tv_time));

        // The simulated position must be set before the chooser opens; its list fills
        // asynchronously, hence the waitFor.
        simulateLocation(30.2505, 120.1502);
        click(activity.findViewById(R.id.ll_location));
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        ChooseLocationActivity choose = Robolectric.buildActivity(ChooseLocationActivity.class, request.intent).setup().get();
        RecyclerView pois = choose.findViewById(R.id.rv);
        waitFor(() -> pois.getAdapter().getItemCount() > 0);
        layOut(pois, 1000);
        // The name is read before clicking so the report screen can be checked against it after
        // the result comes back.
        String second = ((TextView) pois.getChildAt(1).findViewById(R.id.tv_name)).getText().toString();
        click(pois.getChildAt(1));
        click(choose.findViewById(R.id.tv_complete));
        // The result goes back with the original request intent so the report screen matches it to
        // its own request.
        shadowOf(activity).receiveResult(request.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals(second, text(activity, R.id.tv_location));

        List<String> paths = images(3);
        RecyclerView photos = activity.findViewById(R.id.rv_photos);
        layOut(photos, 300);
        click(photos.getChildAt(0));
        request = shadowOf(activity).getNextStartedActivityForResult();
        AlbumActivity album = openAlbum(request.intent).get();
        // Three photos plus one cell before them and one after.
        assertEquals(1 + 3 + 1, ((RecyclerView) album.findViewById(R.id.rv_photos)).getAdapter().getItemCount());
        pick(album, 1); // the newest, p2
        pick(album, 3); // p0
        click(album.findViewById(R.id.tv_confirm));
        shadowOf(activity).receiveResult(request.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // Picked order is kept (p2, then p0), and an empty string trails the list as the add-cell
        // placeholder.
        assertEquals(Arrays.asList(paths.get(2), paths.get(0), ""), activity.imagePaths);
        // Laying out again binds the rows added by the result; the placeholder at cell 2 shows
        // iv_add and the first photo hides it.
        layOut(photos, 300);
        assertEquals(View.VISIBLE, photos.getChildAt(2).findViewById(R.id.iv_add).getVisibility());
        assertEquals(View.GONE, photos.getChildAt(0).findViewById(R.id.iv_add).getVisibility());
    }

    @Test
    public void albumCountsCallersPhotosPagesAndTakesCameraShot() throws Exception {
        // Forty images: the first load shows 31 of them, and the swipe below loads the remaining
        // 9.
        images(40);
        ReportEventActivity report = Robolectric.buildActivity(ReportEventActivity.class).setup().get();
        // Inserting at 0 keeps the empty placeholder last; notifyDataSetChanged is needed because
        // the list was changed behind the adapter's back.
        report.imagePaths.add(0, "/sdcard/a.jpg"); // one photo already chosen
        RecyclerView photos = report.findViewById(R.id.rv_photos);
        report.addPhotoAdapter.notifyDataSetChanged();
        layOut(photos, 300);
        // Cell 1 is the add cell that follows the one existing photo.
        click(photos.getChildAt(1));
        IntentForResult request = shadowOf(report).getNextStartedActivityForResult();
        // CHOOSENNUM carries the count already chosen, so the album allows 3 − 1 = 2 more: picks 1
        // and 2 succeed and pick 3 toasts.
        assertEquals(1, request.intent.getIntExtra(AlbumActivity.CHOOSENNUM, -1));

        ActivityController<AlbumActivity> albumController = openAlbum(request.intent);
        AlbumActivity album = albumController.get();
        RecyclerView grid = album.findViewById(R.id.rv_photos);
        // 31 photos with one extra cell on each side.
        assertEquals(1 + 31 + 1, grid.getAdapter().getItemCount());
        pick(album, 1);
        pick(album, 2);
        pick(album, 3);
        assertEquals("最多只能上传3张照片哦", ShadowToast.getTextOfLatestToast());
        click(grid.getChildAt(0)); // the camera's shot would be a fourth
        assertNull(shadowOf(album).getNextStartedActivityForResult());
        pick(album, 1); // taking one back is always allowed

        // swiping to the end loads the other nine, then there are no more
        layOut(grid, 300);
        // An oversized scroll reaches the end and triggers loading the next page.
        grid.scrollBy(0, 100000);
        assertEquals(1 + 40 + 1, grid.getAdapter().getItemCount());
        for (int i = 0; i < grid.getChildCount(); i++) { // cells reused from the camera's show their mark too
            View photo = grid.getChildAt(i).findViewById(R.id.iv_photo);
            if (photo != null && photo.getVisibility() == View.VISIBLE) {
                assertEquals(View.VISIBLE, grid.getChildAt(i).findViewById(R.id.iv_mark).getVisibility());
            }
        }
        // A second swipe at the end has nothing left to load and toasts instead.
        grid.scrollBy(0, 100000);
        assertEquals("到底了", ShadowToast.getTextOfLatestToast());

        // the camera answers OK without a file first, then with one
        grid.scrollToPosition(0);
        layOut(grid, 1500);
        click(grid.getChildAt(0));
        IntentForResult camera = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        album = albumController.recreate().get(); // the system may drop the album while the camera is open
        // A RESULT_OK with no file at the expected output path gives a toast and leaves the album
        // open.
        shadowOf(album).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals("图片文件不存在", ShadowToast.getTextOfLatestToast());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The expected file is the album's camera directory joined with the last path segment of
        // EXTRA_OUTPUT, so the recreated album must still know that name.
        File shot = new File(AlbumActivity.getCamera2Path() + output.getLastPathSegment());
        assertTrue(shot.createNewFile());
        shadowOf(album).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // With the file present, the album finishes at once with its selection.
        assertTrue(album.isFinishing());
        Intent result = shadowOf(album).getResultIntent();
        // Cell 1 held IMAGES[39] (newest first) and was taken back, so cell 2's IMAGES[38] and the
        // shot remain.
        assertEquals(Arrays.asList(MediaProvider.IMAGES.get(38), shot.getPath()),
                result.getStringArrayListExtra(AlbumActivity.IMAGES));

        // three photos leave no add cell
        shadowOf(report).receiveResult(request.intent, Activity.RESULT_OK, result);
        // The report keeps its first photo and appends the two; three photos mean no empty
        // placeholder.
        assertEquals(Arrays.asList("/sdcard/a.jpg", MediaProvider.IMAGES.get(38), shot.getPath()), report.imagePaths);
    }

    @Test
    public void albumListsTheVideosUnder30MiBWithThePhotos() throws Exception {
        // The video paths sit beside the single image; only their reported sizes are checked.
        File dir = new File(images(1).get(0)).getParentFile();
        // 30 × 1024 × 1024 − 1 = 31,457,279 bytes is listed, while exactly 31,457,280 is not,
        // leaving one image and one video.
        MediaProvider.VIDEOS.put(new File(dir, "small.mp4").getPath(), 30L * 1024 * 1024 - 1);
        MediaProvider.VIDEOS.put(new File(dir, "big.mp4").getPath(), 30L * 1024 * 1024);
        AlbumActivity album = openAlbum(new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class)).get();
        assertEquals(1 + 2 + 1, ((RecyclerView) album.findViewById(R.id.rv_photos)).getAdapter().getItemCount());
    }

    @Test
    public void timeWheelsAtTheTopOfTheHour() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // a zone where it is now half a minute past the hour
        TimeZone.setDefault(new SimpleTimeZone((int) (30000 - System.currentTimeMillis() % 3600000), "hh:00:30"));
        try {
            ReportEventActivity activity = Robolectric.buildActivity(ReportEventActivity.class).setup().get();
            // Calendar now reads the hour in the replaced default zone.
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            click(activity.findViewById(R.id.ll_time));
            View wheels = dialog(activity, TimeDialog.class).getView();
            click(wheels.findViewById(R.id.tv_confirm));
            // Confirming the untouched wheels gives :00, the only minute of the current hour that
            // has passed.
            assertEquals(String.format("今天 %02d:00", hour), text(activity, R.id.tv_time));

            // yesterday's same hour had every minute
            click(activity.findViewById(R.id.ll_time));
            wheels = dialog(activity, TimeDialog.class).getView();
            ((WheelView) wheels.findViewById(R.id.wheelview_day)).setSeletion(0);
            ((WheelView) wheels.findViewById(R.id.wheelview_hour)).setSeletion(hour);
            ((WheelView) wheels.findViewById(R.id.wheelview_min)).setSeletion(11);
            click(wheels.findViewById(R.id.tv_confirm));
            // Index 11 in five-minute steps is :55.
            assertEquals(String.format("昨天 %02d:55", hour), text(activity, R.id.tv_time));
        } finally {
            // The default zone is JVM-wide, so it is restored even if an assertion fails.
            TimeZone.setDefault(zone);
        }
    }
}
