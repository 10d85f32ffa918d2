/*
 * Requests a payment order for a wallet recharge and hands the outcome to an IRechargeView. The
 * request goes out through WalletService on a new thread, and the reply is handled on the Android
 * main thread. The subscription is passed to addDisposable from BasePresenter. For each reply or
 * error, the view gets either the pay request string or a failure message.
 */
package com.cyvidex.scenicstaff.presenter;

import android.text.TextUtils;

import com.cyvidex.scenicstaff.http.RetrofitManager;
import com.cyvidex.scenicstaff.model.RechargeActModel;
import com.cyvidex.scenicstaff.service.WalletService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RechargePresenter extends BasePresenter{

    /**
     * Built once for each presenter from the RetrofitManager singleton, so every recharge call on
     * this instance goes through the same service proxy.
     */
    private WalletService walletService = RetrofitManager.getInstance().createReq(WalletService.class);
    private IRechargeView rechargeView;

    public RechargePresenter(IRechargeView rechargeView) {
        this.rechargeView = rechargeView;
    }


    /**
     * Every argument is sent unchanged as a form field; pay_type is not read again once the
     * request is built.
     */
    public void recharge(String user_id, final String pay_type, String amount) {
        addDisposable(walletService.recharge(user_id, pay_type, amount)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RechargeActModel>() {
                    @Override
                    public void accept(RechargeActModel model) throws Exception {
                        // A reply is usable only when isOk is true, data and res are non-null, and
                        // appPayRequest is neither null nor empty; any failed check reports the
                        // server's msg instead.
                        if (model.isOk()){
                            RechargeActModel.RechargeData data = model.getData();
                            if (data != null){
                                RechargeActModel.RechargeData.RechargeRes res = data.getRes();
                                if (res != null){
                                    String request = res.getAppPayRequest();
                                    if (!TextUtils.isEmpty(request)){
                                        // The pay type given to the view comes from the response,
                                        // not from the pay_type argument.
                                        rechargeView.receiveRequest(res.getPay_type(), request);
                                    }else {
                                        rechargeView.receiveRequestFailed(model.getMsg());
                                    }
                                }else {
                                    rechargeView.receiveRequestFailed(model.getMsg());
                                }
                            }else {
                                rechargeView.receiveRequestFailed(model.getMsg());
                            }
                        }else {
                            rechargeView.receiveRequestFailed(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or conversion errors carry no server message, so the view gets a
                        // fixed error text instead.
                        rechargeView.receiveRequestFailed("请求异常");
                    }
                }));
    }
}
