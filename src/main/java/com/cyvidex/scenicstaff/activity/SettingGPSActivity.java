/*
 * Edits one named GPS mark. The caller passes coordinates, a scope and a name as strings; the user
 * picks the location on PunchGPSActivity and types a name; confirming returns the values to the
 * caller. Between the incoming Intent, the PunchGPSActivity result and the outgoing result, the
 * coordinates and scope live in the activity's fields.
 */
package com.cyvidex.scenicstaff.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseActivity;
import com.cyvidex.scenicstaff.utils.ToastUtil;

public class SettingGPSActivity extends BaseActivity {

    /**
     * Request code for PunchGPSActivity, checked in onActivityResult.
     */
    private static final int GPS = 1;

    public static final String XPOINT = "XPOINT";
    public static final String YPOINT = "YPOINT";
    public static final String SCOPE = "SCOPE";
    public static final String TYPE_NAME = "TYPE_NAME";

    /**
     * Pass a null scope for a new mark. A non-null scope makes initView parse xPoint and yPoint,
     * so they must then be numeric strings.
     */
    public static void startActivity(Activity activity, String xPoint, String yPoint, String scope, String typeName, int requestCode) {
        Intent intent = new Intent(activity, SettingGPSActivity.class);
        intent.putExtra(XPOINT, xPoint);
        intent.putExtra(YPOINT, yPoint);
        intent.putExtra(SCOPE, scope);
        intent.putExtra(TYPE_NAME, typeName);
        activity.startActivityForResult(intent, requestCode);
    }


    @OnClick({R.id.rl_finish, R.id.ll_mark, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.ll_mark:
                PunchGPSActivity.startActivity(this, xPoint, yPoint, scope, GPS);
                break;
            case R.id.tv_right:
                // The name is checked after trimming, so a name of only spaces is rejected; the
                // location label counts as set once it has any text.
                if ("".equals(etName.getText().toString().trim()) || "".equals(tvLocation.getText().toString())) {
                    ToastUtil.show("请填写完整");
                    return;
                }
                Intent intent = new Intent();
                // The coordinates go back as double extras, not as the strings received at start.
                intent.putExtra(XPOINT, xPoint);
                intent.putExtra(YPOINT, yPoint);
                intent.putExtra(SCOPE, scope);
                // The name is returned untrimmed, so " Gate " keeps its spaces.
                intent.putExtra(TYPE_NAME, etName.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == GPS) {
                if (resultCode == RESULT_OK) {
                    // A missing extra reads as 0.
                    xPoint = data.getDoubleExtra(XPOINT, 0);
                    yPoint = data.getDoubleExtra(YPOINT, 0);
                    scope = data.getStringExtra(SCOPE);
                    // Fills the label that the confirm check requires to be non-empty.
                    tvLocation.setText("已标记");

                }
            }
        }
    }

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.et_name)
    EditText etName;

    private double xPoint;
    private double yPoint;
    private String scope;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_gps;
    }

    @Override
    public void initView() {
        // A present scope means an existing mark is being edited; Double.parseDouble then throws
        // on a missing or non-numeric coordinate.
        scope = getIntent().getStringExtra(SCOPE);
        if (scope != null) {
            xPoint = Double.parseDouble(getIntent().getStringExtra(XPOINT));
            yPoint = Double.parseDouble(getIntent().getStringExtra(YPOINT));
            tvLocation.setText("已标记");
            etName.setText(getIntent().getStringExtra(TYPE_NAME));
        }



    }
}
