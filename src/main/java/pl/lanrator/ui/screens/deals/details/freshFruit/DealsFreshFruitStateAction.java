/*
 * Hands one shared MutableState to one of six static screen methods chosen by kind and returns
 * that method's result.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class DealsFreshFruitStateAction implements Function0 {
    public final int kind;
    /**
     * Passed unchanged to every branch, so all kinds act on the same state instance.
     */
    public final MutableState state;

    public DealsFreshFruitStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 call DealsFreshFruitDetailsScreen$Content$13; every other value, negative
        // included, falls to the nested class in default.
        switch (this.kind) {
            case 0:
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$19(this.state);
            case 1:
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$21(this.state);
            case 2:
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$23(this.state);
            case 3:
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$27(this.state);
            case 4:
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$29(this.state);
            default:
                return DealsFreshFruitDetailsScreen$Content$13$1$2$3$1$1$1.invoke$lambda$13$lambda$9(this.state);
        }
    }
}
