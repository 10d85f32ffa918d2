/*
 * Receives MessagePresenter.systemMessage results; the list is never null and is empty on any
 * failure.
 */
package com.cyvidex.scenicstaff.presenter;

import com.cyvidex.scenicstaff.model.SystemMessageActModel;

import java.util.List;

/**
 * 系统消息
 */
public interface ISystemMessageView {

    void systemMessage(List<SystemMessageActModel.SystemMessageData.SystemMessageModel> systemMessageList);
}
