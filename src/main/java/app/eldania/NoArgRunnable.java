/*
 * Lets one Runnable class stand for five parameterless static calls. Its only state is the final
 * kind chosen at construction, so a given instance always runs the same call.
 */
package app.eldania;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

// Runnable without captured values; `kind` picks the static call to run.
public final class NoArgRunnable implements Runnable {

    public final int kind;

    public NoArgRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> Camera2CameraControlImpl.a();
            case 1 -> Camera2CameraControlImpl.b();
            case 2 -> AlarmManagerSchedulerBroadcastReceiver.a();
            case 3 -> DefaultSurfaceProcessor.h();
            // Every kind outside 0 to 3 runs DualSurfaceProcessor.b.
            default -> DualSurfaceProcessor.b();
        }
    }
}
