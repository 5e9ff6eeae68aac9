/*
 * Holds a boolean flag and a target until run() executes, then passes both to one call chosen by
 * kind; target is typed Object and cast inside run(), so kind and target must be paired at
 * construction or run() throws ClassCastException.
 */
package app.firebase.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;

import com.google.firebase.installations.FirebaseInstallations;

/**
 * Runnable that passes a flag to one of several handlers on the target, selected by kind.
 */
public final class DeferredRunner implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public DeferredRunner(int kind, boolean flag, Object target) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 go to FirebaseInstallations; any other value, negatives included, casts
        // target to Camera2CameraControl.
        switch (kind) {
            case 0:
                FirebaseInstallations.a((FirebaseInstallations) target, flag);
                break;
            case 1:
                FirebaseInstallations.b((FirebaseInstallations) target, flag);
                break;
            default:
                Camera2CameraControl.e((Camera2CameraControl) target, flag);
                break;
        }
    }
}
