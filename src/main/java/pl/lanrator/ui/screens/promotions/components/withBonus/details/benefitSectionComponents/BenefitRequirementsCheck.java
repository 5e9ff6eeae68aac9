package pl.lanrator.ui.screens.promotions.components.withBonus.details.benefitSectionComponents;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * This class has only one path, and it passes the state and the action through in the opposite
 * order from how they are held.
 */
public final class BenefitRequirementsCheck implements Function0 {
    public final Function0 action;
    public final MutableState state;

    public BenefitRequirementsCheck(Function0 function0, MutableState mutableState) {
        this.action = function0;
        this.state = mutableState;
    }

    @Override 
    public final Object invoke() {
        // Argument order matters here: the state comes first and the action second.
        return PromotionRequirementsCompletedKt$PromotionRequirementsCompleted$2.invoke$lambda$2$lambda$1(state, action);
    }
}
