/*
 * Shows one employee's profile for the user id passed in the start intent. initView asks
 * MinePresenter for that employee, and the presenter reports back field by field through the
 * IEmployeeInfoView callbacks. Each callback fills its view, and some also cache the value.
 * Tapping the phone number opens a PhoneDialog built from the cached name, department, mobile and
 * company name.
 */
package com.cyvidex.scenicstaff.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.dialog.PhoneDialog;
import com.cyvidex.scenicstaff.presenter.IEmployeeInfoView;
import com.cyvidex.scenicstaff.presenter.MinePresenter;
import com.cyvidex.scenicstaff.utils.ToastUtil;
import com.cyvidex.scenicstaff.utils.ViewBinder;
import com.cyvidex.scenicstaff.view.HeaderImageView;
import com.cyvidex.scenicstaff.view.HeaderInfo;

public class EmployeeInfoActivity extends BaseTitleActivity implements IEmployeeInfoView {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_work_state)
    TextView tv_work_state;
    @BindView(R.id.hiv)
    HeaderImageView hiv;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_phone)
    TextView tv_phone;


    private String user_id = "";
    private MinePresenter presenter = new MinePresenter(this);

    /**
     * Cached by the callbacks for the phone dialog; each stays "" until its callback arrives, and
     * an empty mobile blocks the dialog.
     */
    private String companyName = "";
    private String mobile = "";
    private String userName = "";
    private String department = "";

    /**
     * The id goes in the "user_id" extra, which initView reads back.
     */
    public static void start(Activity activity, String user_id) {
        Intent intent = new Intent(activity, EmployeeInfoActivity.class);
        intent.putExtra("user_id", user_id);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_employee_info;
    }

    @Override
    public String setTitleText() {
        return "员工信息";
    }

    @Override
    public void initView() {
        // getStringExtra yields null if the activity was started without the extra, and that value
        // is passed on to the presenter as is.
        user_id = getIntent().getStringExtra("user_id");
        presenter.getEmployeeInfo(user_id);
    }


    @Override
    public void userName(String userName) {
        this.userName = userName;
        ViewBinder.text(tv_name, userName);
        ViewBinder.text(tv_name2, userName);
        // Spaces are stripped before the name drives the header image; userName must be non-null
        // here, since calling replaceAll on null throws.
        HeaderInfo info = new HeaderInfo(userName.replaceAll(" ", ""));
        hiv.setTextSize1(14).setTextSizeOther(14).setHeaderInfo(info);
    }

    @Override
    public void userWorkState(String workState) {
        ViewBinder.text(tv_work_state, workState);
    }

    @Override
    public void userImage(String image) {

    }

    @Override
    public void companyName(String companyName) {
        this.companyName = companyName;
        // The label prefix is for display only; the cached value stays bare for the dialog.
        ViewBinder.text(tv_company_name, "公司名称：" + companyName);
    }

    @Override
    public void userDepartment(String department) {
        this.department = department;
        ViewBinder.text(tv_department, department);
    }

    @Override
    public void userMobile(String mobile) {
        this.mobile = mobile;
        ViewBinder.text(tv_phone, mobile);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clearDisposable();
    }

    @OnClick(R.id.tv_phone)
    public void phoneOperate() {
        // A null or empty mobile shows a toast instead of the dialog.
        if (!TextUtils.isEmpty(mobile)) {
            PhoneDialog phoneDialog = PhoneDialog.newInstance(userName, department, mobile, companyName);
            if (!phoneDialog.isAdded()) {
                phoneDialog.show(getSupportFragmentManager(), getClass().getName());
            }
        } else {
            ToastUtil.show("未获取到手机号");
        }
    }

}
