/*
 * Captures the inputs of the promotion ladder price section and exposes them as a one-argument
 * Kotlin function that takes a LazyListScope. Each invoke casts its argument to LazyListScope and
 * passes it last, together with all twelve stored values in constructor order, to one static
 * helper, then returns that helper's result. No variant selects anything here, so every call goes
 * to the same helper.
 */
package pl.lanrator.ui.components.promotionLadder.priceSection;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.base.CollapsingNestedScrollConnection;

public final class PromotionLadderPriceSectionContent implements Function1 {
    public final List items;
    public final int position;
    /**
     * The five boolean flags are passed by position; swapping two same-typed constructor arguments
     * still compiles but changes which flag the helper receives.
     */
    public final boolean firstFlag;
    public final String text;
    public final double amount;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final CoroutineScope coroutineScope;
    public final CollapsingNestedScrollConnection scrollConnection;
    public final Function0 action;

    public PromotionLadderPriceSectionContent(List items, int position, boolean firstFlag, String text, double amount,
            boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, CoroutineScope coroutineScope,
            CollapsingNestedScrollConnection scrollConnection, Function0 action) {
        this.items = items;
        this.position = position;
        this.firstFlag = firstFlag;
        this.text = text;
        this.amount = amount;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.coroutineScope = coroutineScope;
        this.scrollConnection = scrollConnection;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return PromotionLadderPriceSectionKt$PromotionLadderPriceSection$3$1.a(this.items, this.position, this.firstFlag, this.text, this.amount, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag, this.coroutineScope, this.scrollConnection, this.action, (LazyListScope) obj);
    }
}
