/*
 * Wraps thirty unrelated single-argument functions behind one Function1, so a screen can pass an
 * object whose behaviour is fixed by the int type given at construction. invoke casts its argument
 * to the type the chosen target expects and returns that target's result unchanged, with no other
 * state involved.
 */
package pl.lanrator;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.input.TextFieldValue;

import com.fendedex.fenix.v2.presentation.base.ExtensionKt;
import com.fendedex.fenix.v2.presentation.base.FenixPasswordInputKt;
import com.fendedex.fenix.v2.presentation.base.FenixTextInputKt;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.basket.BasketCreditLimitsType;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.basket.components.bottomSheet.BasketBottomSheetKt;
import pl.lanrator.ui.screens.basket.components.bottomSheet.NoInternetBottomSheetKt;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintDialogsKt;
import pl.lanrator.ui.screens.deals.components.details.DealDetailsHeaderKt;
import pl.lanrator.ui.screens.deals.components.details.DealDetailsRowsKt;
import pl.lanrator.ui.screens.deals.components.details.DealSearchCardKt;
import pl.lanrator.ui.screens.delivery.statistic.components.StatisticCircleProgressKt;
import pl.lanrator.ui.screens.delivery.statistic.components.StatisticLineProgressKt;
import pl.lanrator.ui.screens.inbox.list.InboxListScreenViewModel;
import pl.lanrator.ui.screens.inbox.list.InboxState;
import pl.lanrator.ui.screens.offer.components.search.recomendation.SearchRecomendationPagerKt;

public final class ScreenStateMapper implements Function1 {
    // Selects which mapping this instance applies.
    public final int type;

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to the target's parameter type, so calling an instance with a value
        // of another type fails with ClassCastException; for example type 12 needs an InboxState.
        switch (type) {
            case 0:
                return DealDetailsHeaderKt.dealHeaderContainerScroll((HeaderScrollState) obj);
            case 1:
                return DealDetailsRowsKt.drawRowContent((ContentDrawScope) obj);
            case 2:
                return DealDetailsRowsKt.drawHighlightedRowContent((ContentDrawScope) obj);
            case 3:
                return DealDetailsRowsKt.cacheRowDrawing((CacheDrawScope) obj);
            case 4:
                return DealDetailsRowsKt.cacheHighlightedRowDrawing((CacheDrawScope) obj);
            case 5:
                return DealSearchCardKt.dealSearchCardValueChange((TextFieldValue) obj);
            case 6:
                // Cases 6 to 11 accept a boxed Float; a Double or Integer argument is not
                // converted and throws ClassCastException.
                return StatisticCircleProgressKt.circleProgressAnimation((Float) obj);
            case 7:
                return StatisticCircleProgressKt.circleProgressLabel((Float) obj);
            case 8:
                return StatisticCircleProgressKt.circleProgressValue((Float) obj);
            case 9:
                return StatisticLineProgressKt.lineProgressAnimation((Float) obj);
            case 10:
                return StatisticLineProgressKt.lineProgressLabel((Float) obj);
            case 11:
                return StatisticLineProgressKt.lineProgressValue((Float) obj);
            case 12:
                // Cases 12 to 14 map an InboxState through static methods on the view model class
                // itself, so no view model instance is captured here.
                return InboxListScreenViewModel.withMessageRead((InboxState) obj);
            case 13:
                return InboxListScreenViewModel.withMessageRemoved((InboxState) obj);
            case 14:
                return InboxListScreenViewModel.withRemoveDialogHidden((InboxState) obj);
            case 15:
                return SearchRecomendationPagerKt.emptyContentOfferSelected((Offer) obj);
            case 16:
                return ExtensionKt.filterCharacter((Character) obj);
            case 17:
                return FenixPasswordInputKt.fenixPasswordInputValueChange((TextFieldValue) obj);
            case 18:
                return FenixTextInputKt.fenixTextInputValueChange((TextFieldValue) obj);
            case 19:
                // Cases 19 to 22 all take a HurtNavigator and differ only in which
                // BasketCreditLimitsType method they call.
                return BasketCreditLimitsType.openPaymentsFromCreditLimit((HurtNavigator) obj);
            case 20:
                return BasketCreditLimitsType.openPaymentsFromCreditLimit2((HurtNavigator) obj);
            case 21:
                return BasketCreditLimitsType.openPaymentsFromPaymentDate((HurtNavigator) obj);
            case 22:
                return BasketCreditLimitsType.openPaymentsFromUnsettledInvoices((HurtNavigator) obj);
            case 23:
                // Cases 23 and 24 take a boxed Integer; a Float or Long argument is not converted
                // and throws ClassCastException.
                return BasketBottomSheetKt.basketBottomSheetInitialOffset((Integer) obj);
            case 24:
                return NoInternetBottomSheetKt.noInternetBottomSheetInitialOffset((Integer) obj);
            case 25:
                // Cases 25 to 29 all take a NewComplaintsState and return whatever the chosen
                // dialog function builds from it.
                return NewComplaintDialogsKt.showFileDialog((NewComplaintsState) obj);
            case 26:
                return NewComplaintDialogsKt.showFinalDialog((NewComplaintsState) obj);
            case 27:
                return NewComplaintDialogsKt.showApproximateDialog((NewComplaintsState) obj);
            case 28:
                return NewComplaintDialogsKt.hideAllDialogs((NewComplaintsState) obj);
            // The default branch serves type 29 and also catches any type outside 0 to 28,
            // including negatives, so an out-of-range type maps to hideStep3Dialog instead of
            // failing.
            default:
                return NewComplaintDialogsKt.hideStep3Dialog((NewComplaintsState) obj);
        }
    }

    /**
     * The type is the only state and is final, so one instance applies the same mapping on every
     * call.
     */
    public ScreenStateMapper(int i) {
        this.type = i;
    }
}
