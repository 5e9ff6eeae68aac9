package pl.lanrator.ui.screens.promotions.components.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsAddOrDeleteButtonsKt;

/**
 * Click action of PromotionDetailsAddOrDeleteButtons (resign or take part): writes a new random id
 * to the captured tooltip option, then runs the callback.
 */
public final class PromotionButtonsAction implements Function0 {

    public final int variant;
    public final pl.lanrator.ui.components.HurtTooltipOption option;
    public final Function0 onClick;

    /**
     * The option and callback are stored as passed; a null one throws when the action runs.
     */
    public PromotionButtonsAction(pl.lanrator.ui.components.HurtTooltipOption option, Function0 onClick, int variant) {
        this.variant = variant;
        this.option = option;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        // Variant 0 is the resign button, every other value the take-part one; both do the same
        // with their own option and callback.
        switch (variant) {
            case 0: option.setShownId(java.util.UUID.randomUUID().toString()); onClick.invoke(); return Unit.INSTANCE;
            default: option.setShownId(java.util.UUID.randomUUID().toString()); onClick.invoke(); return Unit.INSTANCE;
        }
    }
}
