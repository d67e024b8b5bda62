/*
 * Drives a repeating refresh timer for an object held only through a weak reference. The placement
 * id must be set first, then b() looks up a strategy for it and, when U() is 1, schedules ticks
 * that call timeUpRefreshView, and d() stops them. Each tick runs on the Timer's background
 * thread, and once the referenced object has been collected the next tick cancels the timer
 * itself.
 */
package com.anythink.banner.b;

import android.text.TextUtils;

import com.anythink.banner.a.d;
import com.anythink.core.c.e;
import com.anythink.core.common.b.n;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class a {
    Timer c;
    private boolean d = false;
    WeakReference<d> b;
    String a;

    public a(d bannerView) {
        this.b = new WeakReference<>(bannerView);
    }

    public final void a(String placementId) {
        this.a = placementId;
    }

    public final boolean a() {
        return this.d;
    }

    public final synchronized void b() {
        if (!TextUtils.isEmpty(this.a)) {
            com.anythink.core.c.d strategy = e.a(n.a().f()).a(this.a);
            if (this.c != null) {
                this.c.cancel();
            }

            // Any earlier timer was cancelled above, so at most one Timer ticks. A V() of 500
            // still gives 5000 ms before the first tick and between ticks.
            if (strategy != null && strategy.U() == 1) {
                this.d = true;
                this.c = new Timer();
                // refresh period is never shorter than 5 seconds
                this.c.schedule(this.e(), Math.max(strategy.V(), 5000), Math.max(strategy.V(), 5000));
            }
        }

    }

    public final boolean c() {
        return this.c == null;
    }

    private TimerTask e() {
        return new TimerTask() {
            @Override
            public void run() {
                f();
            }
        };
    }

    private void f() {
        d bannerView = null;
        if (this.b != null) {
            bannerView = this.b.get();
        }

        if (bannerView != null) {
            bannerView.timeUpRefreshView();
        } else {
            this.d();
        }

    }

    public final synchronized void d() {
        if (this.c != null) {
            this.c.cancel();
        }
        this.c = null;
    }
}
