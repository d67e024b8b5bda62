package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's value: one fetched parameter. */
public interface FirebaseRemoteConfigValue {
    String asString();
}
