package com.anythink.banner.a;

/** Stand-in for the AnyThink ad SDK's banner view: records each refresh that it is asked for. */
public class d {

    public volatile int refreshes;

    public void timeUpRefreshView() {
        refreshes++;
    }
}
