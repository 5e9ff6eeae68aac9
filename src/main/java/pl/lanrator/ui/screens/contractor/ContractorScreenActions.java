/*
 * A no-argument action over one untyped value. Selector 0 treats it as the view model and calls
 * logout; any other selector treats it as a MutableState and sets it to false.
 */
package pl.lanrator.ui.screens.contractor;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin lambdas: ContractorScreen$Content$4.logout and ContractorScreen$Content$4.hideNoInternetDialog
public final class ContractorScreenActions implements Function0 {
    public final int selector;
    public final Object value;

    /**
     * The caller must pair the object's type with the selector; nothing checks the pairing until
     * invoke casts.
     */
    public ContractorScreenActions(Object object, int n) {
        this.selector = n;
        this.value = object;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                ((ContractorViewModel)this.value).logout();
                return Unit.INSTANCE;
            }
        }
        ((MutableState)this.value).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
