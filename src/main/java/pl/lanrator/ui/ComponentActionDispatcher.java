/*
 * Wraps a zero-argument callback together with an integer tag so the pair can be passed around as
 * a single Function0. Calling invoke runs the wrapped callback and returns whatever it returns.
 * The tag only picks a switch branch, and every branch, the default included, makes the same call,
 * so the tag never changes the result.
 */
package pl.lanrator.ui;

import com.fendedex.fenix.v2.presentation.screen.ups.FenixUpsScreenKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.offer.checkPrice.CheckPriceLabelKt;
import pl.lanrator.ui.components.offer.counter.CounterCircleKt;
import pl.lanrator.ui.components.offer.counter.CounterKt;
import pl.lanrator.ui.screens.basket.components.BasketNotCompletedBottomSheetKt;
import pl.lanrator.ui.screens.basket.components.BasketProductAvailabilityBottomSheetKt;
import pl.lanrator.ui.screens.basket.components.BasketProductAvailabilityProductKt;
import pl.lanrator.ui.screens.basket.components.BasketProductPricePartKt;
import pl.lanrator.ui.screens.basket.components.alerts.BasketLostGratisDialogKt;
import pl.lanrator.ui.screens.complaints.list.components.ComplaintsListBottomBarKt;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.components.ChangePriceMessageDialogKt;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.components.TutorialDialogKt;
import pl.lanrator.ui.screens.delivery.schedule.list.components.DateItemKt;
import pl.lanrator.ui.screens.inbox.bottomMenu.InboxBottomOptionsItemKt;
import pl.lanrator.ui.screens.offer.components.OfferDiscountLockedDialogKt;
import pl.lanrator.ui.screens.offer.components.SearchBarWithStateKt;
import pl.lanrator.ui.screens.offer.components.ToolTipHitsOfTheDayKt;
import pl.lanrator.ui.screens.offer.components.search.SearchHistoryListKt;
import pl.lanrator.ui.screens.offer.components.search.SearchResultNothingFoundKt;
import pl.lanrator.ui.screens.payments.box.components.PriceAndWarningIconKt;
import pl.lanrator.ui.screens.shoppingLists.components.ChangeListNameAlertKt;
import pl.lanrator.ui.screens.shoppingLists.components.ConfirmChangesBarKt;
import pl.lanrator.ui.screens.shoppingLists.components.CreateListBottomSheetKtKt;
import pl.lanrator.ui.screens.shoppingLists.components.CreateShoppingListButtonKt;
import pl.lanrator.ui.screens.shoppingLists.components.ListItemKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.ProductComponentKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.ShoppingListHeaderKt;

public final class ComponentActionDispatcher implements Function0 {
    /**
     * Read only by invoke. Values 0 to 28 each have their own branch, and any other value,
     * negative or larger, falls to default, yet all of them end in the same onClick call.
     */
    public final int kind;
    /**
     * Set once by the caller and final after that; if it is null, invoke throws
     * NullPointerException whatever the kind.
     */
    public final Function0 onClick;

    /**
     * Arguments come in the order (callback, kind), the reverse of the field order above; the
     * types differ, so a call that swaps them does not compile.
     */
    public ComponentActionDispatcher(Function0 function0, int i) {
        this.kind = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke() {
        // The value from onClick is returned untouched: a Kotlin lambda that returns Unit yields
        // Unit.INSTANCE here, and a lambda that returns a value passes that value straight
        // through.
        switch (this.kind) {
            case 0:
                return this.onClick.invoke();
            case 1:
                return this.onClick.invoke();
            case 2:
                return this.onClick.invoke();
            case 3:
                return this.onClick.invoke();
            case 4:
                return this.onClick.invoke();
            case 5:
                return this.onClick.invoke();
            case 6:
                return this.onClick.invoke();
            case 7:
                return this.onClick.invoke();
            case 8:
                return this.onClick.invoke();
            case 9:
                return this.onClick.invoke();
            case 10:
                return this.onClick.invoke();
            case 11:
                return this.onClick.invoke();
            case 12:
                return this.onClick.invoke();
            case 13:
                return this.onClick.invoke();
            case 14:
                return this.onClick.invoke();
            case 15:
                return this.onClick.invoke();
            case 16:
                return this.onClick.invoke();
            case 17:
                return this.onClick.invoke();
            case 18:
                return this.onClick.invoke();
            case 19:
                return this.onClick.invoke();
            case 20:
                return this.onClick.invoke();
            case 21:
                return this.onClick.invoke();
            case 22:
                return this.onClick.invoke();
            case 23:
                return this.onClick.invoke();
            case 24:
                return this.onClick.invoke();
            case 25:
                return this.onClick.invoke();
            case 26:
                return this.onClick.invoke();
            // This is the only case that routes to a handler outside the pl.lanrator packages.
            case 27:
                return this.onClick.invoke();
            case 28:
                return this.onClick.invoke();
            // Reached for kinds outside 0 to 28, for example 29 or -1, and still calls onClick, so
            // a new tag value works without adding a case.
            default:
                return this.onClick.invoke();
        }
    }
}
