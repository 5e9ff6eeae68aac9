/*
 * Runs one of eight small UI actions when invoked with no arguments, chosen by the integer kind
 * stored at construction. Two captured values, argumentOne and argumentTwo, carry that branch's
 * inputs: a pager state and page callback, expansion flags and the selected page, credit limits
 * and a navigator, an invoice and its handler, bottom sheet options and a close callback, offer
 * details and a navigator, a coroutine scope and a suspend callback, or a view model and a state.
 * The types are only checked when invoke casts them, so a kind paired with the wrong arguments
 * fails with ClassCastException at call time, not at construction.
 */
package pl.lanrator.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetCloseOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.koin.core.parameter.ParametersHolderKt;

import pl.lanrator.data.basket.BasketCreditLimits;
import pl.lanrator.data.concession.Invoice;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.offer.OfferScreen;
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen;
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModel;
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModelInitParams;

public final class ScreenSelectorAction implements Function0 {
    // Selects which action this callback runs
    public final int kind;
    /**
     * The meaning and type of both argument slots depend on kind; each branch of invoke casts them
     * differently.
     */
    public final Object argumentOne;
    public final Object argumentTwo;

    public ScreenSelectorAction(Object argumentOne, Object argumentTwo, int kind) {
        this.kind = kind;
        this.argumentOne = argumentOne;
        this.argumentTwo = argumentTwo;
    }

    /**
     * Fixes kind at 6 and stores the scope in argumentTwo and the callback in argumentOne, the
     * slots branch 6 reads.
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
                // callback its current page is passed to.
                PagerState pagerState = (PagerState) this.argumentTwo;
                return ((Function1) this.argumentOne).invoke(pagerState.getCurrentPage());
            }
            case 1: {
                // Flips the current page's flag and folds every other page.
                List expanded = (List) ((MutableState) this.argumentOne).getValue();
                int page = ((MutableIntState) this.argumentTwo).getIntValue();
                List toggled = new ArrayList();
                // The result list has the same size as the input and at most one true entry.
                // Example: expanded [true, false, true] with page 1 gives [false, true, false],
                // and with page 0 gives [false, false, false]. A page index outside the list gives
                // all false.
                for (int idx = 0; idx < expanded.size(); idx++) toggled.add(idx == page && !((Boolean) expanded.get(idx)));
                ((MutableState) this.argumentOne).setValue(toggled);
                return Unit.INSTANCE;
            }
            case 2: {
                BasketCreditLimits creditLimits = (BasketCreditLimits) this.argumentOne;
                // When the credit limits or their blocking id are null, action stays null and the
                // branch does nothing but return Unit.
                Function1 action = creditLimits == null || creditLimits.getBlockingId() == null ? null : creditLimits.getBlockingId().getAction();
                if (action != null) action.invoke((HurtNavigator) this.argumentTwo);
                return Unit.INSTANCE;
            }
            case 3: return ((Function1) this.argumentOne).invoke((Invoice) this.argumentTwo);
            case 4:
                // When close on back press is off, the callback in argumentTwo is not run.
                if (((FenixBottomSheetCloseOptions) this.argumentOne).getCloseOnBackPress()) ((Function0) this.argumentTwo).invoke();
                return Unit.INSTANCE;
            // The second init parameter is true only when the navigator's previous item is an
            // OfferScreen; a null previous item fails instanceof and gives false.
            case 5: return ParametersHolderKt.parametersOf(new OfferDetailsScreenViewModelInitParams(((OfferDetailsScreen) this.argumentOne).getProductId(), ((HurtNavigator) this.argumentTwo).getPrevItemOrNull() instanceof OfferScreen));
            case 6: {
                Function1 callback = (Function1) this.argumentOne;
                // launch returns at once with its Job unused; the callback later runs as the
                // coroutine body with the continuation, and the scope argument s is ignored.
                BuildersKt.launch((CoroutineScope) this.argumentTwo, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> callback.invoke((Continuation) c));
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 6 lands here; the state's value is cast to Boolean and
            // passed to refreshStockLevel.
            default:
                ((OfferDetailsScreenViewModel) this.argumentOne).refreshStockLevel((Boolean) ((State) this.argumentTwo).getValue());
                return Unit.INSTANCE;
        }
    }
}
