/*
 * Routes one argument, together with the shared view model and state, to one of two static screen
 * methods chosen by kind. Kind 0 takes a double; other kinds take a TextFieldValue.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class DealsFreshFruitInputHandler implements Function1 {
    public final int kind;
    public final DealsFreshFruitDetailsViewModel viewModel;
    public final MutableState state;

    public DealsFreshFruitInputHandler(DealsFreshFruitDetailsViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // Casting an Object to double unboxes a Double, so a null argument throws
                // NullPointerException and an Integer 5 throws ClassCastException.
                return DealsFreshFruitDetailsScreen$Content$13.invoke$lambda$5(this.viewModel, this.state, (double) argument);
            default:
                return DealsFreshFruitDetailsScreen$Content$13$1$2$3$1$1$1.invoke$lambda$13$lambda$11$lambda$10(this.viewModel, this.state, (TextFieldValue) argument);
        }
    }
}
