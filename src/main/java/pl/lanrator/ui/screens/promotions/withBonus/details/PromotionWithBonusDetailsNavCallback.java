/*
 * A no-argument callback whose kind picks one of four static targets. Kinds 0 and 1 pass target as
 * a HurtNavigator to methods of PromotionWithBonusDetailsScreen$Content$11. Kind 2 passes it as a
 * HurtNavigator to $Content$12. Any other kind passes it as the details view model to $Content$12.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class PromotionWithBonusDetailsNavCallback implements Function0 {
    public final int kind;

    /**
     * Holds a HurtNavigator for kinds 0 to 2 and the view model for every other kind.
     */
    public final Object target;

    public PromotionWithBonusDetailsNavCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PromotionWithBonusDetailsScreen$Content$11.invoke$lambda$8((HurtNavigator) this.target);
            case 1:
                return PromotionWithBonusDetailsScreen$Content$11.invoke$lambda$0((HurtNavigator) this.target);
            case 2:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$2((HurtNavigator) this.target);
            default:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$24((PromotionWithBonusDetailsViewModel) this.target);
        }
    }
}
