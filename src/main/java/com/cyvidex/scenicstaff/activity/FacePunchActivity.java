/*
 * Takes a camera photo and sends it either to a three-step face enrolment or to a single
 * attendance punch, depending on the type extra. initView reads the extras and opens the camera
 * right away. onActivityResult then passes the saved file on. Enrolment chains startCollectFace,
 * collectFace and endCollectFace, and each step starts only from the previous step's success
 * callback. One loading dialog spans the whole chain and is closed on any failure. The punch sends
 * the photo with the stored coordinates and BSSID, and shows AttendanceDialog on success.
 * picSavePath is the state shared between launching the camera and handling its result.
 */
package com.cyvidex.scenicstaff.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chinaums.pppay.util.DialogUtil;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseActModel;
import com.cyvidex.scenicstaff.base.BaseActivity;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.dialog.AttendanceDialog;
import com.cyvidex.scenicstaff.http.RetrofitManager;
import com.cyvidex.scenicstaff.model.AttendanceActModel;
import com.cyvidex.scenicstaff.model.StartFaceModel;
import com.cyvidex.scenicstaff.service.PunchService;
import com.cyvidex.scenicstaff.utils.BaseConfig;
import com.cyvidex.scenicstaff.utils.ToastUtil;
import com.cyvidex.scenicstaff.utils.ViewBinder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 刷脸页面：拍照后录入人脸(type 1)或刷脸打卡(type 0)
 */
public class FacePunchActivity extends BaseTitleActivity {

    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Request code that onActivityResult matches to tell the camera result apart from any other
     * result.
     */
    private final int REQUEST_CAMERA = 2;
    /**
     * Set by takePhoto before the camera starts and read back in onActivityResult; each retake
     * overwrites it.
     */
    private String picSavePath;
    private double xpoint, ypoint;
    private String mac;
    /**
     * Defaults to 0, so a missing extra means a punch, not an enrolment.
     */
    private int type = 0;//1:录入人脸 0:刷脸打卡
    private PunchService punchService;

    /**
     * xpoint is the longitude and ypoint the latitude, mac the BSSID of the connected Wi-Fi; all
     * three are sent with a punch only.
     */
    public static void startActivity(Activity activity, double xpoint, double ypoint, String mac, int type) {
        Intent intent = new Intent(activity, FacePunchActivity.class);
        intent.putExtra("xpoint", xpoint);
        intent.putExtra("ypoint", ypoint);
        intent.putExtra("mac", mac);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_punch;
    }

    @Override
    public String setTitleText() {
        // Reads the extra directly rather than the type field, so the title does not depend on
        // initView having run.
        return getIntent().getIntExtra("type", 0) == 1 ? "录入人脸" : "刷脸打卡";
    }

    @Override
    public void initView() {
        xpoint = getIntent().getDoubleExtra("xpoint", 0);
        ypoint = getIntent().getDoubleExtra("ypoint", 0);
        mac = getIntent().getStringExtra("mac");
        type = getIntent().getIntExtra("type", 0);
        // Every request method uses this service, so none of them may run before initView.
        punchService = RetrofitManager.getInstance().createReq(PunchService.class);
        if (type == 1) {
            ViewBinder.text(tvTip, "请拍摄本人正脸照片，录入人脸");
        } else {
            ViewBinder.text(tvTip, "请拍摄本人正脸照片，刷脸打卡");
        }
        // The camera opens as soon as the screen is built; the button is there for retakes.
        takePhoto();
    }

    /**
     * 打开相机拍照，照片存到系统相机目录
     */
    @OnClick(R.id.btn_take_photo)
    public void takePhoto() {
        picSavePath = AlbumActivity.newPicSavePath();
        // The path goes into the camera intent, so the camera writes to the file that
        // onActivityResult later opens.
        startActivityForResult(AlbumActivity.cameraIntent(context, picSavePath), REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled shot does nothing and leaves the screen open for a retake.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            // The camera can report success without writing the file, so the path is checked
            // first.
            File file = new File(picSavePath);
            if (file.exists()) {
                if (type == 1) {
                    startCollectFace(file);
                } else {
                    punch(file);
                }
            } else {
                ToastUtil.show("图片文件不存在");
            }
        }
    }

    /**
     * The photo as the multipart part "file".
     */
    private RequestBody photoBody(File file) {
        // Declared as image/jpeg whatever the file name is; the file itself is the part body.
        return RequestBody.create(MediaType.parse("image/jpeg"), file);
    }

