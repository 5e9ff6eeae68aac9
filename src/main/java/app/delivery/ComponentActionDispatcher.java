package app.delivery;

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
import pl.lanrator.ui.screens.shoppingLists.components.CreateListBottomSheetKt;
import pl.lanrator.ui.screens.shoppingLists.components.CreateShoppingListButtonKt;
import pl.lanrator.ui.screens.shoppingLists.components.ListItemKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.ProductComponentKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.ShoppingListHeaderKt;

/**
 * Shared zero-argument action wrapper: kind picks which component handler receives the captured
 * onClick. Kinds 0 to 28 map to named handlers, and every other value runs the counter handler.
 */
public final class ComponentActionDispatcher implements Function0 {
    public final int kind;
    public final Function0 onClick;

    /**
     * Kind numbers are positional; callers depend on them, so inserting or reordering cases
     * changes which handler existing call sites reach.
     */
    public ComponentActionDispatcher(Function0 function0, int i) {
        this.kind = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DateItemKt.onDateItemClick(this.onClick);
            case 1:
                return InboxBottomOptionsItemKt.onOptionsItemClick(this.onClick);
            case 2:
                return ChangeListNameAlertKt.onAlertAction(this.onClick);
            // Cases 3 and 4 share one component but pick its primary or secondary action; the same
            // pairing holds for 8 and 9 and for 10 and 11.
            case 3:
                return ConfirmChangesBarKt.onPrimaryAction(this.onClick);
            case 4:
                return ConfirmChangesBarKt.onSecondaryAction(this.onClick);
            case 5:
                return CreateListBottomSheetKt.onSheetAction(this.onClick);
            case 6:
                return CreateShoppingListButtonKt.onButtonClick(this.onClick);
            case 7:
                return ListItemKt.onListItemClick(this.onClick);
            case 8:
                return CheckPriceLabelKt.onPrimaryAction(this.onClick);
            case 9:
                return CheckPriceLabelKt.onSecondaryAction(this.onClick);
            case 10:
                return BasketNotCompletedBottomSheetKt.onPrimaryAction(this.onClick);
            case 11:
                return BasketNotCompletedBottomSheetKt.onSecondaryAction(this.onClick);
            case 12:
                return BasketProductAvailabilityBottomSheetKt.onSheetAction(this.onClick);
            case 13:
                return BasketProductAvailabilityProductKt.onProductAction(this.onClick);
            case 14:
                return BasketProductPricePartKt.onPricePartClick(this.onClick);
            case 15:
                return ChangePriceMessageDialogKt.onDialogAction(this.onClick);
            case 16:
                return TutorialDialogKt.onDialogAction(this.onClick);
            case 17:
                return OfferDiscountLockedDialogKt.onDialogAction(this.onClick);
            case 18:
                return SearchBarWithStateKt.onSearchBarAction(this.onClick);
            case 19:
                return ToolTipHitsOfTheDayKt.onToolTipAction(this.onClick);
            case 20:
                return PriceAndWarningIconKt.onIconClick(this.onClick);
            case 21:
                return BasketLostGratisDialogKt.onDialogAction(this.onClick);
            case 22:
                return ComplaintsListBottomBarKt.onBottomBarAction(this.onClick);
            case 23:
                return SearchHistoryListKt.onHistoryAction(this.onClick);
            case 24:
                return SearchResultNothingFoundKt.onNothingFoundAction(this.onClick);
            case 25:
                return ProductComponentKt.onProductAction(this.onClick);
            case 26:
                return ShoppingListHeaderKt.onHeaderAction(this.onClick);
            // This is the only case that routes to a handler outside the pl.lanrator packages.
            case 27:
                return FenixUpsScreenKt.onUpsAction(this.onClick);
            case 28:
                return CounterCircleKt.onCounterAction(this.onClick);
            // Both 29 and any out-of-range kind land here, so a wrong kind fails quietly, running
            // the counter action instead of throwing.
            default:
                return CounterKt.onCounterAction(this.onClick);
        }
    }
}
