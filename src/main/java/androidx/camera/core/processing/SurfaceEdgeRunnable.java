/*
 * Runs one of two static SurfaceEdge methods on the stored edge when run is called: kind 0 selects
 * SurfaceEdge.a, and every other kind selects SurfaceEdge.b.
 */
package androidx.camera.core.processing;

public final class SurfaceEdgeRunnable implements Runnable {
    public final int kind;
    public final SurfaceEdge edge;

    public SurfaceEdgeRunnable(SurfaceEdge edge, int kind) {
        this.kind = kind;
        this.edge = edge;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SurfaceEdge.a(edge);
                break;
            default:
                SurfaceEdge.b(edge);
                break;
        }
    }
}
