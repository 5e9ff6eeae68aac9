/*
 * A one-argument callback that forwards to one of two static methods of
 * PromotionWithBonusDetailsScreen$Content$12, passing target, state and the argument. Kind 0
 * treats target as a Density and the argument as LayoutCoordinates. Any other kind treats target
 * as the details view model and the argument as a TextFieldValue.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class PromotionWithBonusDetailsLayoutHandler implements Function1 {
    public final int kind;

    public final MutableState state;

    /**
     * Holds a Density for kind 0 and a PromotionWithBonusDetailsViewModel otherwise. Casts happen
     * only inside invoke.
     */
    public final Object target;

    public PromotionWithBonusDetailsLayoutHandler(Object obj, MutableState mutableState, int i) {
        this.kind = i;
        this.target = obj;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$18$lambda$14((Density) this.target, this.state, (LayoutCoordinates) obj);
            default:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$19$lambda$17((PromotionWithBonusDetailsViewModel) this.target, this.state, (TextFieldValue) obj);
        }
    }
}
