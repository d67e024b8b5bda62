package com.anythink.core.c;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the AnyThink ad SDK's strategy store: hands back the strategy set for a placement. */
public class e {

    private static final e INSTANCE = new e();
    private final Map<String, d> strategies = new ConcurrentHashMap<>();

    public static e a(Context context) {
        return INSTANCE;
    }

    public void a(String placementId, d strategy) {
        strategies.put(placementId, strategy);
    }

    public d a(String placementId) {
        return strategies.get(placementId);
    }
}
