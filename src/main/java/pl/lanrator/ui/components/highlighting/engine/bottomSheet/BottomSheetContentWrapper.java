/*
 * Stores the modifier, highlight state, optional number and action for
 * HighlightorBottomSheetContent, so the composable can be called again when this object is invoked
 * with a Composer. kind is kept, but both switch branches make the same call, so its value never
 * changes the outcome. Each run returns Unit and does not read the second argument.
 */
package pl.lanrator.ui.components.highlighting.engine.bottomSheet;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.highlighting.engine.HighlightorState;
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentKt;

public final class BottomSheetContentWrapper implements Function2 {
    // selects which content composable invoke() restarts
    public final int kind;
    public final Function0 action;
    public final HighlightorState highlightorState;
    /**
     * A boxed Integer, so a null is kept as is and handed through unchanged.
     */
    public final Integer number;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public BottomSheetContentWrapper(Modifier modifier, HighlightorState highlightorState, Integer number, Function0 action, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.highlightorState = highlightorState;
        this.number = number;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Bit 0 of changed is set before updateChangedFlags, so 2 becomes 3, for example.
                HighlightorBottomSheetContentKt.HighlightorBottomSheetContent(this.modifier, this.highlightorState, this.number, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                HighlightorBottomSheetContentKt.HighlightorBottomSheetContent(this.modifier, this.highlightorState, this.number, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
