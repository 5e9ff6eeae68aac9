/*
 * Session error listener holding one untyped target; it forwards each error and its SessionConfig
 * to a static method of the target's class, picked by variant: 0 ImageAnalysis, 1 ImageCapture, 2
 * Preview, anything else SessionConfig.ValidatingBuilder.
 */
package androidx.camera.core;

import androidx.camera.core.impl.SessionConfig;

public final class SessionErrorForwarder implements SessionConfig.ErrorListener {
    public final int variant;
    public final Object target;

    public SessionErrorForwarder(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // androidx.camera.core.impl.SessionConfig.ErrorListener
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        // The target is cast in each case, so its runtime class must match the variant or the call
        // throws ClassCastException.
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                ImageAnalysis.a((ImageAnalysis) obj, sessionConfig, sessionError);
                return;
            case 1:
                ImageCapture.b((ImageCapture) obj, sessionConfig, sessionError);
                return;
            case 2:
                Preview.a((Preview) obj, sessionConfig, sessionError);
                return;
            default:
                SessionConfig.ValidatingBuilder.a((SessionConfig.ValidatingBuilder) obj, sessionConfig, sessionError);
                return;
        }
    }
}
