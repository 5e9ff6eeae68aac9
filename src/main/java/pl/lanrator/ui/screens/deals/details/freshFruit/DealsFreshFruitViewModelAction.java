/*
 * Calls one of four static screen methods with the stored view model, chosen by kind, and returns
 * its result. One class can thus serve several no-argument callbacks bound to the same view model.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit;

import kotlin.jvm.functions.Function0;

public final class DealsFreshFruitViewModelAction implements Function0 {
    public final int kind;
    public final DealsFreshFruitDetailsViewModel viewModel;

    public DealsFreshFruitViewModelAction(DealsFreshFruitDetailsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$3(this.viewModel);
            case 1:
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$4(this.viewModel);
            case 2:
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$17(this.viewModel);
            // Kind 3 and every value outside 0 to 2, negative included, reach invoke$lambda$26.
            default:
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$26(this.viewModel);
        }
    }
}
