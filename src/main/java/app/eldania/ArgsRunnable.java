/*
 * Packs eleven unrelated calls into one Runnable class. The constructor stores a receiver and two
 * arguments without checking them, and run casts each one to the type the chosen static call
 * expects before forwarding it. A kind that does not match the stored objects therefore fails only
 * as a ClassCastException when run executes, on whatever thread runs it.
 */
package app.eldania;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.Map;
import java.util.concurrent.Executor;

// Runnable bound to a target and two arguments; `kind` picks the call to run.
public final class ArgsRunnable implements Runnable {

    /**
     * Kinds 0 through 9 map to fixed calls, and every other value maps to DualSurfaceProcessor.a.
     */
    public final int kind;
    /**
     * Passed as the first argument of the chosen call; in case 5 it must be a BiConsumer rather
     * than an instance of the called class.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    public ArgsRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> Camera2CameraControlImpl.g((Camera2CameraControlImpl) target, (Executor) first, (CameraCaptureCallback) second);
            case 1 -> SessionManager.a((SessionManager) target, (Context) first, (PerfSession) second);
            // Cases 2 to 4 share a TransportManager target and an ApplicationProcessState as the
            // second value, and they differ only in the metric type cast from first and in the
            // method called.
            case 2 -> TransportManager.f((TransportManager) target, (GaugeMetric) first, (ApplicationProcessState) second);
            case 3 -> TransportManager.c((TransportManager) target, (TraceMetric) first, (ApplicationProcessState) second);
            case 4 -> TransportManager.d((TransportManager) target, (NetworkRequestMetric) first, (ApplicationProcessState) second);
            case 5 -> ConfigGetParameterHandler.a((BiConsumer) target, (String) first, (ConfigContainer) second);
            case 6 -> DefaultSurfaceProcessor.j((DefaultSurfaceProcessor) target, (Runnable) first, (Runnable) second);
            case 7 -> SurfaceProcessorNode.a((SurfaceProcessorNode) target, (SurfaceEdge) first, (Map.Entry) second);
            case 8 -> CrashlyticsCore.f((CrashlyticsCore) target, (String) first, (String) second);
            case 9 -> CrashlyticsCore.g((CrashlyticsCore) target, (Throwable) first, (Map) second);
            // Reached for every kind above 9 or below 0.
            default -> DualSurfaceProcessor.a((DualSurfaceProcessor) target, (Runnable) first, (Runnable) second);
        }
    }
}
