/*
 * Shows the newest system message's content and time, and opens the full system message list when
 * its row is tapped. getInstance returns one shared instance, and the host calls getSysMessage on
 * it. The presenter answers through systemMessage. onDestroyView clears the presenter's
 * disposables.
 */
package com.cyvidex.scenicstaff.fragment;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.activity.SystemMessageActivity;
import com.cyvidex.scenicstaff.base.BaseFragment;
import com.cyvidex.scenicstaff.model.SystemMessageActModel;
import com.cyvidex.scenicstaff.presenter.ISystemMessageView;
import com.cyvidex.scenicstaff.presenter.MessagePresenter;
import com.cyvidex.scenicstaff.utils.ViewBinder;

import java.util.List;

/**
 *      消息fragment
 */

public class MessageFragment extends BaseFragment implements ISystemMessageView{

  private static MessageFragment fragment;
  @BindView(R.id.tv_time) TextView tv_time;
  @BindView(R.id.tv_content) TextView tv_content;

  private MessagePresenter presenter = new MessagePresenter(this);
  public static MessageFragment getInstance(){
    if(fragment == null){
      synchronized (WorkFragment.class){
        if(fragment == null) fragment = new MessageFragment();
      }
    }
    return fragment;
  }

  public void getSysMessage(){
    presenter.systemMessage();
  }

  @Override
  public void systemMessage(
          List<SystemMessageActModel.SystemMessageData.SystemMessageModel> list) {
    if(list != null && list.size()>0){
      // Only the first element is shown; if that element is null, both text views keep their
      // previous text.
      SystemMessageActModel.SystemMessageData.SystemMessageModel model = list.get(0);
      if(model == null) return;
      String content = model.getContent();
      String create_time = model.getCreate_time();
      ViewBinder.text(tv_content, content);
      ViewBinder.text(tv_time, create_time);
    }else {
      // On a null or empty list only the content text changes, so tv_time keeps any earlier value.
      ViewBinder.text(tv_content, "暂无消息");
    }
  }

  @Override
  protected int onCreateContentView() {
    return R.layout.fragment_message;
  }

  @Override
  protected void initView() {

  }

  @OnClick(R.id.ll_sys_msgs)
  public void sysMsgs(){
    // context is provided by BaseFragment.
    startActivity(new Intent(context, SystemMessageActivity.class));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.clearDisposable();
  }
}
