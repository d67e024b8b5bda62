package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's settings; reading a local template needs no fetch interval. */
public class FirebaseRemoteConfigSettings {

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
