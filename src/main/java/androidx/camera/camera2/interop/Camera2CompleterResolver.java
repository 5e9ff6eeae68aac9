/*
 * Adapts a Camera2CameraControl to CallbackToFutureAdapter.Resolver, with the variant fixed at
 * construction choosing which of two static handlers receives the completer, so one class can
 * stand in for two resolver lambdas.
 */
package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int variant;
    public final Camera2CameraControl control;

    public Camera2CompleterResolver(Camera2CameraControl camera2CameraControl, int i) {
        this.variant = i;
        this.control = camera2CameraControl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Variant 0 goes to a and any other value goes to b; whatever the handler returns is
        // handed back to CallbackToFutureAdapter, which uses it only as a debug tag for the
        // future.
        switch (this.variant) {
            case 0:
                return Camera2CameraControl.a(this.control, completer);
            default:
                return Camera2CameraControl.b(this.control, completer);
        }
    }
}
