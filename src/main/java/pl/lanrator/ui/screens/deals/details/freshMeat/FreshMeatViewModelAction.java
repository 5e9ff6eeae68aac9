/*
 * A no-argument callback whose two stored objects change type with kind. For kind 0 they are the
 * view model and a MutableState, passed to the submit handler. For any other kind they are a
 * CoroutineScope and a LazyListState, passed to the handler that scrolls the list to the top.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final /* synthetic */ class FreshMeatViewModelAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object firstArgument;
    /**
     * Must be a MutableState when kind is 0 and a LazyListState otherwise, or the cast in invoke
     * throws ClassCastException.
     */
    public final /* synthetic */ Object secondArgument;

    public /* synthetic */ FreshMeatViewModelAction(Object firstArgument, Object secondArgument, int kind) {
        this.kind = kind;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DealsFreshMeatDetailsScreen$Content$13.submitWithState(
                        (DealsFreshMeatDetailsViewModel) this.firstArgument,
                        (MutableState) this.secondArgument);
            default:
                return DealsFreshMeatDetailsScreen$Content$13$1$2$2$1$1$1.scrollToTop(
                        (CoroutineScope) this.firstArgument,
                        (LazyListState) this.secondArgument);
        }
    }
}
