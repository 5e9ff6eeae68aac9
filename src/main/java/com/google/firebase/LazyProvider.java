/*
 * Defers one of three object creations until get is called. It stores two operands and an int type
 * that picks the static factory they are passed to. Every get makes a new call to that factory,
 * because this class keeps no result.
 */
package com.google.firebase;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class LazyProvider implements Provider {
    public final int type;
    public final Object factory;
    public final Object creator;

    /**
     * Fixes the type at 1. The app goes into factory and the context into creator, in the reverse
     * of the argument order, which matches the casts in get.
     */
    public LazyProvider(FirebaseApp firebaseApp, Context context) {
        this.type = 1;
        this.factory = firebaseApp;
        this.creator = context;
    }

    /**
     * The field contents must match the casts in get: a Context and a String for type 0, and a
     * ComponentRuntime and a Component for any type above 1.
     */
    public LazyProvider(Object creator, Object factory, int type) {
        this.type = type;
        this.creator = creator;
        this.factory = factory;
    }

    @Override
    public Object get() {
        switch(type) {
            case 0: {
                return DefaultHeartBeatController.b((Context) creator, (String) factory);
            }

            case 1: {
                return FirebaseApp.b((FirebaseApp) factory, (Context) creator);
            }

            default: {
                return ComponentRuntime.a((ComponentRuntime) creator, (Component) factory);
            }
        }
    }
}
