/*
 * Restarts the preview composable when Compose invokes it with a Composer and an int, replaying
 * the arguments captured at construction. Both classId branches make the same call, so the
 * captured fields, not classId, decide what is drawn.
 */
package com.fendedex.scanner.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.camera.view.PreviewView;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fendedex.scanner.compose.ComposablePreviewViewKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by two preview composables; classId selects which one is restarted.
public final class ComposablePreviewViewAdapter implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final PreviewView.ScaleType scaleType;
    public final Function2 content;
    public final Function1 callback;
    /**
     * Changed-parameter bit mask captured from the first call; it is OR-ed with 1 before each
     * replay.
     */
    public final int changed;
    /**
     * Defaults mask captured from the first call and passed back unchanged.
     */
    public final int defaults;

    public ComposablePreviewViewAdapter(Modifier modifier, PreviewView.ScaleType scaleType, Function2 content, Function1 callback, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.scaleType = scaleType;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.classId) {
            case 0:
                // OR-ing 1 sets the lowest bit of the mask, which Compose reads as a forced
                // recomposition; for example a captured value of 6 is sent as 7 before
                // updateChangedFlags adjusts it.
                ComposablePreviewViewKt.PreviewScannerComposable(this.modifier, this.scaleType, this.content, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return Unit.INSTANCE;
            default:
                ComposablePreviewViewKt.PreviewScannerComposable(this.modifier, this.scaleType, this.content, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return Unit.INSTANCE;
        }
    }
}
