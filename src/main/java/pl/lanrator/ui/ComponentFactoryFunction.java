/*
 * Packs thirty no-argument factories behind one Function0. The constructor stores an integer, and
 * each invoke switches on it and returns the result of the matching static factory. The results
 * include a dialog id, an initial BottomSheetState, default click, price and list callbacks,
 * default user data and a default REST client. This class caches nothing of its own, so every
 * invoke calls the factory again. Apart from the selector there is no state, so one instance
 * always reaches the same factory, and many instances can exist side by side without affecting
 * each other.
 */
package pl.lanrator.ui;

import com.fendedex.fenix.v2.domain.rest.FenixRestClient;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.bottomSheet.BottomSheetKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.calendar.CalendarChooserKt;
import pl.lanrator.ui.components.offer.CounterContainerKt;
import pl.lanrator.ui.components.offer.ImageContainerKt;
import pl.lanrator.ui.components.offer.OfferCallbacks;
import pl.lanrator.ui.components.offer.OfferComponentKt;
import pl.lanrator.ui.components.offer.OfferTitleContainerKt;
import pl.lanrator.ui.components.offer.PriceInputData;
import pl.lanrator.ui.components.offer.PriceInputReduceBudgetIconsKt;
import pl.lanrator.ui.components.offer.checkPrice.CheckPriceLabelKt;
import pl.lanrator.ui.components.offer.checkPrice.OfferCheckPriceBottomSheetKt;
import pl.lanrator.ui.screens.basket.components.BasketFreebiesProductKt;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.InformationQueueContentKt;
import pl.lanrator.ui.screens.delivery.schedule.list.components.DateItemKt;
import pl.lanrator.ui.screens.offer.OfferScreen;
import pl.lanrator.ui.screens.shoppingLists.components.ChangeListNameAlertKt;
import pl.lanrator.ui.screens.shoppingLists.components.CreateListBottomSheetKt;
import pl.lanrator.ui.screens.shoppingLists.components.ListItemKt;
import pl.lanrator.ui.screens.userData.model.StaticUserData;

public final class ComponentFactoryFunction implements Function0 {
    // selects which no-argument factory is invoked
    public final int kind;

    /**
     * The value is not checked here. Numbers 0 to 28 pick a named case, and any other value,
     * negative or larger, reaches the freebie-click default only when invoke runs. For example,
     * new ComponentFactoryFunction(24) returns StaticUserData.createDefault() on every invoke, and
     * new ComponentFactoryFunction(-1) returns BasketFreebiesProductKt.onFreebieClickDefault().
     */
    public ComponentFactoryFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The raw Function0 interface makes the return type Object, so callers must cast the
        // result to the type the chosen factory produces. A selector that points at the wrong
        // factory is not detected in this class.
        switch (this.kind) {
            case 0:
                return BottomSheetKt.newDialogId();
            case 1:
                return BottomSheetState.initialState();
            case 2:
                return CounterContainerKt.onIncrementDefault();
            case 3:
                return CounterContainerKt.onDecrementDefault();
            case 4:
                return ImageContainerKt.onImageClickDefault();
            case 5:
                return OfferCallbacks.emptyOnClick();
            case 6:
                return OfferCallbacks.emptyOnAddToBasket();
            case 7:
                return OfferCallbacks.emptyOnFavourite();
            case 8:
                return OfferComponentKt.onOfferClickDefault();
            case 9:
                return OfferComponentKt.onOfferLongClickDefault();
            case 10:
                return OfferTitleContainerKt.onTitleClickDefault();
            case 11:
                return PriceInputData.emptyOnPriceChange();
            case 12:
                return PriceInputReduceBudgetIconsKt.onReduceDefault();
            case 13:
                return PriceInputReduceBudgetIconsKt.onIncreaseDefault();
            case 14:
                return PriceInputReduceBudgetIconsKt.onInfoDefault();
            case 15:
                return PriceInputReduceBudgetIconsKt.onDismissDefault();
            case 16:
                return InformationQueueContentKt.onQueueFinishedDefault();
            case 17:
                return DateItemKt.onDateClickDefault();
            case 18:
                return DateItemKt.onDateLongClickDefault();
            case 19:
                return OfferScreen.onBackDefault();
            case 20:
                return ChangeListNameAlertKt.onConfirmDefault();
            case 21:
                return ChangeListNameAlertKt.onDismissDefault();
            case 22:
                return CreateListBottomSheetKt.onCreateDefault();
            case 23:
                return ListItemKt.onItemClickDefault();
            case 24:
                return StaticUserData.createDefault();
            case 25:
                return FenixRestClient.defaultInstance();
            case 26:
                return CalendarChooserKt.onDateSelectedDefault();
            case 27:
                return CheckPriceLabelKt.onCheckPriceClickDefault();
            case 28:
                return OfferCheckPriceBottomSheetKt.onCloseDefault();
            // Catches 29 and every value outside 0 to 28. Adding a case or renumbering one here
            // changes which factory existing callers reach.
            default:
                return BasketFreebiesProductKt.onFreebieClickDefault();
        }
    }
}
