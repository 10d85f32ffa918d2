/* Stand-in for the payment SDK's result listener: a result code and a JSON result info. */
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
