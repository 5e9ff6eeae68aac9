/*
 * Runs one of three deferred loads on a single target object when called, so the work can go to an
 * executor or task API as a Callable; kind picks the load and must agree with the target's type.
 */
package com.google.firebase;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;

public final class ConfigCallable implements java.util.concurrent.Callable {
    // selects which target's work is run
    public final int kind;
    public final Object target;

    public ConfigCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        // Kind 0 needs a RemoteConfigComponent and 1 a ConfigStorageClient; every other value
        // casts the target to CrashlyticsCore, so a mismatched pair throws ClassCastException.
        switch (kind) {
            case 0:
                return ((RemoteConfigComponent) target).getDefault();
            case 1:
                return ((ConfigStorageClient) target).read();
            default:
                return CrashlyticsCore.b((CrashlyticsCore) target);
        }
    }
}
