/*
 * Adapts one Consumer type to three different callbacks. The constructor stores a target, an extra
 * value and an index, and accept uses the index to pick which static method gets the consumed
 * value along with the two stored objects. Index 0 passes a Surface, a SurfaceTexture and a
 * SurfaceRequest.Result. Index 1 and any other value pass a processor, a SurfaceOutput and a
 * SurfaceOutput.Event.
 */
package androidx.camera.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.core.util.Consumer;

public final class SurfaceCallback implements Consumer {
    // Selects which lambda body accept runs
    public final int index;
    public final Object target;
    public final Object extra;

    public SurfaceCallback(Object target, Object extra, int index) {
        this.index = index;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object obj) {
        // Any index other than 0 or 1 falls to the default branch, so the target must then be a
        // DualSurfaceProcessor. A target, extra value or argument of the wrong type throws
        // ClassCastException at its cast.
        switch (this.index) {
            case 0: {
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.extra;
                SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
                CameraUseCaseAdapter.b((Surface) this.target, surfaceTexture, result);
                return;
            }
            case 1: {
                SurfaceOutput surfaceOutput = (SurfaceOutput) this.extra;
                SurfaceOutput.Event event = (SurfaceOutput.Event) obj;
                DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.target, surfaceOutput, event);
                return;
            }
            default: {
                SurfaceOutput surfaceOutput2 = (SurfaceOutput) this.extra;
                SurfaceOutput.Event event2 = (SurfaceOutput.Event) obj;
                DualSurfaceProcessor.e((DualSurfaceProcessor) this.target, surfaceOutput2, event2);
                return;
            }
        }
    }
}
