/*
 * One-argument callback bound to a bottom sheet state, whose argument type depends on variant: 0
 * expects a Map for HighlightorState restoreState, and any other value expects an Offset passed to
 * the sheet's drag-velocity recording.
 */
package pl.lanrator.ui.components;

import androidx.compose.ui.geometry.Offset;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.components.bottomSheet.BottomSheetLayoutKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.highlighting.engine.HighlightorState;

public final class HighlightOffsetAction implements Function1 {
    public final /* synthetic */ BottomSheetState state;
    public final /* synthetic */ int variant;

    public /* synthetic */ HighlightOffsetAction(BottomSheetState bottomSheetState, int variant) {
        this.variant = variant;
        state = bottomSheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ((HighlightorState.Companion) null).restoreState(state, (Map) obj);
            default:
                // The cast to Offset throws ClassCastException if this variant receives anything
                // else.
                return BottomSheetLayoutKt.recordDragVelocity(this.state, (Offset) obj);
        }
    }
}
