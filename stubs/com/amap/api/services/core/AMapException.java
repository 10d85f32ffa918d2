/* Stand-in for the AMap search SDK's error type: only the success code that search callbacks carry. */
package com.amap.api.services.core;

public class AMapException extends Exception {

    /** 搜索成功 */
    public static final int CODE_AMAP_SUCCESS = 1000;
}
