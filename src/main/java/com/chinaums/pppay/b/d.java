/*
 * Watches for a session to go idle. a() registers the listener f through
 * com.chinaums.pppay.app.d.a() and starts a one-shot Timer that fires after d milliseconds. If f's
 * callback runs first, it sets e and sends 9011 or 9010 to handler b. When the timer fires with e
 * still false, it sends 9012. In either case the timer task then calls b() and cancels the timer.
 */
package com.chinaums.pppay.b;

import android.content.Context;
import android.os.Handler;

import com.chinaums.pppay.util.Common;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 会话无操作超时监视器
 */
public final class d {
	Handler b;

	private com.chinaums.pppay.app.f f = new com.chinaums.pppay.app.f(new com.chinaums.pppay.app.d.a() {
		@Override
		public final synchronized void a() {
			// Setting e first stops the pending timer task from also sending 9012.
			d.this.e = true;
			if (d.this.b != null) {
				// Sends 9011 when either value is null or empty, and 9010 only when both are
				// present.
				if (Common.isNullOrEmpty(com.chinaums.pppay.app.d.d()) || Common.isNullOrEmpty(com.chinaums.pppay.app.d.e()))
					d.this.b.sendEmptyMessage(9011);
				else
					d.this.b.sendEmptyMessage(9010);
			}
		}
	});

	private long d;

	Timer c;

	volatile boolean e = false;

	private Context a;

	private d(Context context) {
		this.a = context;
	}

	private d(Context context, long milliseconds) {
		this(context);
		this.d = milliseconds;
	}

	public d(Context context, Handler mHandler, long delaymilliseconds) {
		this(context, delaymilliseconds);
		b = mHandler;
	}

	public final void a() {
		com.chinaums.pppay.app.d.a().a(f);
		this.e = false;
		// Only one timer is pending at a time. A repeat call while one is waiting re-registers f
		// and clears e, but keeps the original deadline.
		if (this.c == null) {
			this.c = new Timer();
			this.c.schedule(new TimerTask() {
				@Override
				public void run() {
					// 未收到会话回调时发出超时消息，随后注销监听并停止计时
					if (!d.this.e) {
						if (d.this.b != null) {
							d.this.b.sendEmptyMessage(9012);
						}
						d.this.e = false;
					}
					if (d.this.c != null) {
						com.chinaums.pppay.app.d.a().b();
						d.this.c.cancel();
						d.this.c = null;
					}
				}
			}, this.d);
		}
	}
}
