package com.anythink.core.c;

/** Stand-in for the AnyThink ad SDK's placement strategy: U() 1 turns auto-refresh on, V() is its period in ms. */
public class d {

    private final int autoRefresh;
    private final long refreshTime;

    public d(int autoRefresh, long refreshTime) {
        this.autoRefresh = autoRefresh;
        this.refreshTime = refreshTime;
    }

    public int U() {
        return autoRefresh;
    }

    public long V() {
        return refreshTime;
    }
}
