/*
 * Adapts a Task's outcome to RemoteConfigManager. On failure it passes the exception to one static
 * call, and on success it passes the result, cast to Boolean, to another.
 */
package com.google.firebase.perf.config;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

// Forwards task success and failure to RemoteConfigManager.
public final class ConfigListener implements OnSuccessListener, OnFailureListener {

    public final RemoteConfigManager manager;

    public ConfigListener(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Exception e) {
        RemoteConfigManager.a(manager, e);
    }

    @Override
    public void onSuccess(Object result) {
        // A non-Boolean result throws ClassCastException here, while a null result passes through
        // as null.
        RemoteConfigManager.b(manager, (Boolean) result);
    }
}
