/*
 * No-argument callback that runs one view model action through a static helper. Kind 0 refreshes,
 * kind 1 retries, and any other kind confirms, passing back the helper's result.
 */
package pl.lanrator.ui.screens.basket.summary;

import kotlin.jvm.functions.Function0;

public final class SummaryViewModelAction implements Function0 {
    public final int kind;
    public final SummaryViewModel viewModel;

    public SummaryViewModelAction(SummaryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SummaryScreen$Content$8.onRefresh(this.viewModel);
            case 1:
                return SummaryScreen$Content$8.onRetry(this.viewModel);
            // Negative kinds and kinds of 2 or more all confirm.
            default:
                return SummaryScreen$Content$8.onConfirm(this.viewModel);
        }
    }
}
