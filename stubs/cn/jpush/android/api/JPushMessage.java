/* Stand-in for the JPush SDK's result of a tag, alias or mobile-number operation. */
package cn.jpush.android.api;

public class JPushMessage {

    public int sequence;
    public int errorCode;
    public String alias;
}
