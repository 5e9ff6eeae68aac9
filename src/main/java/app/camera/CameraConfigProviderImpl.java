package app.camera;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;

/**
 * Camera config provider that always returns null for every camera and context.
 */
public final class CameraConfigProviderImpl implements CameraConfigProvider {

    @Override
    public CameraConfig getConfig(CameraInfo cameraInfo, Context context) {
       return null;
    }
}
