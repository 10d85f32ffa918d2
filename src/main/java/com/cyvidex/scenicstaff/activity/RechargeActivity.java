/*
 * Lets the user enter a recharge amount, pick one of two payment channels and start the payment.
 * Any of the three views for a channel calls changePayWay, which stores that channel's code in
 * payway and swaps the two check icons. rechargeNow checks the amount, shows a loading dialog and
 * passes the user id, channel code and amount to RechargePresenter.recharge. The IRechargeView
 * callbacks receiveRequest and receiveRequestFailed both close that dialog. receiveRequest then
 * hands the pay data to UnifyPayPlugin and shows the result message from its callback. onDestroy
 * has the presenter clear its disposables.
 */
package com.cyvidex.scenicstaff.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.chinaums.pppay.util.DialogUtil;
import com.google.gson.Gson;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.model.AlipayMsgModel;
import com.cyvidex.scenicstaff.presenter.IRechargeView;
import com.cyvidex.scenicstaff.presenter.RechargePresenter;
import com.cyvidex.scenicstaff.utils.BaseConfig;
import com.cyvidex.scenicstaff.utils.ToastUtil;
import com.cyvidex.scenicstaff.utils.ViewBinder;

/**
 * 充值
 */

public class RechargeActivity extends BaseTitleActivity implements IRechargeView {

    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.iv_alipay_check)
    ImageView iv_alipay_check;
    @BindView(R.id.iv_wechat_check)
    ImageView iv_wechat_check;

    private String TAG = this.getClass().getSimpleName();

    /**
     * 支付方式
     * 支付宝 141
     * 微信 151
     * 默认141
     */
    private int payway = 141;

    /**
     * Receives this activity as its IRechargeView; receiveRequest and receiveRequestFailed below
     * are the methods of that interface.
     */
    private RechargePresenter presenter = new RechargePresenter(this);

    @Override
    public void initView() {
        initUI();
    }

    private void initUI() {

    }

    /**
     * 切换支付方式
     *
     * @param payWay 支付方式
     */
    private void changePayWay(int payWay) {
        // Picking the channel that is already selected changes nothing, so the icons are redrawn
        // only on a real change. A code other than 141 or 151 would be stored but would leave both
        // icons as they were.
        if (this.payway != payWay) {
            this.payway = payWay;

            if (this.payway == 141) {
                ViewBinder.image(iv_alipay_check, R.drawable.ic_checked);
                ViewBinder.image(iv_wechat_check, R.drawable.ic_uncheck);
            }
            if (this.payway == 151) {
                ViewBinder.image(iv_alipay_check, R.drawable.ic_uncheck);
                ViewBinder.image(iv_wechat_check, R.drawable.ic_checked);
            }
        }
    }

    //选择支付宝
    @OnClick({R.id.iv_alipay, R.id.iv_alipay_check, R.id.tv_alipay})
    public void onAlipayClick() {
        changePayWay(141);
    }

    //选择微信
    @OnClick({R.id.iv_wechat, R.id.iv_wechat_check, R.id.tv_wechat})
    public void onWechatClick() {
        changePayWay(151);
    }

    @OnClick(R.id.btn_recharge_now)
    public void rechargeNow() {
        String amount = et_amount.getText().toString();

        // An empty field is rejected before any parsing is tried.
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.show("请输入充值金额");
            return;
        }

        // Rejects an amount that ViewBinder.parseInt turns into 0, for example "0".
        if (ViewBinder.parseInt(amount) == 0) {
            ToastUtil.show("充值金额不能为0");
            return;
        }
        DialogUtil.showLoading(context, "正在生成订单...", false);
        // payway goes as text (141 becomes "141"), and the amount goes as typed, not as the parsed
        // number.
        presenter.recharge(BaseConfig.getUserId(), payway + "", amount);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the presenter's disposables when the activity is destroyed.
        presenter.clearDisposable();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public String setTitleText() {
        return "充值";
    }

    @Override
    public void receiveRequest(String channelType, String payData) {
        // Closes the loading dialog opened in rechargeNow before the payment flow starts.
        DialogUtil.cancelLoading();
        UnifyPayPlugin payPlugin = UnifyPayPlugin.getInstance(this);

        UnifyPayRequest msg = new UnifyPayRequest();

        // channelType "141" selects payChannel "02" and "151" selects "01".
        if ("141".equals(channelType)) {//支付宝
            msg.payChannel = "02";
        } else if ("151".equals(channelType)) {//微信
            msg.payChannel = "01";
        }

        //进行付款
        msg.payData = payData;
        payPlugin.setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultInfo) {
                // resultInfo is parsed as JSON into AlipayMsgModel for both channels. If the parse
                // gives null, for example when resultInfo is null, no toast is shown.
                AlipayMsgModel detail = new Gson().fromJson(resultInfo, AlipayMsgModel.class);
                if (detail != null) {
                    ToastUtil.show(detail.getResultMsg());
                }
            }
        });
        // The listener is set before the request is sent, so the result callback is already in
        // place when the plugin answers.
        payPlugin.sendPayRequest(msg);
    }

    @Override
    public void receiveRequestFailed(String msg) {
        // The dialog is closed first so the failure message is not left behind the loading
        // indicator.
        DialogUtil.cancelLoading();
        ToastUtil.show(msg);
    }
}
