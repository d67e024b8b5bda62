package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's settings; reading a local template takes no timeout. */
public class FirebaseRemoteConfigSettings {

    public static class Builder {
        public Builder setFetchTimeoutInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
