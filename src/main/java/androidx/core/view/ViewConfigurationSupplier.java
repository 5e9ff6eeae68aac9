/*
 * Reads a density-scaled fling velocity from the stored ViewConfiguration on each get call and
 * boxes the int into an Integer to fit the untyped Supplier.
 */
package androidx.core.view;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

/**
 * Supplier used to get values from the [android.view.ViewConfiguration].
 */
public final class ViewConfigurationSupplier implements Supplier {
    public final ViewConfiguration configuration;
    public final int kind;

    public ViewConfigurationSupplier(ViewConfiguration configuration, int kind) {
        this.kind = kind;
        this.configuration = configuration;
    }

    @Override
    public final Object get() {
        // Kind 0 returns the maximum velocity; every other kind returns the minimum.
        switch (kind) {
            case 0:
                return this.configuration.getScaledMaximumFlingVelocity();
            default:
                return this.configuration.getScaledMinimumFlingVelocity();
        }
    }
}
