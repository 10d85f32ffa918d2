/*
 * Stand-in for the payment SDK's pay plugin, a billing service that can't be reached here: every
 * request ends unpaid. The listener gets, on the main looper, code "1001" and the info
 * {"resultCode":"1001","resultMsg":"订单未支付"}.
 */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnifyPayPlugin {

    static final String UNPAID = "1001";
    static final String UNPAID_INFO = "{\"resultCode\":\"" + UNPAID + "\",\"resultMsg\":\"订单未支付\"}";

    private static UnifyPayPlugin instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UnifyPayListener listener;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(UNPAID, UNPAID_INFO);
                }
            }
        });
    }
}
