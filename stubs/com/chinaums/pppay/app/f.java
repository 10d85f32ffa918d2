/* Stand-in for the payment SDK's session callback handle: what app.d registers, passing the call on to the wrapped d.a. */
package com.chinaums.pppay.app;

public final class f {

    private final d.a callback;

    public f(d.a callback) {
        this.callback = callback;
    }

    public void a() {
        callback.a();
    }
}
