/*
 * Runs one of two products bottom sheet actions on a shared view model and MutableState, choosing
 * by variant. Both actions receive the same pair, so they work on the same state object.
 */
package pl.lanrator.ui.screens.basket.summary.components.bottomSheet;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.basket.summary.SummaryViewModel;
import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.ProductsBottomSheetContentKt;

// Callback shared by the products bottom sheet; variant selects which action runs.
public final class ProductsSheetCallback implements Function0 {
    /**
     * 0 runs clearQuery; any other value runs submitQuery.
     */
    public final int variant;
    public final SummaryViewModel viewModel;
    public final MutableState state;

    public ProductsSheetCallback(SummaryViewModel viewModel, MutableState state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * Returns whatever the chosen helper returns.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ProductsBottomSheetContentKt.clearQuery(viewModel, state);
            default:
                return ProductsBottomSheetContentKt.submitQuery(viewModel, state);
        }
    }
}
