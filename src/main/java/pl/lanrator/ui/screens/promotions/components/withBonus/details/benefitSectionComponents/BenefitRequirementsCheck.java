package pl.lanrator.ui.screens.promotions.components.withBonus.details.benefitSectionComponents;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * This class has only one path: it flips the state, then runs the action.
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
        // The close icon's tap: the visibility flips first, then the action is called.
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
        action.invoke();
        return Unit.INSTANCE;
    }
}
