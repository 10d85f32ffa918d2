/*
 * Receives CanteenPresenter.getWalletDetails results; an empty list, never null, stands for no
 * data or a failure.
 */
package com.cyvidex.scenicstaff.presenter;

import com.cyvidex.scenicstaff.model.WalletDetailsActModel;

import java.util.List;

/**
 * 钱包明细视图
 */

public interface IWalletDetailsView {

    void walletDetails(List<WalletDetailsActModel.WalletDetailsData.WalletDetailsModel> walletDetailsList);

}