    /**
     * 录入人脸：开始采集拿到sno，上传照片，结束采集
     */
    @SuppressLint("CheckResult")
    private void startCollectFace(final File file) {
        // This dialog stays up across all three enrolment requests and is closed only on a failure
        // or in endCollectFace.
        DialogUtil.showLoading(context, "正在录入人脸...", false);
        // The request runs on a new thread and its result is observed on the main thread, so the
        // callbacks can show toasts and dialogs.
        punchService.startCollectFace(BaseConfig.getPartnerId(), BaseConfig.getUserId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<StartFaceModel>() {
                        @Override
                        public void accept(StartFaceModel model) throws Exception {
                            if (model.isOk()) {
                                // On success the dialog stays open and the sno is carried into the
                                // upload.
                                collectFace(model.getData().getSno(), file);
                            } else {
                                DialogUtil.cancelLoading();
                                ToastUtil.show(model.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Network errors from any enrolment step share collectFailed.
                            collectFailed(throwable);
                        }
                    });
    }

    /**
     * The sno from startCollectFace ties this upload and endCollectFace to one enrolment.
     */
    @SuppressLint("CheckResult")
    private void collectFace(final String sno, File file) {
        // Besides the sno, the partner and user ids go with the photo, so the upload is tied to
        // the same account that started the enrolment.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("sno", sno)
                .addFormDataPart("partner_id", BaseConfig.getPartnerId())
                .addFormDataPart("user_id", BaseConfig.getUserId())
                .addFormDataPart("file", file.getName(), photoBody(file))
                .build();
        punchService.collectFace(body)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseActModel>() {
                        @Override
                        public void accept(BaseActModel model) throws Exception {
                            if (model.isOk()) {
                                // The upload succeeded, so the enrolment is closed with the same
                                // sno.
                                endCollectFace(sno);
                            } else {
                                DialogUtil.cancelLoading();
                                ToastUtil.show(model.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            collectFailed(throwable);
                        }
                    });
    }

    @SuppressLint("CheckResult")
    private void endCollectFace(String sno) {
        punchService.endCollectFace(sno, BaseConfig.getPartnerId())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseActModel>() {
                        @Override
                        public void accept(BaseActModel model) throws Exception {
                            // This is the last step, so the dialog closes whatever the result.
                            DialogUtil.cancelLoading();
                            if (model.isOk()) {
                                ToastUtil.show("人脸录入成功");
                                // The screen closes only on success; after a failure it stays open
                                // so the user can retake.
                                finish();
                            } else {
                                ToastUtil.show(model.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            collectFailed(throwable);
                        }
                    });
    }

    /**
     * String.valueOf turns a null exception message into the text "null", so the log call always
     * gets a string.
     */
    private void collectFailed(Throwable throwable) {
        DialogUtil.cancelLoading();
        Log.e(BaseActivity.TAG, String.valueOf(throwable.getMessage()));
        ToastUtil.show("人脸录入失败");
    }

    /**
     * 刷脸打卡：照片与用户、位置、WiFi一起上传，成功后弹出打卡结果
     */
    @SuppressLint("CheckResult")
    private void punch(File file) {
        DialogUtil.showLoading(context, "正在打卡...", false);
        // A null BSSID is sent as "null" through concatenation, as PunchActivity sends it.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("user_id", BaseConfig.getUserId())
                .addFormDataPart("partner_id", BaseConfig.getPartnerId())
                .addFormDataPart("x_point", xpoint + "")
                .addFormDataPart("y_point", ypoint + "")
                .addFormDataPart("mac_address", mac + "")
                .addFormDataPart("file", file.getName(), photoBody(file))
                .build();
        punchService.appPunch(body)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<AttendanceActModel>() {
                        @Override
                        public void accept(AttendanceActModel model) throws Exception {
                            DialogUtil.cancelLoading();
                            if (model.isOk()) {
                                // The result is shown in a dialog over this screen, which stays
                                // open.
                                AttendanceDialog.newInstance(model).show(getSupportFragmentManager());
                            } else {
                                ToastUtil.show(model.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Unlike enrolment, a punch error is handled inline with its own
                            // toast.
                            DialogUtil.cancelLoading();
                            Log.e(BaseActivity.TAG, String.valueOf(throwable.getMessage()));
                            ToastUtil.show("打卡失败");
                        }
                    });
    }
}
