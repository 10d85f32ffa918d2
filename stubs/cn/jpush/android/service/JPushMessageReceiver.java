/*
 * Stand-in for the JPush SDK's receiver of push events. A broadcast of ACTION names the callback
 * in EXTRA_EVENT (its method name, e.g. "onMessage") and carries the message fields as extras;
 * onReceive builds the message and calls that callback. The defaults do nothing; on
 * "onNotifyMessageArrived" getNotification is asked first, and no notification is shown.
 */
package cn.jpush.android.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Turns one broadcast into one callback call: onReceive drops an intent with another action or
 * with no event name, matches the name exactly against the switch, and ignores any name not
 * listed. Message objects are built fresh for each broadcast from the shared extra keys, so an
 * absent string extra stays null, an absent number reads as 0 and an absent connected flag as
 * false. The notification helper fills the three notification callbacks and the operation helper
 * the four operation callbacks, while onMultiActionClicked gets the raw intent.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION = "cn.jpush.android.intent.PUSH_EVENT";
    /** The callback to run, by its method name. */
    public static final String EXTRA_EVENT = "event";
    public static final String EXTRA_MSG_ID = "msgId";
    public static final String EXTRA_TITLE = "title";
    /** Custom message text, notification content, or a command's message. */
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_EXTRAS = "extras";
    /** Registration id for onRegister. */
    public static final String EXTRA_REGISTRATION_ID = "registrationId";
    /** Boolean for onConnected. */
    public static final String EXTRA_CONNECTED = "connected";
    public static final String EXTRA_CMD = "cmd";
    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_ALIAS = "alias";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION.equals(intent.getAction())) {
            return;
        }
        String event = intent.getStringExtra(EXTRA_EVENT);
        if (event == null) {
            return;
        }
        switch (event) {
            case "onMessage":
                CustomMessage custom = new CustomMessage();
                custom.msgId = intent.getStringExtra(EXTRA_MSG_ID);
                custom.title = intent.getStringExtra(EXTRA_TITLE);
                custom.message = intent.getStringExtra(EXTRA_MESSAGE);
                custom.extra = intent.getStringExtra(EXTRA_EXTRAS);
                onMessage(context, custom);
                break;
            case "onNotifyMessageArrived":
                NotificationMessage arrived = notification(intent);
                // 推送服务先向应用要通知样式；替身不显示通知
                getNotification(context, arrived);
                onNotifyMessageArrived(context, arrived);
                break;
            case "onNotifyMessageOpened":
                onNotifyMessageOpened(context, notification(intent));
                break;
            case "onNotifyMessageDismiss":
                onNotifyMessageDismiss(context, notification(intent));
                break;
            case "onRegister":
                onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID));
                break;
            case "onConnected":
                onConnected(context, intent.getBooleanExtra(EXTRA_CONNECTED, false));
                break;
            case "onCommandResult":
                CmdMessage cmd = new CmdMessage();
                cmd.cmd = intent.getIntExtra(EXTRA_CMD, 0);
                cmd.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
                cmd.msg = intent.getStringExtra(EXTRA_MESSAGE);
                onCommandResult(context, cmd);
                break;
            case "onMultiActionClicked":
                onMultiActionClicked(context, intent);
                break;
            case "onTagOperatorResult":
                onTagOperatorResult(context, operation(intent));
                break;
            case "onCheckTagOperatorResult":
                onCheckTagOperatorResult(context, operation(intent));
                break;
            case "onAliasOperatorResult":
                onAliasOperatorResult(context, operation(intent));
                break;
            case "onMobileNumberOperatorResult":
                onMobileNumberOperatorResult(context, operation(intent));
                break;
            default:
                break;
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra(EXTRA_MSG_ID);
        message.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
        message.notificationContent = intent.getStringExtra(EXTRA_MESSAGE);
        message.notificationExtras = intent.getStringExtra(EXTRA_EXTRAS);
        return message;
    }

    private static JPushMessage operation(Intent intent) {
        JPushMessage message = new JPushMessage();
        message.sequence = intent.getIntExtra(EXTRA_SEQUENCE, 0);
        message.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        message.alias = intent.getStringExtra(EXTRA_ALIAS);
        return message;
    }

    /** The notification an app would have shown for an arrived message; none by default. */
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        return null;
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean connected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
