package pl.lanrator.ui.screens.basket.summary.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * The target's type depends on kind. Kinds 0 and 1 expect a Function0 callback, and the default
 * expects a MutableState, which it toggles.
 */
public final class SummaryBottomSheetAction implements Function0 {
    public final int kind;
    public final Object target;

    public SummaryBottomSheetAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SummaryBottomSheetKt$SummaryBottomSheet$6.invokeBackCallback((Function0) this.target);
            case 1:
                return SummaryBottomSheetKt$SummaryBottomSheet$6.invokeApproveCallback((Function0) this.target);
            default:
                return SelectorKt$Selector$2$2.toggleExpanded((MutableState) this.target);
        }
    }
}
