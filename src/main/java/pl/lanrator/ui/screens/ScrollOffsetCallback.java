package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl;
import pl.lanrator.ui.screens.deals.details.DealsDetailsScreen;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsScreen;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsScreen;
import pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailScreen;
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsScreen;

/**
 * Scroll offset handler for the same five detail screens, indexed identically to
 * ScreenEffectCallback, so both should be built with matching indices.
 */
public final class ScrollOffsetCallback implements Function1 {

    public final int index;

    public final MutableState offsetState;

    public final HurtHeaderScrollableStateImpl scrollState;

    public ScrollOffsetCallback(HurtHeaderScrollableStateImpl hurtHeaderScrollableStateImpl, MutableState mutableState, int i) {
        this.index = i;
        this.scrollState = hurtHeaderScrollableStateImpl;
        this.offsetState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing happens before dispatch, so a null or non Float argument fails here whatever
        // the index is.
        float floatValue = ((Float) obj).floatValue();
        // Indices 0 to 3 map to named screens and the default covers the promotion with bonus
        // screen; every one of them adds the delta to the offset and scrolls the headers by the
        // new total.
        float total = ((Float) this.offsetState.getValue()).floatValue() + floatValue;
        this.offsetState.setValue(Float.valueOf(total));
        this.scrollState.scroolWithGestures(total);
        return Unit.INSTANCE;
    }
}
