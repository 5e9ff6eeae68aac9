package pl.lanrator;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import pl.lanrator.annotations.DeepLinkingDefinition;
import pl.lanrator.core.ui.components.MockFrameKt;
import pl.lanrator.data.shoppingLists.CategoryFilter;
import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.domain.deeplinks.DeepLinkScope;
import pl.lanrator.domain.services.ContractorService;
import pl.lanrator.ui.components.calendar.CalendarChooserKt;
import pl.lanrator.ui.components.calendar.ItemDay;
import pl.lanrator.ui.components.offer.checkPrice.OfferCheckPriceBottomSheetKt;
import pl.lanrator.ui.screens.basket.components.BasketProductKt;
import pl.lanrator.ui.screens.basket.data.BasketItemMeta;
import pl.lanrator.ui.screens.complaints.list.ComplaintsListScreenKt;
import pl.lanrator.ui.screens.inbox.details.InboxMessageScreenKt;
import pl.lanrator.ui.screens.offer.OfferScreenKt;
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalDialogsKt;
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalScreenKt;
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalShownDialog;
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalState;
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalViewModel;
import pl.lanrator.ui.screens.shoppingLists.components.ChangeListNameAlertKt;
import pl.lanrator.ui.screens.shoppingLists.components.CreateListBottomSheetKt;
import pl.lanrator.ui.screens.shoppingLists.list.CreateListScreenKt;
import pl.lanrator.ui.screens.shoppingLists.list.ShoppingListFilters;
import pl.lanrator.ui.screens.shoppingLists.list.ShoppingListScreenKt;
import pl.lanrator.ui.screens.shoppingLists.list.ShoppingListViewModel;

/**
 * Stateless Function1 shared by many screens; kind alone decides the target, and the argument is
 * cast to that target's expected type. A kind paired with the wrong argument type throws
 * ClassCastException at invoke time, not at construction.
 */
public final class StatelessFunctionDispatcher implements Function1 {
    public final int kind;

    /**
     * No captured state, so one instance per kind can be reused anywhere.
     */
    public StatelessFunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Screens with deep links use two adjacent kinds, the first to build a link from a
            // DeepLinkScope and the second to parse one from a ParseScope. Keep each pair
            // together.
            case 0:
                return OfferScreenKt.buildDeepLink((DeepLinkScope) obj);
            case 1:
                return OfferScreenKt.parseDeepLink((DeepLinkingDefinition.ParseScope) obj);
            case 2:
                // Kinds 2 and 3 both take the edited name as a String, but go to different
                // components.
                return ChangeListNameAlertKt.onNameChanged((String) obj);
            case 3:
                return CreateListBottomSheetKt.onNameChanged((String) obj);
            case 4:
                return MockFrameKt.drawFrame((DrawScope) obj);
            case 5:
                return MockFrameKt.gridContent((LazyGridScope) obj);
            case 6:
                return ContractorService.mapValue((String) obj);
            case 7:
                return CalendarChooserKt.mapItemDay((ItemDay) obj);
            case 8:
                return CalendarChooserKt.filterItemDay((ItemDay) obj);
            case 9:
                return OfferCheckPriceBottomSheetKt.onBasketTypeSelected((BasketType) obj);
            case 10:
                // The Integer and Boolean casts accept null, so unboxing behaviour depends on the
                // target method.
                return BasketProductKt.onQuantityChanged((Integer) obj);
            case 11:
                return BasketProductKt.onCheckedChanged((Boolean) obj);
            case 12:
                return BasketProductKt.onPricePartSelected((BasketItemMeta.BasketItemPricePart) obj);
            case 13:
                return ComplaintsListScreenKt.buildDeepLink((DeepLinkScope) obj);
            case 14:
                return ComplaintsListScreenKt.parseDeepLink((DeepLinkingDefinition.ParseScope) obj);
            case 15:
                return InboxMessageScreenKt.buildDeepLink((DeepLinkScope) obj);
            case 16:
                return InboxMessageScreenKt.parseDeepLink((DeepLinkingDefinition.ParseScope) obj);
            case 17:
                return PromotionsModalDialogsKt.onDialogShown((PromotionsModalShownDialog) obj);
            case 18:
                return PromotionsModalScreenKt.buildDeepLink((DeepLinkScope) obj);
            case 19:
                return PromotionsModalScreenKt.parseDeepLink((DeepLinkingDefinition.ParseScope) obj);
            // Kinds 20 to 23 each take the current promotions modal state and hand it to a
            // different view model function, one per state change.
            case 20:
                return PromotionsModalViewModel.closeDialogState((PromotionsModalState) obj);
            case 21:
                return PromotionsModalViewModel.loadingState((PromotionsModalState) obj);
            case 22:
                return PromotionsModalViewModel.loadedState((PromotionsModalState) obj);
            case 23:
                return PromotionsModalViewModel.errorState((PromotionsModalState) obj);
            case 24:
                return CreateListScreenKt.buildDeepLink((DeepLinkScope) obj);
            case 25:
                return CreateListScreenKt.parseDeepLink((DeepLinkingDefinition.ParseScope) obj);
            case 26:
                return ShoppingListFilters.Categories.mapCategory((CategoryFilter) obj);
            case 27:
                return ShoppingListScreenKt.buildDeepLink((DeepLinkScope) obj);
            case 28:
                return ShoppingListScreenKt.parseDeepLink((DeepLinkingDefinition.ParseScope) obj);
            // Kind 29 and every unknown kind end up here, so a stray kind must carry an Integer or
            // the cast fails.
            default:
                return ShoppingListViewModel.mapIndex((Integer) obj);
        }
    }
}
