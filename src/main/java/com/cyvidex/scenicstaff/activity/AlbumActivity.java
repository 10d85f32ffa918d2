/*
 * Lets the user pick up to three photos or short MP4 videos from the device's media store, or take
 * a new photo, and returns the chosen paths to the caller under IMAGES. Once read permission is
 * granted, initAlbum collects image and video paths, sorts them newest first, and fills the grid
 * page by page, moving paths from imagesPaths into currentPaths behind a leading camera cell. Taps
 * toggle paths in choosenPaths, and isFull checks each new pick against the caller's earlier
 * count. Confirm returns the picks, and a successful capture returns them at once with the new
 * photo added. The pending capture path and the picks are kept when the activity is recreated.
 */
package com.cyvidex.scenicstaff.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.adapter.AlbumAdapter;
import com.cyvidex.scenicstaff.base.BaseActivity;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.utils.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 个人相册
 */
public class AlbumActivity extends BaseActivity {
    /**
     * Key used both for the returned path list and for the saved picks in the instance state.
     */
    public static final String IMAGES = "images";
    /**
     * Intent extra from the caller giving how many photos it already holds; isFull adds it to the
     * picks made here.
     */
    public static final String CHOOSENNUM = "choosenNum";
    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;
    AlbumAdapter albumAdapter;
    private List<String> imagesPaths = new ArrayList<>();//所有图片路径
    private List<String> currentPaths = new ArrayList<>();//加载的图片
    private List<String> choosenPaths = new ArrayList<>();//选择的图片
    /**
     * Number of imagesPaths entries copied into currentPaths so far. After the last page it can
     * run past imagesPaths.size(), which onLoadMore reads as "nothing left".
     */
    private int index = 31;   //第一次加载31张照片
    /**
     * Target file of the capture in progress. It is read back in onActivityResult, so it must
     * survive recreation.
     */
    private String picSavePath;
    private final int REQUEST_CAMERA = 2;
    private int choosenNum = 0;
    /**
     * 读取内存卡权限
     */
    public static final int READ_FILE = 200;


    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    public void initView() {
        // The album only loads here when permission is already held; otherwise loading waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_FILE);

        } else {
            initAlbum();
        }

    }

    private void initAlbum() {
        Intent intent = getIntent();
        // Read before any path is collected, so isFull sees the caller's count from the first tap.
        choosenNum = intent.getIntExtra(CHOOSENNUM, 0);

        ContentResolver contentResolver = getContentResolver();
        // A null projection returns every column; only DATA, the file path, is read from each row.
        Cursor imageCursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        if (imageCursor != null) {
            while (imageCursor.moveToNext()) {
                String path = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                imagesPaths.add(path);
            }
            imageCursor.close();
        }

        String[] projects = new String[]{
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE
        };
        // Only rows whose MIME type is exactly video/mp4 match this selection.
        String selection = MediaStore.Video.Media.MIME_TYPE + "=?";
        String[] selectionArgs = new String[]{"video/mp4"};
        Cursor videoCursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projects, selection, selectionArgs, null);

        if (videoCursor != null) {

            while (videoCursor.moveToNext()) {
                long size = videoCursor.getLong(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                // 30 * 1024 * 1024 = 31,457,280 bytes, so only videos strictly under 30 MiB are
                // listed.
                if (size < 30 * 1024 * 1024) {
                    String path = videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    imagesPaths.add(path);
                }
            }
            videoCursor.close();
        }


        // Images and videos are sorted together, so the grid mixes them by modification time.
        sortImagePaths();
        // Because the marker sits at position 0, currentPaths index i + 1 holds imagesPaths index
        // i.
        currentPaths.add(0, "");//标志位 意味着第一图片是拍照
        // With fewer than 31 paths, index is clamped so the first page takes them all, and the
        // first load-more shows the end-of-list toast.
        if (index > imagesPaths.size()) {
            index = imagesPaths.size();
        }
        for (int i = 0; i < index; i++) {
            currentPaths.add(imagesPaths.get(i));
        }


        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvPhotos.setLayoutManager(gridLayoutManager);
        albumAdapter = new AlbumAdapter(this, currentPaths, choosenPaths);
        //上拉加载更多
        albumAdapter.setOnLoadMoreListener(new BaseAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean loaded) {
                if (index >= imagesPaths.size()) {
                    ToastUtil.show("到底了");
                    return;
                }
                // Worked case with 100 paths: the first page covers 0 to 30. Later calls add 31 to
                // 62, then 63 to 94, then the partial tail 95 to 99, which leaves index at 127.
                // The next call hits the size check above.
                if (index + 32 > imagesPaths.size()) {
                    for (int i = index; i < imagesPaths.size(); i++) {
                        currentPaths.add(imagesPaths.get(i));
                    }
                } else {
                    for (int i = index; i < index + 32; i++) {
                        currentPaths.add(imagesPaths.get(i));
                    }
                }

                // Index always advances by a full 32, even when the tail was shorter, so index
                // stays at or past size once the list is exhausted.
                index = index + 32;
                albumAdapter.notifyDataSetChanged();
            }
        });
        rvPhotos.setAdapter(albumAdapter);

        albumAdapter.setOnChildClickListener(new BaseAdapter.OnItemChildClickListener<String>() {
            @Override
            public void onItemClick(View childView, int postion, String item) {

                ImageView ivPhoto = (ImageView) childView;
                if (choosenPaths.contains(item)) {
                    ivPhoto.setImageResource(R.drawable.ic_pic_check);
                    choosenPaths.remove(item);
                } else {
                    // Deselecting is never blocked.
                    if (isFull()) {
                        return;
                    }
                    ivPhoto.setImageResource(R.drawable.ic_pic_check);
                    choosenPaths.add(item);
                }
                albumAdapter.notifyDataSetChanged();
            }
        });

        albumAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListeners<String>() {
            @Override
            public void onItemClick(BaseViewHolder holder, String item, int position) {
                // Only the empty marker in the first cell opens the camera; other cells react only
                // to child taps.
                if ("".equals(item)) {
                    // The shot is returned with the picks, so it counts against the limit too.
                    if (isFull()) {
                        return;
                    }
                    picSavePath = newPicSavePath();
                    startActivityForResult(cameraIntent(context, picSavePath), REQUEST_CAMERA);

                }
            }
        });

    }

    /**
     * True, with a toast, when no more photo fits. The limit of 3 counts picks from the caller
     * too: with choosenNum 2, only one more is allowed.
     */
    private boolean isFull() {
        // The check uses >=, so a full count of 3 blocks the next pick.
        if (choosenPaths.size() + choosenNum >= 3) {
            ToastUtil.show("最多只能上传3张照片哦");
            return true;
        }
        return false;
    }

    private void sortImagePaths() {
        ArrayList<File> srcFileList = new ArrayList<>();

        for (int i = 0; i < imagesPaths.size(); i++) {
            // Paths are wrapped in File only to reach lastModified; they are written back below as
            // absolute paths.
            File file = new File(imagesPaths.get(i));
            srcFileList.add(file);
        }
        Collections.sort(srcFileList, new FileComparator());

        imagesPaths.clear();
        for (int i = 0; i < srcFileList.size(); i++) {
            imagesPaths.add(srcFileList.get(i).getAbsolutePath());
        }

    }

    //按修改时间倒序，最新的在前
    private class FileComparator implements Comparator<File> {

        @Override
        public int compare(File o1, File o2) {
            // File.lastModified returns 0 for a missing file, so such paths sort to the end.
            if (o1.lastModified() < o2.lastModified()) {
                return 1;
            } else if (o1.lastModified() == o2.lastModified()) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    /**
     * 新照片在系统相机目录下的路径。Names are precise only to the second, so two captures in the
     * same second get the same file name.
     */
    public static String newPicSavePath() {
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String filename = timeStampFormat.format(new Date());
        return getCamera2Path() + "IMG_" + filename + ".jpg";
    }

    /**
     * 打开相机拍照的 Intent，照片写到 picSavePath
     */
    public static Intent cameraIntent(Context context, String picSavePath) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(picSavePath)));

        } else {
            Uri uriForFile = FileProvider.getUriForFile(context, "com.cyvidex.scenicstaff.fileprovider", new File(picSavePath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        }
        return intent;
    }

    public static String getCamera2Path() {//读取系统相机路径
        // Builds a path of the form <external storage>/DCIM/Camera/ with a trailing slash, so
        // newPicSavePath can append a file name to it directly.
        String path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Close finishes with no result set, so the caller sees a cancelled result.
                finish();
                break;
            case R.id.tv_confirm:
                Intent intent = new Intent();
                // The cast holds because choosenPaths is always constructed as an ArrayList.
                intent.putStringArrayListExtra(IMAGES, (ArrayList<String>) choosenPaths);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * The camera may outlive this activity, so the pending path and the picks survive recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("picSavePath", picSavePath);
        outState.putStringArrayList(IMAGES, (ArrayList<String>) choosenPaths);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        picSavePath = savedInstanceState.getString("picSavePath");
        // Restored picks are appended to the existing list rather than replacing it.
        choosenPaths.addAll(savedInstanceState.getStringArrayList(IMAGES));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                // The existence check covers a RESULT_OK capture that left no file at picSavePath;
                // the activity then stays open.
                if (new File(picSavePath).exists()) {
                    choosenPaths.add(picSavePath);

                    Intent intent = new Intent();
                    intent.putStringArrayListExtra(IMAGES, (ArrayList<String>) choosenPaths);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.show("图片文件不存在");

                }

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_FILE) {
            // An empty result means the request was cancelled, and it is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Granting here is the only other route into initAlbum, so on denial the grid
                // stays empty.
                initAlbum();
            } else {
                Toast.makeText(this, "未开启读取权限,请手动到设置去开启权限", Toast.LENGTH_LONG).show();
            }
        }
    }
}
