/*
 * Adapts a two-argument checkbox event, a FenixCheckboxSource and its new checked state, to the
 * password remind view model. Id 0 forwards to the checked handler and any other id to the
 * selected handler, and both get the same view model, source and flag.
 */
package com.fendedex.fenix.v2.presentation.screen.password.remind;

import com.fendedex.fenix.v2.presentation.base.FenixCheckboxSource;
import com.fendedex.fenix.v2.presentation.screen.password.remind.enterData.FenixPasswordRemindViewModel;

import kotlin.jvm.functions.Function2;

public final class RadioSelectListener implements Function2 {
    public final int actionId;
    public final FenixPasswordRemindViewModel viewModel;

    public RadioSelectListener(FenixPasswordRemindViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FenixCheckboxSource source = (FenixCheckboxSource) obj;
        // A null second argument throws here, because the Boolean is unboxed before the switch.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        switch (this.actionId) {
            case 0:
                return FenixPasswordRemindScreenKt$FenixPasswordRemindScreen$2.onSourceChecked(this.viewModel, source, booleanValue);
            default:
                return FenixPasswordRemindScreenKt$FenixPasswordRemindScreen$2.onSourceSelected(this.viewModel, source, booleanValue);
        }
    }
}
