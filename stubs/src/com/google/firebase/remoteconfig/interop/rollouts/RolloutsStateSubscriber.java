// Stand-in for firebase-config-interop's RolloutsStateSubscriber (not on Maven Central), which firebase-crashlytics implements.
package com.google.firebase.remoteconfig.interop.rollouts;

public interface RolloutsStateSubscriber {
    void onRolloutsStateChanged(RolloutsState rolloutsState);
}
