/*
 * Replays a ScannerPreview call when Compose restarts its scope: the arguments captured at
 * construction go back in the same order, with the Composer taken from the first invoke argument.
 * Every classId gives the same call and the result is always Unit.
 */
package com.fendedex.scanner.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.camera.view.PreviewView;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import com.fendedex.scanner.compose.ScannerCameraState;
import com.fendedex.scanner.compose.ScannerPreviewKt;
import com.fendedex.scanner.compose.ScannerState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback for ScannerPreview; every classId restarts it.
public final class ScannerPreviewAdapter implements Function2 {
    /**
     * Every value restarts ScannerPreview with the same captured arguments.
     */
    public final int classId;
    public final Modifier modifier;
    public final LifecycleOwner lifecycleOwner;
    public final ScannerState scannerState;
    /**
     * Passed as the fourth argument and secondCallback as the seventh; swapping the two still
     * compiles.
     */
    public final Function1 callback;
    public final ScannerCameraState scannerCameraState;
    public final PreviewView.ScaleType scaleType;
    public final Function1 secondCallback;
    /**
     * Bit mask from the original call; each replay sends changed | 1 through updateChangedFlags,
     * so a captured 0 goes in as 1.
     */
    public final int changed;
    /**
     * Default-argument mask, forwarded unchanged on every replay.
     */
    public final int defaults;

    /**
     * The argument order must match the target function's parameters, because two Function1 values
     * and two int values sit next to each other and can be swapped without any compile error.
     */
    public ScannerPreviewAdapter(Modifier modifier, LifecycleOwner lifecycleOwner, ScannerState scannerState, Function1 callback, ScannerCameraState scannerCameraState, PreviewView.ScaleType scaleType, Function1 secondCallback, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.lifecycleOwner = lifecycleOwner;
        this.scannerState = scannerState;
        this.callback = callback;
        this.scannerCameraState = scannerCameraState;
        this.scaleType = scaleType;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with ClassCastException before any
        // call is made.
        Composer composer = (Composer) obj;
        // The Integer cast is followed by unboxing, so a null second argument throws
        // NullPointerException here.
        int intValue = (Integer) obj2;
        switch (this.classId) {
            case 0:
                ScannerPreviewKt.ScannerPreview(this.modifier, this.lifecycleOwner, this.scannerState, this.callback, this.scannerCameraState, this.scaleType, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return Unit.INSTANCE;
            default:
                // Identical to case 0, so any classId value, including negative ones, gives the
                // same result.
                ScannerPreviewKt.ScannerPreview(this.modifier, this.lifecycleOwner, this.scannerState, this.callback, this.scannerCameraState, this.scaleType, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return Unit.INSTANCE;
        }
    }
}
