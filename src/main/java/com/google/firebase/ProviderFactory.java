/*
 * Defers building a value until get() and picks the factory by kind, casting target per branch:
 * kind 0 needs a FirebaseApp, 1 a String, and any other value a ComponentRegistrar.
 */
package com.google.firebase;

import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

/**
 * Firebase Provider that builds its value with one of several factories, selected by kind.
 */
public final class ProviderFactory implements Provider {
    public final int kind;
    public final Object target;

    public ProviderFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Each get() calls the factory again; nothing is cached here, so repeated calls repeat the
        // work.
        switch (kind) {
            case 0:
                return FirebaseInstallations.d((FirebaseApp) target);
            case 1:
                return ComponentDiscovery.a((String) target);
            default:
                return ComponentRuntime.Builder.a((ComponentRegistrar) target);
        }
    }
}
