/*
 * Holds one untyped value, and on invoke casts it to the type its index needs and passes it on.
 */
package pl.lanrator.ui.screens.basket;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.snackabrs.ChangeUnitSnackBarViewModel;
import pl.lanrator.ui.navigation.HurtNavigator;

/** @noinspection unused*/
public final
class
BasketValueSupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        return switch (index) {
            // Index 0 needs a HurtNavigator for BasketScreen$Content$14, and every other index
            // needs a ChangeUnitSnackBarViewModel. The wrong type throws ClassCastException when
            // invoked.
            case 0 -> BasketScreen$Content$14.navigateBack((HurtNavigator) value);
            default -> BasketScreen$Content$16.dismissSnackBar((ChangeUnitSnackBarViewModel) value);
        };
    }

    public BasketValueSupplier(Object value, int index) {
        this.index = index;
        this.value = value;
    }

    public final int index;

    public final Object value;
}
