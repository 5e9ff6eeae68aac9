/*
 * Three-argument function that builds a DualSurfaceProcessor from a DynamicRange and two
 * LayoutSettings, cast in that order; arguments of other types throw ClassCastException.
 */
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.LayoutSettings;

import kotlin.jvm.functions.Function3;

public final class DualSurfaceProcessorFactory implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new DualSurfaceProcessor((DynamicRange) obj, (LayoutSettings) obj2, (LayoutSettings) obj3);
    }

}
