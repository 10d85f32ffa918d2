/*
 * Stand-in for the payment SDK's session holder (obfuscated names kept, as com.chinaums.pppay.b.d
 * calls them): one registered session listener and the two values of the last session.
 * sessionArrived is how the host (or a test) delivers a session.
 */
package com.chinaums.pppay.app;

public final class d {

    /** Told when a session arrives. */
    public interface a {
        void a();
    }

    private static final d INSTANCE = new d();

    private static volatile String first;
    private static volatile String second;

    private volatile f listener;

    private d() {
    }

    public static d a() {
        return INSTANCE;
    }

    /** Registers the session listener, replacing any earlier one. */
    public void a(f listener) {
        this.listener = listener;
    }

    /** Unregisters the session listener. */
    public void b() {
        this.listener = null;
    }

    /** First value of the last session; null before any. */
    public static String d() {
        return first;
    }

    /** Second value of the last session; null before any. */
    public static String e() {
        return second;
    }

    /** A session arrived with its two values: keeps them and tells the registered listener. */
    public void sessionArrived(String firstValue, String secondValue) {
        first = firstValue;
        second = secondValue;
        f current = listener;
        if (current != null) {
            current.a();
        }
    }
}
