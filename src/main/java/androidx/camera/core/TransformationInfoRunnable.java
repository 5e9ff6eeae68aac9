/*
 * Runnable that passes a captured TransformationInfoListener and TransformationInfo to
 * SurfaceRequest.i for variant 0 or SurfaceRequest.a for other variants; both are fixed at
 * construction, so each run uses the info captured then, not any later one.
 */
package androidx.camera.core;

public final class TransformationInfoRunnable implements Runnable {
    public final int variant;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo info;

    public TransformationInfoRunnable(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int i) {
        this.variant = i;
        this.listener = transformationInfoListener;
        this.info = transformationInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                SurfaceRequest.i(this.listener, this.info);
                break;
            default:
                SurfaceRequest.a(this.listener, this.info);
                break;
        }
    }
}
