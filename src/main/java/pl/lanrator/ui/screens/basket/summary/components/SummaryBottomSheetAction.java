package pl.lanrator.ui.screens.basket.summary.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The target's type depends on kind. Kinds 0 and 1 expect a Function0 callback (onBack, onApprove),
 * and the default expects the Selector's expanded MutableState, which it sets to false.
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
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
