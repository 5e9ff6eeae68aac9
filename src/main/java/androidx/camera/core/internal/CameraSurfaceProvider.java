/*
 * Implements Preview.SurfaceProvider by passing every SurfaceRequest straight to the static
 * CameraUseCaseAdapter.a, keeping no state.
 */
package androidx.camera.core.internal;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public final class CameraSurfaceProvider implements Preview.SurfaceProvider {
    @Override
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        CameraUseCaseAdapter.a(surfaceRequest);
    }
}
