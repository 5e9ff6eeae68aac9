package pl.lanrator.ui.components.promotionLadder;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.base.IClientBudgetTooltipManager;
import pl.lanrator.ui.components.offer.PriceInputExtensionsKt;

// Function0 bound to a tooltip manager and a state; `kind` tells which section made it.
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
        // Kind 0 is the advantage section's tooltip onDismiss, any other value the price
        // section's; both reset the state to the default and tell the manager.
        state.setValue(PriceInputExtensionsKt.getSaveBudgetTooltipDefault());
        manager.onCloseTooltip();
        return Unit.INSTANCE;
    }
}
