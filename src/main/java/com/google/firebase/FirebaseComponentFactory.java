package com.google.firebase;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

/**
 * One factory class for several component registrations. The type of target depends on variant.
 */
public final class FirebaseComponentFactory implements ComponentFactory {
    // Selects which factory create() delegates to
    public final int variant;
    public final Object target;

    public FirebaseComponentFactory(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Variants 0 and 1 pass target untyped. Any other value requires target to be a
        // CrashlyticsRegistrar, or the cast fails.
        switch (this.variant) {
            case 0:
                return Component.b(this.target, componentContainer);
            case 1:
                return Component.a(this.target, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.target, componentContainer);
        }
    }
}
