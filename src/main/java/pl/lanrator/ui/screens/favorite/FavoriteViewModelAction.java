/*
 * Zero-argument action that runs one view-model operation against a captured mutable state: kind 0
 * applies, kind 1 cancels and any other kind retries. Each branch returns the helper's result.
 */
package pl.lanrator.ui.screens.favorite;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class FavoriteViewModelAction implements Function0 {
    public final MutableState state;
    public final int kind;
    public final FavoriteViewModel viewModel;

    /**
     * kind is set once here, so one instance always runs the same operation.
     */
    public FavoriteViewModelAction(FavoriteViewModel viewModel, MutableState mutableState, int i) {
        this.kind=i;
        this.viewModel = viewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FavoriteScreen$Content$6.applyViewModelAction(viewModel, state);
            case 1:
                return FavoriteScreen$Content$6.cancelViewModelAction(this.viewModel, this.state);
            default:
                return FavoriteScreen$Content$6.retryViewModelAction(this.viewModel, this.state);
        }
    }
}
