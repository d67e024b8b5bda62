package com.anythink.core.common.b;

import android.content.Context;

/** Stand-in for the AnyThink ad SDK's core: holds the context that the SDK was started with. */
public class n {

    private static final n INSTANCE = new n();
    private Context context;

    public static n a() {
        return INSTANCE;
    }

    public void a(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context f() {
        return context;
    }
}
