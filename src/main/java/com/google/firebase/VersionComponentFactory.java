package com.google.firebase;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

// Component factory; variant selects either the library version or the monitored component factory.
public final class VersionComponentFactory implements ComponentFactory {
    /**
     * 0 extracts a library version, while any other value wraps a component for monitoring.
     */
    public final int variant;
    public final String name;
    /**
     * Its expected type depends on variant: a VersionExtractor for 0, otherwise a Component; a
     * mismatch throws ClassCastException only when create runs.
     */
    public final Object argument;

    public VersionComponentFactory(int variant, String name, Object argument) {
        this.variant = variant;
        this.name = name;
        this.argument = argument;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // The cast is deferred until create, so a wrongly typed argument passes construction and
        // fails later, at component resolution.
        switch (variant) {
            case 0:
                return LibraryVersionComponent.a(name, (LibraryVersionComponent.VersionExtractor) argument, componentContainer);
            default:
                return ComponentMonitor.a(name, (Component) argument, componentContainer);
        }
    }
}
