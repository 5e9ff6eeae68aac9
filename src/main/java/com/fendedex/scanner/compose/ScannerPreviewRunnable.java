/*
 * A Runnable that holds six untyped values and a kind. When run, it casts the values to the types
 * the chosen task needs and calls that task. Kind 0 passes them to DualSurfaceProcessorNode.b. Any
 * other kind passes them to ScannerPreviewKt.bindCameraPreview. A value of the wrong type for its
 * kind throws ClassCastException inside run, not in the constructor.
 */
package com.fendedex.scanner.compose;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ScannerPreviewRunnable implements Runnable {
    // Selects which task this instance runs; the captured values are cast per task.
    public final int kind;
    /**
     * Holds a DualSurfaceProcessorNode for kind 0 and a ListenableFuture for any other kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public ScannerPreviewRunnable(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The values go in field order: the node, two CameraInternal values, two
                // SurfaceEdge values and a Map.Entry.
                DualSurfaceProcessorNode.b((DualSurfaceProcessorNode) first, (CameraInternal) second, (CameraInternal) third, (SurfaceEdge) fourth, (SurfaceEdge) fifth, (Map.Entry) sixth);
                return;
            default:
                PreviewView previewView = (PreviewView) second;
                Function0 executor = (Function0) fourth;
                // The values also go in field order here: the future, the PreviewView, the
                // ScannerCameraState, the Function0, the LifecycleOwner and the ScannerState.
                ScannerPreviewKt.bindCameraPreview((ListenableFuture) first, previewView, (ScannerCameraState) third, executor, (LifecycleOwner) fifth, (ScannerState) sixth);
                return;
        }
    }

}
