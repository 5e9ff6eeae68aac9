/*
 * Packs a Camera2CameraControl and a completer into a Runnable so that one of two static methods
 * can run later, for example on an executor, with the completer of the future it belongs to.
 */
package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2CompleterRunnable implements Runnable {
    public final int variant;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public Camera2CompleterRunnable(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int i) {
        this.variant = i;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 calls c, and every other value falls through to f, so an unexpected variant
        // still runs f instead of doing nothing.
        switch (this.variant) {
            case 0:
                Camera2CameraControl.c(this.control, this.completer);
                return;
            default:
                Camera2CameraControl.f(this.control, this.completer);
                return;
        }
    }
}
