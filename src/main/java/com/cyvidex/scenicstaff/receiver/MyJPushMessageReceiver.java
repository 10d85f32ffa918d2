/*
 * Receives push SDK callbacks for notifications, custom messages, registration, connection state,
 * and tag, alias and mobile-number operations. Each override writes a debug log line and then
 * calls the superclass method. The SDK's default handling therefore stays in place, and the class
 * adds only logging.
 */
package com.cyvidex.scenicstaff.receiver;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    /**
     * Log tag used by every override; it is an instance field, not a constant.
     */
    private String TAG = "MyJPushMessageReceiver";

    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        // Logs the whole message through toString, then returns the notification the superclass
        // builds, so notifications look the same as without this override.
        Log.d(TAG, "getNotification" + notificationMessage.toString());
        return super.getNotification(context, notificationMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Only the message field of the custom message is logged.
        Log.d(TAG, "onMessage" + customMessage.message);
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "onNotifyMessageOpened");
        super.onNotifyMessageOpened(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // Arrival logs the whole notification, while the opened and dismissed events log only
        // their name.
        Log.d(TAG, "onNotifyMessageArrived" + notificationMessage.toString());
        super.onNotifyMessageArrived(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "onNotifyMessageDismiss");
        super.onNotifyMessageDismiss(context, notificationMessage);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration id itself is not logged, only the event name.
        Log.d(TAG, "onRegister");
        super.onRegister(context, registrationId);
    }

    @Override
    public void onConnected(Context context, boolean connected) {
        // The connected flag is left out of the log line.
        Log.d(TAG, "onConnected");
        super.onConnected(context, connected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.d(TAG, "onCommandResult");
        super.onCommandResult(context, cmdMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.d(TAG, "onMultiActionClicked");
        super.onMultiActionClicked(context, intent);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The tag, check-tag, alias and mobile-number results each log just the event name and
        // leave result handling to the superclass.
        Log.d(TAG, "onTagOperatorResult");
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "onCheckTagOperatorResult");
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "onAliasOperatorResult");
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "onMobileNumberOperatorResult");
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }
}
