/*
 * Lets one Runnable class stand in for many single-action callbacks. The constructor stores a
 * target and a kind. run() casts the target to the type that kind selects, then either calls a
 * static helper with it or calls a method on it directly. Instances share no state, and every
 * run() call repeats the same action, so whether running twice is harmless depends entirely on the
 * target.
 */
package com.fendedex.fenix.v1.presentation.core.views;

import android.app.Activity;
import android.hardware.camera2.CameraDevice;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.Preview;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.concurrent.ScheduledFuture;

// Runs one of several deferred actions on the target, chosen by kind.
public final class SwitchRunnable implements Runnable {

    /**
     * Stored as Object so that one field can serve every case; its real type must be the one the
     * chosen case casts to.
     */
    public final Object target;
    /**
     * Values 0 to 27 select a named case; any other value, negatives included, selects the
     * default.
     */
    public final int kind;

    public SwitchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Each case casts inside its own branch, so a target of the wrong type for its kind fails
        // with ClassCastException only when run() executes, not at construction.
        switch (kind) {
            // Kinds 0 to 4 pass an activity, dialog, fully-drawn reporter, process lifecycle owner
            // or Firebase installations instance to a static helper declared on that same class.
            case 0:
                ComponentActivity.c((ComponentActivity) target);
                break;
            case 1:
                ComponentDialog.a((ComponentDialog) target);
                break;
            case 2:
                FullyDrawnReporter.a((FullyDrawnReporter) target);
                break;
            case 3:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
                break;
            case 4:
                FirebaseInstallations.c((FirebaseInstallations) target);
                break;
            // Kind 5 closes the camera device directly, which releases it so that another client
            // can open it.
            case 5:
                ((CameraDevice) target).close();
                break;
            // Kinds 6, 10, 12, 13, 14 and 20 call an instance method on the target itself rather
            // than going through a helper.
            case 6:
                ((SafeCloseImageReaderProxy) target).safeClose();
                break;
            case 7:
                WorkInitializer.b((WorkInitializer) target);
                break;
            case 8:
                TextInputServiceAndroid.a((TextInputServiceAndroid) target);
                break;
            case 9:
                Camera2CameraControl.d((Camera2CameraControl) target);
                break;
            case 10:
                ((Preview) target).notifyReset();
                break;
            case 11:
                RippleHostView.a((RippleHostView) target);
                break;
            case 12:
                ((TakePictureManager) target).issueNextRequest();
                break;
            case 13:
                ((CameraStateRegistry.OnOpenAvailableListener) target).onOpenAvailable();
                break;
            case 14:
                ((CameraStateRegistry.OnConfigureAvailableListener) target).onConfigureAvailable();
                break;
            // Kinds 15 to 18 pass the target to a helper on a different class: a ListenableFuture
            // to DeferrableSurfaces, an Activity to ActivityCompat, and a ScheduledFuture or a
            // Completer to Futures.
            case 15:
                DeferrableSurfaces.b((ListenableFuture) target);
                break;
            case 16:
                ActivityCompat.a((Activity) target);
                break;
            case 17:
                Futures.a((ScheduledFuture) target);
                break;
            case 18:
                Futures.f((CallbackToFutureAdapter.Completer) target);
                break;

            // Kinds 19 and 21 to 27 return to the pattern of a static helper declared on the
            // target's own class.
            case 19:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) target);
                break;
            case 20:
                ((SurfaceOutput) target).close();
                break;
            case 21:
                DefaultSurfaceProcessor.b((DefaultSurfaceProcessor) target);
                break;
            case 22:
                SurfaceProcessorNode.c((SurfaceProcessorNode) target);
                break;
            case 23:
                DualSurfaceProcessor.d((DualSurfaceProcessor) target);
                break;
            case 24:
                DualSurfaceProcessorNode.a((DualSurfaceProcessorNode) target);
                break;
            case 25:
                UserMetadata.a((UserMetadata) target);
                break;
            case 26:
                AndroidComposeView.b((AndroidComposeView) target);
                break;
            case 27:
                AndroidComposeViewAccessibilityDelegateCompat.b(
                        (AndroidComposeViewAccessibilityDelegateCompat) target
                );
                break;
            // Every kind above 27, and any negative kind, lands here and refreshes a
            // FenixTickLayout, so a wrong kind surfaces as a ClassCastException on this cast.
            default:
                FenixTickLayout.refreshLayout((FenixTickLayout) target);
                break;

        }
    }
}
