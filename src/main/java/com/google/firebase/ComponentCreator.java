package com.google.firebase;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

/**
 * Firebase ComponentFactory that creates a component with one of several registrars, selected by kind.
 */
public final class ComponentCreator implements ComponentFactory {
    /**
     * Indexes the registrar method; values 0 to 11 are explicit and anything else uses
     * TransportRegistrar.a, so added cases must come before the default.
     */
    public final int kind;

    public ComponentCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // The same container is handed straight to the chosen method, and its result is returned
        // as the component.
        switch (kind) {
            case 0:
                return FirebaseInstallationsRegistrar.a(container);
            case 1:
                return FirebasePerfRegistrar.a(container);
            case 2:
                return DefaultUserAgentPublisher.a(container);
            case 3:
                return AbtRegistrar.a(container);
            // Kinds 4 and 5 both use FirebaseSessionsRegistrar, and 6 to 9 all use
            // ExecutorsRegistrar; only the method differs, so the numbers cannot be merged.
            case 4:
                return FirebaseSessionsRegistrar.b(container);
            case 5:
                return FirebaseSessionsRegistrar.a(container);
            case 6:
                return ExecutorsRegistrar.g(container);
            case 7:
                return ExecutorsRegistrar.e(container);
            case 8:
                return ExecutorsRegistrar.a(container);
            case 9:
                return ExecutorsRegistrar.d(container);
            case 10:
                return TransportRegistrar.c(container);
            case 11:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }
}
