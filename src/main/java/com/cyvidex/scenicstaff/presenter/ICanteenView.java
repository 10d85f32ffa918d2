/*
 * Receives the canteen summary one value per call from CanteenPresenter.getUserCanteenInfo;
 * splitRule and eatRules are called only when their data are non-empty.
 */
package com.cyvidex.scenicstaff.presenter;

import java.util.List;

/**
 * 食堂
 */
public interface ICanteenView {

    void alreadyConsumed(Float consumed);

    void SubsidyThisMoney(Float thisMonthMoney);

    void cardOver(Float cardOver);

    void totalMoney(Float totalMoney);

    void walletOver(Float walletOver);

    void splitRule(String splitRule);

    void eatRules(List<String> rules);

    void isFlag(boolean isFlag);
}
