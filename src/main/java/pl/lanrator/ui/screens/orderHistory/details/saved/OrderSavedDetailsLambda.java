package pl.lanrator.ui.screens.orderHistory.details.saved;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.navigation.HurtNavigator;

/**
 * One class serves three zero-argument callbacks of the saved-order screen; kind picks the body,
 * and first and second must hold the types that body casts to, or invoke throws
 * ClassCastException.
 */
public final class OrderSavedDetailsLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public OrderSavedDetailsLambda(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OrderSavedDetailsScreen$Content$5.advanceExpandedAndToggleUserClosed((MutableState) this.first, (MutableState) this.second);
            case 1:
                return OrderSavedDetailsScreen$Content$5.launchSheetAction((CoroutineScope) this.first, (BottomSheetState) this.second);
            default:
                // Any kind other than 0 or 1 lands here, so a wrong kind runs the delete path
                // rather than failing.
                return OrderSavedDetailsScreen$Content$5.deleteOfferAndPop((OrderSavedDetailsViewModel) this.first, (HurtNavigator) this.second);
        }
    }
}
