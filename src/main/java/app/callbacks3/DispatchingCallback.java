/*
 * Binds a receiver object and an extra argument to a kind code, and forwards each callback to a
 * static helper with receiver, argument and the callback's own input. All three fields are final,
 * so the pairing chosen at construction holds for every later invocation. The kind both picks the
 * helper and fixes the runtime types that receiver and argument are cast to. A mismatch only shows
 * up as a ClassCastException when the callback fires.
 */
package app.callbacks3;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Config;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Deferred;

public final class DispatchingCallback implements CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection, TextRangeScopeMeasurePolicy, Config.OptionMatcher, Continuation, SurfaceRequest.TransformationInfoListener {
    /**
     * Kind codes are read per method: for example, kind 7 means ConfigFetchHandler.c in
     * then(Task), but in attachCompleter it falls to the ProcessCameraProvider default.
     */
    public final int kind;
    /**
     * Passed as the first helper argument; its expected type depends on kind and method, for
     * example Uploader for execute.
     */
    public final Object receiver;

    /**
     * Passed as the second helper argument; with kind 0 it goes to the coroutine adapter uncast.
     */
    public final Object argument;

    /**
     * Receiver and argument are both Object, so passing them in swapped order compiles silently
     * and fails only at the cast.
     */
    public DispatchingCallback(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Kinds 0, 5 and 6 select the coroutine, CameraX and SurfaceRequest helpers; any other kind
     * treats receiver as ProcessCameraProvider and argument as CameraX.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return CoroutineAdapterKt.a((Deferred) this.receiver, this.argument, completer);
            case 5:
                return CameraX.b((CameraX) this.receiver, (Context) this.argument, completer);
            case 6:
                return SurfaceRequest.g((SurfaceRequest) this.receiver, (AtomicReference) this.argument, completer);
            default:
                return ProcessCameraProvider.b((ProcessCameraProvider) this.receiver, (CameraX) this.argument, completer);
        }
    }

    /**
     * Kind 1 expects argument to be an Iterable; every other kind expects a HashMap.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.kind) {
            case 1:
                return Uploader.e((Uploader) this.receiver, (Iterable) this.argument);
            default:
                return Uploader.h((Uploader) this.receiver, (HashMap) this.argument);
        }
    }

    /**
     * Ignores kind: receiver must be a DefaultSurfaceProcessor and argument the SurfaceRequest
     * that the new transformation info belongs to.
     */
    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        DefaultSurfaceProcessor.d((DefaultSurfaceProcessor) this.receiver, (SurfaceRequest) this.argument, transformationInfo);
    }

    /**
     * Kinds 7 and 8 call ConfigFetchHandler with a Date or a HashMap. The default passes two
     * tasks: the stored argument and the task this continuation was chained to.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.kind) {
            case 7:
                return ConfigFetchHandler.c((ConfigFetchHandler) this.receiver, (Date) this.argument, task);
            case 8:
                return ConfigFetchHandler.d((ConfigFetchHandler) this.receiver, (HashMap) this.argument, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.receiver, (Task) this.argument, task);
        }
    }
}
