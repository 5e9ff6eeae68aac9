/*
 * Wraps three no-argument callbacks as one Function0. It holds a view model and a mutable state
 * and forwards both to a static helper on TradingActionDetailsScreen$Content$5, chosen by id.
 * invoke returns whatever that helper returns.
 */
package pl.lanrator.ui.screens.tradingActions.details;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Shared lambda class; id selects which body runs.
public final class TradingActionDetailsActionLambda implements Function0 {
    public final int id;
    public final TradingActionDetailsViewModel viewModel;
    public final MutableState mutableState;

    public TradingActionDetailsActionLambda(TradingActionDetailsViewModel tradingActionDetailsViewModel, MutableState mutableState, int i) {
        this.id = i;
        this.viewModel = tradingActionDetailsViewModel;
        this.mutableState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return TradingActionDetailsScreen$Content$5.SuccessDialog$lambda$53$lambda$51(this.viewModel, this.mutableState);
            case 1:
                return TradingActionDetailsScreen$Content$5.SuccessDialog$lambda$56$lambda$54(this.viewModel, this.mutableState);
            // Any id other than 0 or 1 lands here, so an unexpected id quietly picks the
            // NoInternetDialog helper instead of failing.
            default:
                return TradingActionDetailsScreen$Content$5.NoInternetDialog$lambda$45$lambda$42(this.viewModel, this.mutableState);
        }
    }
}
