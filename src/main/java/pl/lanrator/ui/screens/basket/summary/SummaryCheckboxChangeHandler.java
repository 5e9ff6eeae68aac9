package pl.lanrator.ui.screens.basket.summary;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.design.HurtCheckboxSource;

/**
 * Forwards a checkbox change together with the captured view model and states. The constructor's
 * parameter order differs from the field order, so check call sites for argument order.
 */
public final class SummaryCheckboxChangeHandler implements Function2 {
    public final SummaryViewModel viewModel;
    public final State checkedState;
    public final State enabledState;
    public final MutableState resultState;

    public SummaryCheckboxChangeHandler(State checkedState, SummaryViewModel viewModel, State enabledState, MutableState resultState) {
        this.viewModel = viewModel;
        this.checkedState = checkedState;
        this.enabledState = enabledState;
        this.resultState = resultState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object source, Object checked) {
        return SummaryScreen$Content$8$1$1$1$1.onCheckboxChanged(this.viewModel, this.checkedState, this.enabledState, this.resultState, (HurtCheckboxSource) source, ((Boolean) checked).booleanValue());
    }
}
