/*
 * Holds two one-argument callbacks for the all-promotions screen, and the constructor used decides
 * which one runs. The three-state constructor sets variant 0, which fills a lazy list with
 * promotions using two states and a mutable state. The scope constructor sets variant 1, which
 * handles a coroutine's completion with the Throwable passed to it.
 */
package pl.lanrator.ui.screens.promotions.allPromotions;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class AllPromotionsContentLambda implements Function1 {
    public final int variant;
    public final State state;
    /**
     * partner and owner are untyped because their meaning depends on the variant; invoke casts
     * them back to the types its constructor stored.
     */
    public final Object partner;
    public final Object owner;

    public AllPromotionsContentLambda(State state, State state2, MutableState mutableState) {
        this.variant = 0;
        this.state = state;
        this.partner = state2;
        this.owner = mutableState;
    }

    public AllPromotionsContentLambda(CoroutineScope coroutineScope, AllPromotionsViewModel allPromotionsViewModel, State state) {
        this.variant = 1;
        this.partner = coroutineScope;
        this.owner = allPromotionsViewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                MutableState mutableState = (MutableState) this.owner;
                LazyListScope lazyListScope = (LazyListScope) obj;
                return AllPromotionsScreen$Content$10.promotionsListContent(this.state, (State) this.partner, mutableState, lazyListScope);
            default:
                return AllPromotionsScreen$Content$3$1.onCompletion((CoroutineScope) this.partner, (AllPromotionsViewModel) this.owner, this.state, (Throwable) obj);
        }
    }
}
