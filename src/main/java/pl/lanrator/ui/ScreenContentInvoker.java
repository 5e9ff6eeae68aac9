/*
 * Holds five objects and a kind, and when invoked with one argument passes the objects plus that
 * argument to one of six handlers. The argument's type depends on kind: a Boolean for 0, a
 * LazyListScope for 1 and 3, a KeyboardActionScope for 2, a PromotionsModalState for 4, and a
 * PreviewView otherwise. Three constructors fix kind to 1, 3 or 4 and may store arguments out of
 * order. The general constructor takes every slot plus the kind.
 */
package pl.lanrator.ui;

import androidx.camera.view.PreviewView;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.lifecycle.LifecycleOwner;

import com.fendedex.scanner.compose.ScannerCameraState;
import com.fendedex.scanner.compose.ScannerPreviewKt;
import com.fendedex.scanner.compose.ScannerState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.db.UserSession;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.domain.favorite.FavoriteService;
import pl.lanrator.ui.components.filters.FiltersLayoutState;
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarBehavior;
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarContent;
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState;
import pl.lanrator.ui.components.promotionLadder.components.PromotionLadderPriceBarKt;
import pl.lanrator.ui.screens.contractor.ContractorScreen;
import pl.lanrator.ui.screens.contractor.ContractorViewModel;
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsImageKt;
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalState;
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalViewModel;

// One-argument lambda shared by several screens; kind selects which body runs.
public final class ScreenContentInvoker implements Function1 {

    /**
     * Values 0 to 4 select a case, and any other value, such as 5, reaches the scanner preview
     * branch.
     */
    public final int kind;
    /**
     * Slots are typed as Object and each branch casts them, so a slot holding the wrong type for
     * its kind fails only at invoke time.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes kind to 3. The session is stored in third and the seen flag in fourth, swapped
     * relative to parameter order. Branch 3 reads fourth before third, so the contractor list
     * builder gets them in the order given here.
     */
    public ScreenContentInvoker(
        State samplingRaffleState,
        List samplingRaffleContractors,
        MutableState hasSamplingRaffleBeenSeen,
        UserSession userSession,
        ContractorViewModel viewModel
    ) {
        this.kind = 3;
        this.first = samplingRaffleState;
        this.second = samplingRaffleContractors;
        this.fourth = hasSamplingRaffleBeenSeen;
        this.third = userSession;
        this.fifth = viewModel;
    }

    /**
     * Used for kinds 0, 2 and the default, which no typed constructor sets; the slots are stored
     * in parameter order.
     */
    public ScreenContentInvoker(
        Object first,
        Object second,
        Object third,
        Object fourth,
        Object fifth,
        int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes kind to 4. The offer goes to third and the four lists to first, second, fourth and
     * fifth. Branch 4 passes third first, then first, second, fourth and fifth, so the offer leads
     * and the lists keep their order.
     */
    public ScreenContentInvoker(
        Offer offer,
        List promotionVisits,
        List promotionsThatShowedPointsTaken,
        List restrictions,
        List promotionModalBottomSheetData
    ) {
        this.kind = 4;
        this.third = offer;
        this.first = promotionVisits;
        this.second = promotionsThatShowedPointsTaken;
        this.fourth = restrictions;
        this.fifth = promotionModalBottomSheetData;
    }

    /**
     * Fixes kind to 1. The layout state, the last parameter here, goes into first, and the other
     * arguments shift one slot along. Branch 1 passes first through fifth in order, so the layout
     * state reaches the calendar content as its first argument.
     */
    public ScreenContentInvoker(
        FilterCalendarState calendarState,
        CoroutineScope coroutineScope,
        FilterCalendarBehavior behavior,
        LazyListState listState,
        FiltersLayoutState layoutState
    ) {
        this.kind = 1;
        this.first = layoutState;
        this.second = calendarState;
        this.third = coroutineScope;
        this.fourth = behavior;
        this.fifth = listState;
    }

    /**
     * Casts the argument to the type the chosen branch expects. For kind 0 the argument is unboxed
     * from Boolean, so null throws NullPointerException. The handler's result is returned
     * unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return OfferDetailsImageKt.onFavoriteChange(
                    (CoroutineScope) this.first,
                    (FavoriteService) this.second,
                    (Offer) this.third,
                    (MutableState) this.fourth,
                    (MutableState) this.fifth,
                    ((Boolean) obj).booleanValue()
                );
            case 1:
                return FilterCalendarContent.lambdaContent(
                    (FiltersLayoutState) this.first,
                    (FilterCalendarState) this.second,
                    (CoroutineScope) this.third,
                    (FilterCalendarBehavior) this.fourth,
                    (LazyListState) this.fifth,
                    (LazyListScope) obj
                );
            case 2:
                return PromotionLadderPriceBarKt.onPriceBarKeyboardAction(
                    (CoroutineScope) this.first,
                    (FocusManager) this.second,
                    (Function1) this.third,
                    (MutableState) this.fourth,
                    (MutableDoubleState) this.fifth,
                    (KeyboardActionScope) obj
                );
            case 3:
                return ContractorScreen.buildContractorList(
                    (State) this.first,
                    (List) this.second,
                    (MutableState) this.fourth,
                    (UserSession) this.third,
                    (ContractorViewModel) this.fifth,
                    (LazyListScope) obj
                );
            case 4:
                return PromotionsModalViewModel.updateOfflineState(
                    (Offer) this.third,
                    (List) this.first,
                    (List) this.second,
                    (List) this.fourth,
                    (List) this.fifth,
                    (PromotionsModalState) obj
                );
            default:
                return ScannerPreviewKt.updatePreviewView(
                    (LifecycleOwner) this.first,
                    (ScannerState) this.second,
                    (Function1) this.third,
                    (ScannerCameraState) this.fourth,
                    (Function1) this.fifth,
                    (PreviewView) obj
                );
        }
    }
}
