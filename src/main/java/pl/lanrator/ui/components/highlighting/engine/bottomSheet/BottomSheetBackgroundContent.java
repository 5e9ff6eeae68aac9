/*
 * Captures every argument of HighlightorBottomSheetBackground, including its BoxScope receiver, so
 * the call can be run again when this object is invoked with a Composer. Both switch branches make
 * the identical call, so the stored kind does not change what is drawn. Each run returns Unit and
 * ignores the second callback argument. The captured changed value is adjusted the same way on
 * every run, so repeated invocations pass the same flags.
 */
package pl.lanrator.ui.components.highlighting.engine.bottomSheet;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.bottomSheet.BottomSheetDimOptions;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.highlighting.engine.HighlightorState;
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetBackgroundKt;

public final class BottomSheetBackgroundContent implements Function2 {
    // selects which background composable invoke() restarts
    public final int kind;
    public final BottomSheetDimOptions dimOptions;
    public final HighlightorState highlightorState;
    public final BottomSheetState sheetState;
    public final Modifier modifier;
    /**
     * The receiver scope of the background composable, passed first on each call.
     */
    public final BoxScope boxScope;
    public final int changed;
    public final int defaults;

    /**
     * Argument order differs from field order: changed and defaults come after dimOptions, and
     * kind, last, selects the target.
     */
    public BottomSheetBackgroundContent(BoxScope boxScope, Modifier modifier, BottomSheetState sheetState, HighlightorState highlightorState, BottomSheetDimOptions dimOptions, int changed, int defaults, int kind) {
        this.kind = kind;
        this.boxScope = boxScope;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.highlightorState = highlightorState;
        this.dimOptions = dimOptions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // changed | 1 turns bit 0 on, so 4 becomes 5, for example, before
                // updateChangedFlags; defaults passes through unchanged.
                HighlightorBottomSheetBackgroundKt.HighlightorBottomSheetBackground(this.boxScope, this.modifier, this.sheetState, this.highlightorState, this.dimOptions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                HighlightorBottomSheetBackgroundKt.HighlightorBottomSheetBackground(this.boxScope, this.modifier, this.sheetState, this.highlightorState, this.dimOptions, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
