/*
 * Compares two objects by passing them, with the stored target, to one of two static functions
 * chosen by kind. The target and both compared objects are cast on every compare call, so a target
 * or element of the wrong type fails with ClassCastException there, not at construction.
 */
package app.sorting;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat_androidKt;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

// Kind 0 sorts camera output configs; any other kind delegates to a Function2 comparison.
public final class OutputConfigComparator implements Comparator {
    public final Object target;
    public final int kind;

    public OutputConfigComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object outputConfig1, Object outputConfig2) {
        // Any nonzero kind, negative included, takes this path.
        if (this.kind != 0) {
            return AndroidComposeViewAccessibilityDelegateCompat_androidKt.a((Function2) this.target, outputConfig1, outputConfig2);
        }
        return SurfaceSorter.a((SurfaceSorter) this.target, (SessionConfig.OutputConfig) outputConfig1, (SessionConfig.OutputConfig) outputConfig2);
    }
}
