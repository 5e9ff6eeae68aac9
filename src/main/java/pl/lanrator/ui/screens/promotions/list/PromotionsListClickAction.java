/*
 * Packs three no-argument list-screen handlers into one Function0 and returns whatever the chosen
 * handler returns. Variants 0 and 1 pass an AllPromotionsViewModel and the shared state to
 * PromotionsListScreen$Content$6$1 lambdas. Any other variant passes the state and a HurtNavigator
 * to a PromotionsListScreen$Content$8$1$1$1$3 lambda.
 */
package pl.lanrator.ui.screens.promotions.list;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsViewModel;

public final class PromotionsListClickAction implements Function0 {
    /**
     * This is typed as Object because its class depends on the variant. If owner and variant do
     * not match, ClassCastException is thrown only when invoke runs, not at construction.
     */
    public final Object owner;
    public final MutableState state;
    public final int variant;

    public PromotionsListClickAction(Object owner, MutableState mutableState, int i) {
        this.variant = i;
        this.owner = owner;
        this.state = mutableState;
    }

    @Override 
    public final Object invoke() {
        switch (variant) {
            case 0:
                return PromotionsListScreen$Content$6$1.invoke$lambda$11((AllPromotionsViewModel) owner, state);
            case 1:
                return PromotionsListScreen$Content$6$1.invoke$lambda$13((AllPromotionsViewModel) owner, state);
            default:
                return PromotionsListScreen$Content$8$1$1$1$3.invoke$lambda$3$lambda$1(state, (HurtNavigator) owner);
        }
    }
}
