/* Stand-in for the JPush SDK's custom (pass-through) message: the payload text in message. */
package cn.jpush.android.api;

public class CustomMessage {

    public String msgId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{msgId=" + msgId + ", title=" + title + ", message=" + message + ", extra=" + extra + "}";
    }
}
