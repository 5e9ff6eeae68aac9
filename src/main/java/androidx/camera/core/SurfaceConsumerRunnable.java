/*
 * Runnable that holds a Consumer and a Surface and, when run, hands both to SurfaceRequest.f for
 * variant 0 or SurfaceRequest.e for any other variant, so the pair can be handed to any Executor.
 */
package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceConsumerRunnable implements Runnable {
    public final int variant;
    public final Consumer consumer;
    public final Surface surface;

    public SurfaceConsumerRunnable(Consumer consumer, Surface surface, int i) {
        this.variant = i;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                SurfaceRequest.f(this.consumer, this.surface);
                break;
            default:
                SurfaceRequest.e(this.consumer, this.surface);
                break;
        }
    }
}
