/*
 * Wraps the basket view model, and on invoke passes it to one of five calls picked by index,
 * returning that call's result.
 */
package pl.lanrator.ui.screens.basket;

import kotlin.jvm.functions.Function0;

/** @noinspection unused*/
public final
class
BasketViewModelSupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        // Indexes 0 to 3 go to BasketScreen$Content$16. Index 4 and every other value go to
        // BasketScreen$Content$16$1$7.reloadBasket, so an out-of-range index such as -1 still runs
        // reloadBasket.
        return switch (index) {
            case 0 -> BasketScreen$Content$16.refreshBasket(viewModel);
            case 1 -> BasketScreen$Content$16.clearBasket(viewModel);
            case 2 -> BasketScreen$Content$16.submitBasket(viewModel);
            case 3 -> BasketScreen$Content$16.retryLoading(viewModel);
            default -> BasketScreen$Content$16$1$7.reloadBasket(viewModel);
        };
    }

    public BasketViewModelSupplier(BasketScreenViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    public final int index;

    public final BasketScreenViewModel viewModel;
}
