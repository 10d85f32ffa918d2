/*
 * Receives CanteenPresenter.getEatDetails results; an empty list, never null, stands for no data
 * or a failure.
 */
package com.cyvidex.scenicstaff.presenter;

import com.cyvidex.scenicstaff.model.EatDetailListActModel;

import java.util.List;

/**
 * 食堂申领明细视图
 */
public interface IEatDetailsView {

    void eatDetails(List<EatDetailListActModel.EatDetailListData.EatDetailModel> eatDetailList);
}
