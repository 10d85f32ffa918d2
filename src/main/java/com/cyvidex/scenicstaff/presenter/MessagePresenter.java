/*
 * Loads the current user's system messages and passes them to an ISystemMessageView. The request
 * runs on a new thread, results come back on the main thread, and every outcome ends in one view
 * call with a list.
 */
package com.cyvidex.scenicstaff.presenter;

import com.cyvidex.scenicstaff.http.RetrofitManager;
import com.cyvidex.scenicstaff.model.SystemMessageActModel;
import com.cyvidex.scenicstaff.service.MessageService;
import com.cyvidex.scenicstaff.utils.BaseConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息业务
 */
public class MessagePresenter extends BasePresenter {

    private MessageService req;
    private ISystemMessageView ismv;

    public MessagePresenter(ISystemMessageView ismv) {
        req = RetrofitManager.getInstance().createReq(MessageService.class);
        this.ismv = ismv;
    }

    public void systemMessage() {
        // The user id comes from BaseConfig, not from a parameter, so this call depends on an id
        // having been stored there, as MinePresenter.login does through setUserId on success.
        addDisposable(req.systemMessage(BaseConfig.getUserId()).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<SystemMessageActModel>() {
                @Override
                public void accept(SystemMessageActModel systemMessageActModel) throws Exception {
                    // A non-ok response, missing data, and a null or empty list all map to a new
                    // empty list, so the view can always iterate its argument.
                    if (systemMessageActModel.isOk()) {
                        SystemMessageActModel.SystemMessageData systemMessageData = systemMessageActModel.getData();
                        if (systemMessageData != null) {
                            List<SystemMessageActModel.SystemMessageData.SystemMessageModel> systemMessageList = systemMessageData.getList();
                            if (systemMessageList != null && systemMessageList.size() > 0) {
                                ismv.systemMessage(systemMessageList);
                            } else {
                                ismv.systemMessage(new ArrayList<>());
                            }
                        } else {
                            ismv.systemMessage(new ArrayList<>());
                        }
                    } else {
                        ismv.systemMessage(new ArrayList<>());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Request errors are reported the same way as an empty message list.
                    ismv.systemMessage(new ArrayList<>());
                }
            }));

    }
}
