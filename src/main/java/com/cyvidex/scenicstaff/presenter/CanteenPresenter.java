/*
 * Loads canteen account data for three screens: the balance summary, the meal claim history and
 * the wallet history. Each constructor binds one view type, and each fetch method reports only to
 * its own view, so the presenter must be built with the view that matches the method it calls.
 * Requests run on a new thread and results arrive on the main thread. The two history methods
 * always deliver a list, empty on any failure, while the summary method sends nothing unless the
 * data are complete.
 */
package com.cyvidex.scenicstaff.presenter;

import android.text.TextUtils;

import com.cyvidex.scenicstaff.http.RetrofitManager;
import com.cyvidex.scenicstaff.model.CanteenUserInfoActModel;
import com.cyvidex.scenicstaff.model.EatDetailListActModel;
import com.cyvidex.scenicstaff.model.WalletDetailsActModel;
import com.cyvidex.scenicstaff.service.CanteenService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 食堂业务逻辑
 */
public class CanteenPresenter extends BasePresenter {

    /**
     * Created in every constructor from the shared RetrofitManager, so all three methods can use
     * it whichever view was bound.
     */
    private CanteenService req;
    /**
     * Only the field matching the constructor that was used is set; the other two view fields stay
     * null.
     */
    private ICanteenView icv;
    private IEatDetailsView idv;
    private IWalletDetailsView iwdv;

    public CanteenPresenter(ICanteenView icv) {
        this.req = RetrofitManager.getInstance().createReq(CanteenService.class);
        this.icv = icv;
    }

    public CanteenPresenter(IEatDetailsView idv) {
        this.req = RetrofitManager.getInstance().createReq(CanteenService.class);
        this.idv = idv;
    }

    public CanteenPresenter(IWalletDetailsView iwdv) {
        this.req = RetrofitManager.getInstance().createReq(CanteenService.class);
        this.iwdv = iwdv;
    }

    public void getUserCanteenInfo(String user_id) {
        // The summary is pushed field by field through several ICanteenView callbacks rather than
        // as one object. Nothing is sent unless the response is ok and both the data and the user
        // amount block are present.
        addDisposable(req.getUserCanteenInfo(user_id).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<CanteenUserInfoActModel>() {
                @Override
                public void accept(CanteenUserInfoActModel canteenUserInfoActModel) throws Exception {
                    if (canteenUserInfoActModel.isOk()) {
                        CanteenUserInfoActModel.CanteenUserInfoData data = canteenUserInfoActModel.getData();
                        if (data != null) {
                            CanteenUserInfoActModel.CanteenUserInfoData.UserAmount eatUserAmount = data.getEatUserAmount();
                            if (eatUserAmount != null) {
                                Float amount_eat = eatUserAmount.getAmount_eat();
                                Float manual_recharge = eatUserAmount.getManual_recharge();
                                Float money = eatUserAmount.getMoney();
                                // Flag "1" adds the wallet money to the total. Example: amount_eat
                                // 10, manual_recharge 5 and money 20 give a total of 35 with flag
                                // "1" and 15 otherwise.
                                if ("1".equals(eatUserAmount.getFlag())) {
                                    icv.totalMoney(amount_eat + manual_recharge + money);
                                } else {
                                    icv.totalMoney(amount_eat + manual_recharge);
                                }
                                Float this_month_eatMoney = eatUserAmount.getThis_month_eatMoney();
                                icv.SubsidyThisMoney(this_month_eatMoney);
                                // The card balance always leaves out the wallet money, whatever
                                // the flag is; with the numbers above it is 15.
                                Float cardOver = amount_eat + manual_recharge;
                                icv.cardOver(cardOver);
                                String des = eatUserAmount.getDes();
                                // The split rule text is sent only when it is non-empty; otherwise
                                // the view gets no splitRule call.
                                if (!TextUtils.isEmpty(des)) {
                                    icv.splitRule(des);
                                }
                                Float walletMoney = eatUserAmount.getMoney();
                                icv.walletOver(walletMoney);
                                Float consume = eatUserAmount.getConsume();
                                icv.alreadyConsumed(consume);
                                // isFlag repeats the same "1" test that decided whether the wallet
                                // money went into the total.
                                if ("1".equals(eatUserAmount.getFlag())) {
                                    icv.isFlag(true);
                                } else {
                                    icv.isFlag(false);
                                }
                                String[] ruleDesList = eatUserAmount.getRuleDesList();
                                // Rules are sent only when the array has entries. Arrays.asList
                                // wraps the array as a fixed-size list, so the view must not add
                                // or remove items.
                                if (ruleDesList != null && ruleDesList.length > 0) {
                                    List<String> rules = Arrays.asList(ruleDesList);
                                    icv.eatRules(rules);
                                }
                            }
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                // Errors are ignored here, so after a failed request no ICanteenView method is
                // called.
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            }));
    }

    public void getEatDetails(String user_id) {
        // Requires a presenter built with IEatDetailsView. It delivers the claim list, or an empty
        // list when the response is not ok, the data or list is missing, or the request fails.
        addDisposable(req.getEatDetailList(user_id).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<EatDetailListActModel>() {
                @Override
                public void accept(EatDetailListActModel eatDetailListActModel) throws Exception {
                    if (eatDetailListActModel.isOk()) {
                        EatDetailListActModel.EatDetailListData eatDetailListData = eatDetailListActModel.getData();
                        if (eatDetailListData != null) {
                            List<EatDetailListActModel.EatDetailListData.EatDetailModel> eatDetailList = eatDetailListData.getList();
                            if (eatDetailList != null && eatDetailList.size() > 0) {
                                idv.eatDetails(eatDetailList);
                            } else {
                                idv.eatDetails(new ArrayList<>());
                            }
                        } else {
                            idv.eatDetails(new ArrayList<>());
                        }
                    } else {
                        idv.eatDetails(new ArrayList<>());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    idv.eatDetails(new ArrayList<>());
                }
            }));
    }

    public void getWalletDetails(String user_id, String flag) {
        // Requires a presenter built with IWalletDetailsView. The flag is passed to the service
        // unchanged, and the result follows the same empty-list rule as getEatDetails.
        addDisposable(req.getWalletDetails(user_id, flag).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<WalletDetailsActModel>() {
                @Override
                public void accept(WalletDetailsActModel walletDetailsActModel) throws Exception {
                    if (walletDetailsActModel.isOk()) {
                        WalletDetailsActModel.WalletDetailsData walletDetailsData = walletDetailsActModel.getData();
                        if (walletDetailsData != null) {
                            List<WalletDetailsActModel.WalletDetailsData.WalletDetailsModel> walletDetailsList = walletDetailsData.getList();
                            if (walletDetailsList != null && walletDetailsList.size() > 0) {
                                iwdv.walletDetails(walletDetailsList);
                            } else {
                                iwdv.walletDetails(new ArrayList<>());
                            }
                        } else {
                            iwdv.walletDetails(new ArrayList<>());
                        }
                    } else {
                        iwdv.walletDetails(new ArrayList<>());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A failed request still calls walletDetails once, with an empty list.
                    iwdv.walletDetails(new ArrayList<>());
                }
            }));
    }
}
