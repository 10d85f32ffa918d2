/*
 * Login screen that passes the typed account and password to MinePresenter and reacts to its
 * ILoginView callbacks. startLogin shows a loading dialog and loginFailure only closes it.
 * loginSuccess closes the dialog, opens MainActivity and finishes this screen.
 */
package com.cyvidex.scenicstaff.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chinaums.pppay.util.DialogUtil;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseActivity;
import com.cyvidex.scenicstaff.presenter.ILoginView;
import com.cyvidex.scenicstaff.presenter.MinePresenter;

/**
 * 登录页面，应用的启动页
 */
public class LoginActivity extends BaseActivity implements ILoginView {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    /**
     * Built with ILoginView, the only view login() reports to. onDestroy releases its request.
     */
    private MinePresenter presenter = new MinePresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {

    }

    /**
     * The empty account and password prompts are MinePresenter.login's own, so the text is passed
     * on unchecked.
     */
    @OnClick(R.id.btn_login)
    public void login() {
        presenter.login(etAccount.getText().toString(), etPwd.getText().toString());
    }

    @Override
    public void startLogin() {
        DialogUtil.showLoading(context, "正在登录...", false);
    }

    @Override
    public void loginSuccess() {
        DialogUtil.cancelLoading();
        startActivity(new Intent(context, MainActivity.class));
        // Finishing takes login off the back stack, so back from MainActivity does not return
        // here.
        finish();
    }

    @Override
    public void loginFailure() {
        DialogUtil.cancelLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, once the screen is gone.
        presenter.clearDisposable();
    }
}
