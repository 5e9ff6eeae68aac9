package components;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.fendedex.fenix.v2.presentation.components.FenixLoginNotificationKt;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetCloseOptions;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.basket.BasketCreditLimits;
import pl.lanrator.data.concession.Invoice;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderErrorCarouselKt;
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderKt;
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen;
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModel;
import pl.lanrator.ui.screens.payments.list.PaymentsListItemKt;

/**
 * A zero-argument callback whose behaviour depends on kind. argumentOne and argumentTwo must have
 * the types that kind's branch casts them to.
 */
public final class ScreenSelectorAction implements Function0 {
    // Selects which action this callback runs
    public final int kind;
    public final Object argumentOne;
    public final Object argumentTwo;

    public ScreenSelectorAction(Object argumentOne, Object argumentTwo, int kind) {
        this.kind = kind;
        this.argumentOne = argumentOne;
        this.argumentTwo = argumentTwo;
    }

    /**
     * Sets kind to 6. The scope goes in argumentTwo and the callback in argumentOne, the reverse
     * of the parameter order, to match the casts in case 6.
     */
    public ScreenSelectorAction(CoroutineScope scope, Function1 callback) {
        this.kind = 6;
        this.argumentTwo = scope;
        this.argumentOne = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // In this branch argumentTwo holds the pager state and argumentOne holds the
                // callback it is passed to.
                PagerState pagerState = (PagerState) this.argumentTwo;
                return FenixLoginNotificationKt.notifyPageChanged(((Function1) this.argumentOne), pagerState);
            }
            case 1: return BasketHeaderErrorCarouselKt.toggleExpanded(((MutableState) this.argumentOne), ((MutableIntState) this.argumentTwo));
            case 2: return BasketHeaderKt.runCreditLimitsAction(((BasketCreditLimits) this.argumentOne), ((HurtNavigator) this.argumentTwo));
            case 3: return PaymentsListItemKt.invokeInvoiceAction(((Function1) this.argumentOne), ((Invoice) this.argumentTwo));
            case 4: return FenixBottomSheetKt.onBackPressed(((FenixBottomSheetCloseOptions) this.argumentOne), ((Function0) this.argumentTwo));
            case 5: return OfferDetailsScreen.onNavigate(((OfferDetailsScreen) this.argumentOne), ((HurtNavigator) this.argumentTwo));
            case 6: {
                Function1 callback = (Function1) this.argumentOne;
                return OfferDetailsScreen.launchInScope(((CoroutineScope) this.argumentTwo), callback);
            }
            // Any kind from 7 upward, or a negative kind, runs the view-model state action.
            default: return OfferDetailsScreen.onViewModelStateAction(((OfferDetailsScreenViewModel) this.argumentOne), ((State) this.argumentTwo));
        }
    }
}
