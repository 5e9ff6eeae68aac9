/*
 * A no-argument callback for the bonus promotion details screen. It forwards to one of four static
 * methods of PromotionWithBonusDetailsScreen$Content$12, chosen by kind, and always passes the
 * navigator after target. Kinds 0 to 2 cast target to a MutableState; any other kind casts it to
 * PromotionWithBonusDetailsViewModel. The called method's result is returned unchanged.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class PromotionWithBonusDetailsActionHandler implements Function0 {
    public final int kind;

    /**
     * Its runtime type must match kind: a MutableState for 0, 1 and 2, and the view model for any
     * other value. A mismatch surfaces as ClassCastException only when invoke runs.
     */
    public final Object target;
    public final HurtNavigator navigator;

    public PromotionWithBonusDetailsActionHandler(Object obj, HurtNavigator hurtNavigator, int i) {
        this.kind = i;
        this.target = obj;
        this.navigator = hurtNavigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$13$lambda$10((MutableState) this.target, this.navigator);
            case 1:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$15$lambda$12((MutableState) this.target, this.navigator);
            case 2:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$19$lambda$16((MutableState) this.target, this.navigator);
            default:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$21$lambda$20((PromotionWithBonusDetailsViewModel) this.target, this.navigator);
        }
    }
}
