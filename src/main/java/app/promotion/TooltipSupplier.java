package app.promotion;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.base.IClientBudgetTooltipManager;
import pl.lanrator.ui.components.promotionLadder.advantageSection.AdvantageSectionSingleItemKt;
import pl.lanrator.ui.components.promotionLadder.priceSection.PriceSectionSingleItemKt;

// Function0 bound to a tooltip manager and a state; `kind` picks the section to call.
public final class TooltipSupplier implements Function0 {

    public final int kind;
    public final IClientBudgetTooltipManager manager;
    public final MutableState state;

    public TooltipSupplier(IClientBudgetTooltipManager manager, MutableState state, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls the advantage section's tooltip handler, and any other value calls the
        // price section's handler. Both get the same manager and the same state, so a change made
        // through the state is seen by whoever holds it.
        return switch (kind) {
            case 0 -> AdvantageSectionSingleItemKt.onAdvantageTooltipClick(manager, state);
            default -> PriceSectionSingleItemKt.onPriceTooltipClick(manager, state);
        };
    }
}
