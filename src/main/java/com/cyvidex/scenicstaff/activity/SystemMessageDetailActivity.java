/*
 * Displays one system message. The caller puts the message model into the "model" extra through
 * either start overload, and initView reads it back as a Serializable and fills the title, time
 * and content views. If the extra is missing, all three views stay as they were laid out.
 */
package com.cyvidex.scenicstaff.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.model.SystemMessageActModel;
import com.cyvidex.scenicstaff.utils.ViewBinder;

/**
 * 描述：系统消息详情
 */
public class SystemMessageDetailActivity extends BaseTitleActivity {

    @BindView(R.id.tv_msg_title)
    TextView tv_msg_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Both overloads build the same intent under the key "model"; this one takes an Activity and
     * the next takes any Context.
     */
    public static void start(Activity activity, SystemMessageActModel.SystemMessageData.SystemMessageModel model) {
        Intent intent = new Intent(activity, SystemMessageDetailActivity.class);
        intent.putExtra("model", model);
        activity.startActivity(intent);
    }

    public static void start(Context context, SystemMessageActModel.SystemMessageData.SystemMessageModel model) {
        Intent intent = new Intent(context, SystemMessageDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message_detail;
    }

    @Override
    public String setTitleText() {
        return "消息详情";
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // The model must be Serializable to survive this round trip through the intent, and
        // getSerializableExtra returns null when no "model" extra was supplied.
        SystemMessageActModel.SystemMessageData.SystemMessageModel model = (SystemMessageActModel.SystemMessageData.SystemMessageModel) intent.getSerializableExtra("model");
        if (model != null) {
            ViewBinder.text(tv_msg_title, model.getTitle());
            ViewBinder.text(tv_time, model.getCreate_time());
            ViewBinder.text(tv_content, model.getContent());
        }
    }
}
