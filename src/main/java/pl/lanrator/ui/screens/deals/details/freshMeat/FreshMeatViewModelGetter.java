/*
 * A no-argument callback that sends a button action to the screen content with only the view model
 * as input: kind 0 confirm, 1 cancel, 2 edit, and any other kind retry. The handler's return value
 * is passed back as is.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class FreshMeatViewModelGetter implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ DealsFreshMeatDetailsViewModel viewModel;

    public /* synthetic */ FreshMeatViewModelGetter(DealsFreshMeatDetailsViewModel dealsFreshMeatDetailsViewModel, int i) {
        this.kind = i;
        this.viewModel = dealsFreshMeatDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DealsFreshMeatDetailsScreen$Content$13.onConfirmClicked(this.viewModel);
            case 1:
                return DealsFreshMeatDetailsScreen$Content$13.onCancelClicked(this.viewModel);
            case 2:
                return DealsFreshMeatDetailsScreen$Content$13.onEditClicked(this.viewModel);
            // Any kind outside 0 to 2, including negative ones, triggers retry.
            default:
                return DealsFreshMeatDetailsScreen$Content$13.onRetryClicked(this.viewModel);
        }
    }
}
