/*
 * Collects an event report from the user: a type and a time picked in bottom dialogs, a place
 * picked on another screen, a detail text and photos. imagePaths backs the horizontal photo strip
 * and ends with an empty-string entry whenever it holds fewer than three items. Tapping an item
 * whose iv_add view is visible opens AlbumActivity for a result. onActivityResult tells the two
 * results apart by REQUESTFORPHOTO and LOCATION: it merges the returned photo paths into
 * imagePaths and shows the chosen place's title.
 */
package com.cyvidex.scenicstaff.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.adapter.AddPhotoAdapter;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseDialogClickListener;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.dialog.EventTypeDialog;
import com.cyvidex.scenicstaff.dialog.TimeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件上报
 */
public class ReportEventActivity extends BaseTitleActivity {

    /**
     * Request codes that onActivityResult checks to tell the location result from the photo
     * result.
     */
    private static final int LOCATION = 0x01;
    private static final int REQUESTFORPHOTO = 0x02;
    /**
     * Extra key for the number of photos already in imagePaths, sent to AlbumActivity.
     */
    public static final String CHOOSENNUM = "choosenNum";
    @BindView(R.id.tv_event_type)
    TextView tvEventType;
    @BindView(R.id.et_event_detail)
    EditText etEventDetail;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    AddPhotoAdapter addPhotoAdapter;
    /**
     * Photo paths for the adapter. A trailing empty-string entry is appended while there are fewer
     * than three entries, and onActivityResult removes the last entry before adding new paths.
     */
    List<String> imagePaths = new ArrayList<>();

    @Override
    public void initView() {
        // The list starts empty, so this adds the one trailing entry and the size goes from 0 to
        // 1.
        if (imagePaths.size() < 3)
            imagePaths.add("");
        addPhotoAdapter = new AddPhotoAdapter(this, imagePaths, false);
        addPhotoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListeners<String>() {
            @Override
            public void onItemClick(BaseViewHolder baseViewHolder, String s, int i) {
                View ivAdd = baseViewHolder.getView(R.id.iv_add);
                // Only an item with a visible add icon opens the album; a tap on any other item
                // does nothing.
                if (ivAdd.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(ReportEventActivity.this, AlbumActivity.class);
                    // size()-1 leaves out the trailing entry, so [a, ""] sends 1 and the initial
                    // [""] sends 0.
                    intent.putExtra(CHOOSENNUM, imagePaths.size() - 1);
                    startActivityForResult(intent, REQUESTFORPHOTO);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhotos.setLayoutManager(linearLayoutManager);
        rvPhotos.setAdapter(addPhotoAdapter);

    }

    @Override
    public String setTitleText() {
        return "事件上报";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_event;
    }

    @OnClick({R.id.ll_event_type, R.id.ll_time, R.id.ll_location, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_event_type:
                // A new dialog is created on each tap. The label changes only on tv_confirm; other
                // clicks reach the listener but are ignored.
                final EventTypeDialog eventTypeDialog = EventTypeDialog.newInstance();
                eventTypeDialog.setDialogClickListener(new BaseDialogClickListener() {
                    @Override
                    public void onItemClick(View v, BaseNiceDialog dialog) {
                        if (v.getId() == R.id.tv_confirm) {
                            dialog.dismiss();
                            // Reads the chosen type from the dialog after dismissing it.
                            tvEventType.setText(eventTypeDialog.getTypeText());
                        }
                    }
                });
                eventTypeDialog.setShowBottom(true)
                        .show(getSupportFragmentManager());
                break;
            case R.id.ll_time:
                final TimeDialog timeDialog = TimeDialog.newInstance();
                timeDialog.setDialogClickListener(new BaseDialogClickListener() {
                    @Override
                    public void onItemClick(View v, BaseNiceDialog dialog) {
                        if (v.getId() == R.id.tv_confirm) {
                            dialog.dismiss();
                            tvTime.setText(timeDialog.getTime());
                        }
                    }
                });
                timeDialog.setShowBottom(true)
                        .show(getSupportFragmentManager());
                break;
            case R.id.ll_location:
                // The chosen place comes back through onActivityResult under request code
                // LOCATION.
                ChooseLocationActivity.startActivityForResult(this, LOCATION);
                break;
            case R.id.tv_complete:

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTFORPHOTO && resultCode == RESULT_OK) {//添加图片
            if (data != null) {
                // Drops the last entry before appending. For example, [a, ""] plus two returned
                // paths becomes [a, b, c] and gets no trailing entry because the size is now 3,
                // while [""] plus one path becomes [a, ""].
                imagePaths.remove(imagePaths.size() - 1);
                imagePaths.addAll(data.getStringArrayListExtra("images"));
                if (imagePaths.size() < 3)
                    imagePaths.add("");
                // Redraws the strip after the list is changed in place.
                addPhotoAdapter.notifyDataSetChanged();
            }
        }
        if (requestCode == LOCATION && resultCode == RESULT_OK) {//位置
            if (data != null) {
                Bundle b = data.getExtras();
                // The place arrives as a PoiItem parcelable under the extra key "latLng", and its
                // title becomes the location text.
                PoiItem poiItem = b.getParcelable("latLng");
                tvLocation.setText(poiItem.getTitle());
                // Copies the point's latitude and longitude into an AMap LatLng.
                LatLng position = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            }
        }
    }
}
