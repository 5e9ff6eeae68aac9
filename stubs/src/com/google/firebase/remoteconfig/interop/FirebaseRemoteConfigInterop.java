// Stand-in for firebase-config-interop's FirebaseRemoteConfigInterop (com.google.firebase:firebase-config-interop,
// not on Maven Central), which firebase-crashlytics names: the interface Remote Config would provide; no
// Remote Config is in the app, so nothing implements it.
package com.google.firebase.remoteconfig.interop;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public interface FirebaseRemoteConfigInterop {
    void registerRolloutsStateSubscriber(String namespace, RolloutsStateSubscriber subscriber);
}
