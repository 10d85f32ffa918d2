/*
 * Screen for adding or editing one attendance punch point, which is checked either by GPS position
 * or by a WiFi access point. initView fills the fields from the "model" extra when editing.
 * onViewClicked opens the GPS or WiFi setting screens and runs delete, insert or update through
 * PunchService. onActivityResult takes the chosen settings, switches type to the new method and
 * clears the other method's values. Save sends only what the current method left set.
 */
package com.cyvidex.scenicstaff.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseActModel;
import com.cyvidex.scenicstaff.base.BaseActivity;
import com.cyvidex.scenicstaff.base.BaseDialogClickListener;
import com.cyvidex.scenicstaff.dialog.PunchMsgDialog;
import com.cyvidex.scenicstaff.http.RetrofitManager;
import com.cyvidex.scenicstaff.model.PunchPointActModel;
import com.cyvidex.scenicstaff.service.PunchService;
import com.cyvidex.scenicstaff.utils.BaseConfig;
import com.cyvidex.scenicstaff.utils.DialogUtil;
import com.cyvidex.scenicstaff.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AddPunchActivity extends BaseActivity {
    /**
     * These are request codes, not punch types: WIFI is 1 here, while a WiFi point has type 2.
     */
    private static final int WIFI = 1;
    private static final int GPS = 2;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_set_wifi)
    TextView tvSetWifi;
    @BindView(R.id.tv_set_gps)
    TextView tvSetGps;
    @BindView(R.id.tv_wifi)
    TextView tvWifi;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_gps)
    TextView tvGps;


    PunchService punchService;
    /**
     * False means editing an existing point, which also shows the delete button.
     */
    private boolean add;
    private String mac_address;
    private String type_name;
    private String xpoint;
    private String ypoint;
    /**
     * Scope is kept as text. On edit it comes from model.getScope() concatenated with "", so a
     * scope of 200 becomes "200".
     */
    private String scope;
    /**
     * 0 means no punch method is set yet, 1 means GPS and 2 means WiFi. Save refuses 0.
     */
    private int type = 0;
    /**
     * Null when adding. Save uses this to choose insert (null) or update by id (not null).
     */
    PunchPointActModel.DataBean.ResBean model;

    /**
     * The flag is sent under "add"; initView falls back to true if the flag is absent.
     */
    public static void startActivity(Activity activity,PunchPointActModel.DataBean.ResBean model,boolean add) {
        Intent intent = new Intent(activity, AddPunchActivity.class);
        intent.putExtra("model",model);
        intent.putExtra("add",add);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        punchService = RetrofitManager.getInstance().createReq(PunchService.class);

        add = getIntent().getBooleanExtra("add", true);
        if (!add){
            tvDelete.setVisibility(View.VISIBLE);
            model = (PunchPointActModel.DataBean.ResBean)getIntent().getSerializableExtra("model");
            type_name = model.getType_name();
            mac_address = model.getMac_address();
            xpoint = model.getX_point();
            ypoint = model.getY_point();
            // Concatenation turns a numeric scope into text, so that save can send the same String
            // field whether the value came from the model or from the GPS screen.
            scope = model.getScope()+"";
            type = model.getType();
            if (model!=null){
                // Type 1 marks the GPS row as set. Any other type labels the WiFi row instead.
                if (model.getType()==1){
                    tvSetGps.setText("编辑");
                    tvGps.setText("GPS/"+model.getType_name());
                }else {
                    tvSetWifi.setText("编辑");
                    tvWifi.setText("WiFi/"+model.getType_name());
                }
                etName.setText(model.getPoint_name());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_punch;
    }

    @OnClick({R.id.rl_finish, R.id.tv_delete, R.id.tv_set_gps, R.id.tv_set_wifi,R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.tv_delete:
                DialogUtil.showMentionDialog(this,null, "确定删除该考勤点?", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Deletes by the edited point's id. The screen closes only on success, but
                        // the server message is shown either way.
                        punchService.deletePoint(model.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<BaseActModel>() {
                                    @Override
                                    public void accept(BaseActModel response) throws Exception {
                                        if (response.isOk()){
                                            finish();
                                        }
                                        ToastUtil.show(response.getMsg());
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Failures are only logged, so the user gets no feedback.
                                        Log.e(TAG,String.valueOf(throwable.getMessage()));
                                    }
                                });
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null);
                break;
            case R.id.tv_set_gps:
                // There are three cases. An existing GPS point is edited with its current values.
                // A WiFi point first asks for confirmation in PunchMsgDialog, because choosing GPS
                // will replace it. With no method set yet, the GPS screen opens blank.
                if (type==1){
                    SettingGPSActivity.startActivity(this, xpoint, ypoint, scope, type_name,GPS);
                }else if (type==2) {//WIFI模式，点击修改弹窗
                    PunchMsgDialog punchMsgDialog = PunchMsgDialog.newInstance(type);
                    punchMsgDialog.setClickListener(new BaseDialogClickListener() {
                        @Override
                        public void onItemClick(View view, BaseNiceDialog dialog) {
                            dialog.dismiss();
                            // The GPS request code sends the reply to the GPS branch of
                            // onActivityResult.
                            startActivityForResult(new Intent(AddPunchActivity.this, SettingGPSActivity.class),GPS);
                        }
                    });
                    punchMsgDialog.show(getSupportFragmentManager());
                }else {//new
                    startActivityForResult(new Intent(this, SettingGPSActivity.class),GPS);
                }
                break;
            case R.id.tv_set_wifi:
                // This mirrors the GPS button. An existing WiFi point is edited with its name and
                // BSSID, a new point opens blank, and a GPS point asks for confirmation before
                // switching.
                if (type==2){
                    SettingWIFIActivity.startActivity(this, type_name, mac_address,WIFI);
                }else if(type==0){//new
                    SettingWIFIActivity.startActivity(this,null,null,WIFI);
                }else {
                    PunchMsgDialog punchMsgDialog = PunchMsgDialog.newInstance(type);
                    punchMsgDialog.setClickListener(new BaseDialogClickListener() {
                        @Override
                        public void onItemClick(View view, BaseNiceDialog dialog) {
                            dialog.dismiss();
                    SettingWIFIActivity.startActivity(AddPunchActivity.this,null,null,WIFI);
                        }
                    });
                    punchMsgDialog.show(getSupportFragmentManager());
                }

                break;
            case R.id.tv_save:
                // A name that is only spaces counts as empty after trim.
                if ("".equals(etName.getText().toString().trim())){
                    ToastUtil.show("请填写办事处");
                    return;
                }
                // A method must have come back from a setting screen, or from the model when
                // editing.
                if (type==0){
                    ToastUtil.show("未设置打卡方式");
                    return;
                }
                if (model==null){
                    // For WiFi points xpoint, ypoint and scope are null. For GPS points
                    // mac_address is null, because onActivityResult clears the other method's
                    // values.
                    punchService.insertWorkPoint(BaseConfig.getUserId(), etName.getText().toString().trim(),xpoint, ypoint, mac_address,type,scope,type_name)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<BaseActModel>() {
                                @Override
                                public void accept(BaseActModel response) throws Exception {
                                    if (response.isOk()){
                                        finish();
                                    }
                                    ToastUtil.show(response.getMsg());
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    Log.e(TAG,String.valueOf(throwable.getMessage()));
                                }
                            });
                }else {
                    // Sends the same fields as insert, with the existing point's id added first.
                    punchService.updateWorkPoint(model.getId(),BaseConfig.getUserId(), etName.getText().toString().trim(),xpoint, ypoint, mac_address,type,scope,type_name)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<BaseActModel>() {
                                @Override
                                public void accept(BaseActModel response) throws Exception {
                                    if (response.isOk()){
                                        finish();
                                    }
                                    ToastUtil.show(response.getMsg());
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    Log.e(TAG,String.valueOf(throwable.getMessage()));
                                }
                            });
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are accepted only with RESULT_OK and non-null data, so a cancelled setting
        // screen changes nothing.
        if (data != null && requestCode == WIFI && RESULT_OK == resultCode) {
            type_name = data.getStringExtra("WIFI_NAME").trim();
            mac_address = data.getStringExtra("WIFI_BSSID");
            tvWifi.setText("WiFi/" + type_name);
            tvGps.setText("");
            tvSetWifi.setText("编辑");
            tvSetGps.setText("设置");
            // Clearing the GPS values keeps save from sending both methods at once.
            xpoint = null;
            ypoint = null;
            scope  = null;
            type = 2;
        }
        if (data != null && requestCode == GPS && RESULT_OK == resultCode) {
            type_name = data.getStringExtra("TYPE_NAME").trim();
            // A missing extra defaults to 0 and becomes "0.0". For example, 31.23 becomes "31.23".
            xpoint = data.getDoubleExtra("XPOINT", 0) + "";
            ypoint = data.getDoubleExtra("YPOINT", 0) + "";
            scope = data.getStringExtra("SCOPE");
            tvGps.setText("GPS/" + type_name);
            tvWifi.setText("");
            tvSetGps.setText("编辑");
            tvSetWifi.setText("设置");
            // Switching to GPS drops the WiFi BSSID for the same reason that switching to WiFi
            // drops the coordinates.
            mac_address = null;
            type = 1;
        }
    }
}
