/*
 * Implements thirteen callback interfaces in one class; each method casts target to the type it
 * needs and forwards its arguments to a single library or page method, returning that method's
 * result. Only execute, handle and then(Task) read kind; every other method ignores it and assumes
 * target's type from the interface being called. An instance therefore serves one callback role,
 * and its creator must match target's runtime type to the method that will be invoked and, for the
 * three switching methods, to kind, or the cast throws ClassCastException.
 */
package com.fendedex.fenix.v1.presentation;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Bundle;
import android.view.View;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.fendedex.fenix.v1.presentation.password.remind.enterData.FenixRemindPasswordEnterDataPage;
import com.fendedex.fenix.v1.presentation.views.FenixPhoneEditText;
import com.fendedex.fenix.v1.presentation.views.FenixPhoneInput;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import okhttp3.EventListener;

/**
 * Adapter for many callback interfaces that forwards each call to the target object;
 * where an interface has several handlers, kind selects one.
 */
public final class TelemetryBridge implements EventListener.Factory, CallbackToFutureAdapter.Resolver,
        CameraCharacteristicsProvider, SynchronizationGuard.CriticalSection, CorePixelDp, ResolutionFilter,
        FenixPhoneInput.Callback, SuccessContinuation, Transformer, FenixPhoneInput.IntlPhoneInputListener,
        Deferred.DeferredHandler, Continuation, InputConnectionCompat.OnCommitContentListener {
    /**
     * Values used by the switches are 3 to 5 in execute, 13 in handle and 15 to 17 in then(Task);
     * any other value takes that switch's default branch.
     */
    public final int kind;
    public final Object target;

    public TelemetryBridge(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void handleFocusChange(View view, boolean hasFocus) {
        FenixPhoneEditText.onFocusChanged((FenixPhoneEditText) target, view, hasFocus);
    }

    @Override
    public void afterTextChanged() {
        FenixRemindPasswordEnterDataPage.onDataChanged((FenixRemindPasswordEnterDataPage) target);
    }

    @Override
    public Object apply(Object value) {
        // Transformer role: value must be a SessionEvent, passed with the EventGDTLogger target to
        // EventGDTLogger.a, whose result is returned as is.
        return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) value);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Resolver role: target must be a Camera2CameraControlImpl; the completer and the returned
        // object pass through unchanged.
        return Camera2CameraControlImpl.f((Camera2CameraControlImpl) target, completer);
    }

    @Override
    public Object execute() {
        // Kinds 3 and 4 call a store method directly and 5 goes to Uploader.c; every other value,
        // including kinds meant for the other switches, casts target to WorkInitializer.
        switch (kind) {
            case 3:
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            case 4:
                return ((EventStore) target).cleanUp();
            case 5:
                return Uploader.c((Uploader) target);
            default:
                return WorkInitializer.a((WorkInitializer) target);
        }
    }

    @Override
    public Object get(CameraCharacteristics.Key key) {
        return ((CameraCharacteristicsCompat) target).get(key);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // Target must be a View; inputContentInfo, flags and opts are passed through as received
        // and the boolean result is returned.
        return InputConnectionCompat.a((View) target, inputContentInfo, flags, opts);
    }

    @Override
    public void handle(Provider provider) {
        // Kind 13 casts target to CrashlyticsNativeComponentDeferredProxy; any other kind casts it
        // to CrashlyticsRemoteConfigListener, not to RemoteConfigDeferredProxy, before calling
        // RemoteConfigDeferredProxy.a.
        switch (kind) {
            case 13:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) target, provider);
                break;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) target, provider);
                break;
        }
    }

    @Override
    public Task then(Object task) {
        // SuccessContinuation role: the argument is cast to ConfigContainer while target holds a
        // ConfigFetchHandler.FetchResponse, and both go to ConfigFetchHandler.b, whose Task is
        // returned.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) target, (ConfigContainer) task);
    }

    @Override
    public Object then(Task task) {
        // Target's type follows kind: 15 SessionReportingCoordinator, 16 CountDownLatch, 17
        // Callable, otherwise Runnable; the task passed in is forwarded with it.
        switch (kind) {
            case 15:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) target, task);
            case 16:
                return Utils.a((CountDownLatch) target, task);
            case 17:
                return CrashlyticsWorker.b((Callable) target, task);
            default:
                return CrashlyticsWorker.a((Runnable) target, task);
        }
    }
}
