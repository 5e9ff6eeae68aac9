/*
 * Bundles many unrelated single-method callback interfaces into one class whose behaviour is
 * chosen by an integer given at construction. Each interface method either switches on that
 * integer to pick one static helper, or forwards to a single helper and ignores it. The helper
 * gets the callback's own input, cast to the type that helper expects. No state is shared or
 * changed after construction, so one instance can be handed to any of the interfaces it
 * implements, with no required call order.
 */
package app.adapters;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.room.support.AutoCloser;

import coil.EventListener;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.huawei.agconnect.common.api.HaBridge;
import com.huawei.hmf.tasks.OnCompleteListener;

import java.util.List;

public final  class MultiAdapter implements Easing, TextInclusionStrategy, Continuation, FirebaseInstanceIdInternal.NewTokenListener, Transformer, OnCompleteListener, VisualTransformation, AutoCloser.Watch, Function, SelectionAdjustment, EventListener.Factory, SuccessContinuation, LibraryVersionComponent.VersionExtractor, FirebaseAppLifecycleListener, ComponentRegistrarProcessor, OnFailureListener, DoubleFunction {
    /**
     * Set once in the constructor and read by every switching method; one value is meaningful only
     * for the interface the instance is used through, and any value matching no case in a method
     * lands in that method's default branch.
     */
    public final int kind;

    public MultiAdapter(int i) {
        this.kind = i;
    }

    /**
     * Kinds 13, 14, 15 and 16 map to helpers d, e, a and b; every other kind, for example 0 or 99,
     * falls through to c.
     */
    @Override // androidx.compose.foundation.text.selection.SelectionAdjustment
    public final Selection adjust(SelectionLayout selectionLayout) {
        switch (this.kind) {
            case 13:
                return SelectionAdjustment.Companion.d(selectionLayout);
            case 14:
                return SelectionAdjustment.Companion.e(selectionLayout);
            case 15:
                return SelectionAdjustment.Companion.a(selectionLayout);
            case 16:
                return SelectionAdjustment.Companion.b(selectionLayout);
            default:
                return SelectionAdjustment.Companion.c(selectionLayout);
        }
    }

    /**
     * The default label sits above cases 11 and 12, but a Java switch matches by value, not
     * position, so kind 11 still reaches RequestMonitor.b. Only kinds other than 7, 11 and 12
     * build a new DefaultSurfaceProcessor from a DynamicRange. A kind paired with the wrong
     * argument type throws ClassCastException at the cast.
     */
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 7:
                return ((MessagingClientEventExtension) obj).toByteArray();
            default:
                return new DefaultSurfaceProcessor((DynamicRange) obj);
            case 11:
                return RequestMonitor.b((List) obj);
            case 12:
                return ((PerfMetric) obj).toByteArray();
        }
    }

    /**
     * The argument is always cast to Context; kinds 20, 21 and 22 pick helpers c, b and d, and any
     * other kind picks a.
     */
    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        switch (this.kind) {
            case 20:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 21:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 22:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    /**
     * Ignores kind, so every instance applies the same transformation.
     */
    @Override // androidx.compose.ui.text.input.VisualTransformation
    public final TransformedText filter(AnnotatedString annotatedString) {
        return VisualTransformation.Companion.a(annotatedString);
    }

    /**
     * Only kind 28 uses helper b; every other kind uses e, so a new kind added here needs its own
     * case before default.
     */
    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.kind) {
            case 28:
                return ColorSpaces.b(d);
            default:
                return ColorSpaces.e(d);
        }
    }

    /**
     * Kind 1 uses helper c and kind 2 uses helper a; all other kinds use b.
     */
    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public final boolean isIncluded(Rect rect, Rect rect2) {
        switch (this.kind) {
            case 1:
                return TextInclusionStrategy.Companion.c(rect, rect2);
            case 2:
                return TextInclusionStrategy.Companion.a(rect, rect2);
            default:
                return TextInclusionStrategy.Companion.b(rect, rect2);
        }
    }

    /**
     * Ignores kind: every instance returns the same eased value for a given input.
     */
    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        return EasingKt.a(f);
    }

    /**
     * This then(Task) comes from Continuation, and then(Object) below comes from
     * SuccessContinuation; the interface the caller holds decides which one runs. Kind 4 uses
     * helper d, and anything else uses c.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.kind) {
            case 4:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    /**
     * Takes the Huawei task type, not the Google Play one used by the then methods, and ignores
     * kind.
     */
    @Override // com.huawei.hmf.tasks.OnCompleteListener
    public final void onComplete(com.huawei.hmf.tasks.Task task) {
        HaBridge.a(task);
    }

    /**
     * Ignores kind and hands every exception to the same Crashlytics helper.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        FirebaseCrashlytics.a(exc);
    }

    /**
     * Returns the registrar's own component list with no filtering or copying in this method.
     */
    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Ignores kind; the result must be a ConfigFetchHandler.FetchResponse, or the cast throws
     * ClassCastException.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        return FirebaseRemoteConfig.b((ConfigFetchHandler.FetchResponse) obj);
    }
}
