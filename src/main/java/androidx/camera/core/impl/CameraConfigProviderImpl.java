/*
 * Supplies a camera configuration provider whose getConfig returns null for every camera info and
 * context.
 */
package androidx.camera.core.impl;

import android.content.Context;

import androidx.camera.core.CameraInfo;

public final class CameraConfigProviderImpl implements CameraConfigProvider {

    @Override
    public CameraConfig getConfig(CameraInfo cameraInfo, Context context) {
       return null;
    }
}
