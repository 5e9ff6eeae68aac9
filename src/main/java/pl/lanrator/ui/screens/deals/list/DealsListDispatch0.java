package pl.lanrator.ui.screens.deals.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.deals.list.DealsListViewModel;

/**
 * Selectors 0 and 1 both hide the no-internet alert, from dismiss and from confirm; any other
 * value marks the deals as loaded.
 */
public final class DealsListDispatch0 implements Function0 {
    // picks which action invoke() forwards to
    public final int selector;
    public final DealsListViewModel viewModel;

    public DealsListDispatch0(DealsListViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                viewModel.hideNoInternetConnectionAlert();
                return Unit.INSTANCE;
            case 1:
                viewModel.hideNoInternetConnectionAlert();
                return Unit.INSTANCE;
            default:
                viewModel.markDealsLoaded();
                return Unit.INSTANCE;
        }
    }
}
