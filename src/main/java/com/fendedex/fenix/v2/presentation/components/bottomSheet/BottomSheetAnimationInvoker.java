/*
 * Defers a read to invoke time. Index 0 casts source to FenixBottomSheetState and returns
 * currentSheetValue of it; any other index casts it to Animatable and returns dimAmount of it.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function0;

public final class BottomSheetAnimationInvoker implements Function0 {
    public final int index;
    /**
     * Typed as Object so one class serves both cases. A source that doesn't match its index throws
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object source;

    public BottomSheetAnimationInvoker(Object source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return FenixBottomSheetLayoutKt$FenixBottomSheetLayout$2$1.currentSheetValue((FenixBottomSheetState) this.source);
            default:
                return FenixBottomSheetState$animateToValue$2$dimAmount$1$1.dimAmount((Animatable) this.source);
        }
    }
}
