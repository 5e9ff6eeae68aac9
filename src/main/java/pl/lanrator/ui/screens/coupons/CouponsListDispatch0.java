/*
 * Wraps a CouponsListViewModel as a no-argument Kotlin function that switches the view model's
 * loader flag on when invoked.
 */
package pl.lanrator.ui.screens.coupons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.coupons.CouponsListViewModel;

public final class CouponsListDispatch0 implements Function0 {
    // picks which action invoke() forwards to
    public final int selector;
    public final CouponsListViewModel viewModel;

    public CouponsListDispatch0(CouponsListViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Only sets the flag to TRUE; nothing here clears it, and the call returns Unit.
                viewModel.getShowLoader().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                viewModel.getShowLoader().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
