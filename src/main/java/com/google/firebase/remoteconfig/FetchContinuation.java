/*
 * Lets one object serve as both a success continuation and a plain continuation, forwarding each
 * callback with the held FirebaseRemoteConfig to a static helper.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public final class FetchContinuation implements com.google.android.gms.tasks.SuccessContinuation, com.google.android.gms.tasks.Continuation {
    public final FirebaseRemoteConfig remoteConfig;

    public FetchContinuation(FirebaseRemoteConfig config) {
        this.remoteConfig = config;
    }

    @Override
    public Task then(Object result) {
        // The success result is cast to Void, so only a null result gets through; any other object
        // throws ClassCastException.
        return FirebaseRemoteConfig.c(remoteConfig, (java.lang.Void) result);
    }

    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.a(remoteConfig, task);
    }
}
