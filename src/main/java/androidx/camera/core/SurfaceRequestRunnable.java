/*
 * Runnable over one SurfaceRequest: when run, variant 0 passes it to SurfaceRequest.d and any
 * other variant calls willNotProvideSurface on it.
 */
package androidx.camera.core;

public final class SurfaceRequestRunnable implements Runnable {
    public final int variant;
    public final SurfaceRequest request;

    public SurfaceRequestRunnable(SurfaceRequest surfaceRequest, int i) {
        this.variant = i;
        this.request = surfaceRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                SurfaceRequest.d(this.request);
                break;
            default:
                this.request.willNotProvideSurface();
                break;
        }
    }
}
