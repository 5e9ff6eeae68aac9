/*
 * Adapts one of two actions to an untyped Consumer; kind decides both which action runs and what
 * type target must have.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import java.util.Map;

public final class SurfaceRequestConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public SurfaceRequestConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                SurfaceProcessorNode.b((Map) target, (SurfaceRequest.TransformationInfo) value);
                break;
            // Any kind but 0 treats target as a Completer and completes its future with value; a
            // target or value of another type throws ClassCastException.
            default:
                ((CallbackToFutureAdapter.Completer) target).set((SurfaceRequest.Result) value);
                break;
        }
    }
}
