/*
 * Lets one Kotlin Function1 class serve as thirty different one-argument callbacks. The
 * constructor fixes a selector, and each later invoke call casts the untyped argument to the type
 * the chosen static target takes, then returns that target's result unchanged. The selector is the
 * only stored state, so an instance keeps reaching the same target for its whole life. Callers
 * that need different behaviour must create separate instances with different selector values.
 */
package pl.lanrator;

import android.net.Uri;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

import pl.lanrator.data.contractor.Contractor;
import pl.lanrator.di.UiModuleKt;
import pl.lanrator.di.ValidatorModuleKt;
import pl.lanrator.domain.analitics.SharedIdentifier;
import pl.lanrator.domain.deeplinks.DeepLinkScope;
import pl.lanrator.ui.components.filters.modules.list.FilterListState;
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.SummaryBottomSheetHeaderKt;
import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.SummaryProductItemKt;
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.LogisticMinProgressKt;
import pl.lanrator.ui.screens.contractor.ContractorScreen;
import pl.lanrator.ui.screens.contractor.ContractorScreenKt;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsScreenKt;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsState;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsViewModel;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshDetailsState;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsScreenKt;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsViewModel;
import pl.lanrator.ui.screens.downloads.components.WrappedPagerTextFieldKt;
import pl.lanrator.ui.screens.downloads.list.DownloadsFilters;
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalPackageKt;
import pl.lanrator.ui.screens.promotions.components.modal.bottomsheet.PromotionsModalFreebiesBottomSheetKt;
import pl.lanrator.ui.screens.scanner.ScannerScreenKt;

// One shared one-argument function object; the selector picks which body runs and how the argument is cast.
public final class ScreenFunctionDispatcher implements Function1 {

    /**
     * Final and set only by the constructor. Values 0 to 28 pick their own case, and every other
     * int, negatives included, runs the default branch.
     */
    public final int selector;

    public ScreenFunctionDispatcher(int selector) {
        this.selector = selector;
    }

    /**
     * Callers reach this through the erased Function1 interface, so the argument arrives as
     * Object. The cast inside the chosen case is the only type check. An argument of the wrong
     * type throws ClassCastException before the target is called, while a null argument passes the
     * cast itself and is handed on.
     */
    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                return UiModuleKt.A((HurtNavigator) value);
            case 1:
                return UiModuleKt.o((HurtNavigator) value);
            case 2:
                return ValidatorModuleKt.d((Module) value);
            // Cases 3 and 15 forward the argument with no cast, so any object, or null, reaches
            // those two targets unchecked.
            case 3:
                return FilterListState.a(value);
            // Cases 4 and 5 cast to different types, TextFieldValue and Boolean, even though they
            // call into the same class. The selector alone decides which argument type an instance
            // accepts.
            case 4:
                return SummaryBottomSheetHeaderKt.d((TextFieldValue) value);
            case 5:
                return SummaryBottomSheetHeaderKt.a((Boolean) value);
            case 6:
                return SummaryProductItemKt.b((String) value);
            case 7:
                return SummaryProductItemKt.c((String) value);
            // Case 8 here and case 22 further down both take a Uri, but they call different screen
            // classes. Swapping these two selectors would route the Uri to the other screen.
            case 8:
                return DealsFreshFruitDetailsScreenKt.a((Uri) value);
            case 9:
                return DealsFreshFruitDetailsViewModel.a((DealsFreshFruitDetailsState) value);
            case 10:
                return WrappedPagerTextFieldKt.e((TextFieldValue) value);
            case 11:
                return WrappedPagerTextFieldKt.a((Boolean) value);
            case 12:
                return PromotionsModalPackageKt.c((String) value);
            case 13:
                return SharedIdentifier.c((String) value);
            case 14:
                return SharedIdentifier.b((Throwable) value);
            case 15:
                return FilterSearchableListState.b(value);
            case 16:
                return LogisticMinProgressKt.e((DrawScope) value);
            case 17:
                return LogisticMinProgressKt.c((DrawScope) value);
            // Cases 18 to 21 all cast to Contractor and differ only in which static method
            // receives it. The selector value is the sole thing that tells these four callbacks
            // apart.
            case 18:
                return ContractorScreen.e((Contractor) value);
            case 19:
                return ContractorScreen.c((Contractor) value);
            case 20:
                return ContractorScreenKt.c((Contractor) value);
            case 21:
                return ContractorScreenKt.d((Contractor) value);
            case 22:
                return DealsFreshMeatDetailsScreenKt.a((Uri) value);
            case 23:
                return DealsFreshMeatDetailsViewModel.e((DealsFreshDetailsState) value);
            case 24:
                return DealsFreshMeatDetailsViewModel.h((DealsFreshDetailsState) value);
            case 25:
                return DealsFreshMeatDetailsViewModel.b((DealsFreshDetailsState) value);
            case 26:
                return DownloadsFilters.Search.a((String) value);
            case 27:
                return PromotionsModalFreebiesBottomSheetKt.g((Integer) value);
            case 28:
                return PromotionsModalFreebiesBottomSheetKt.b((Integer) value);
            // Example: selector 29, 100 and -1 all end here, so this target is the fallback for
            // every value outside 0 to 28. An argument that is not a DeepLinkScope then fails the
            // cast.
            default:
                return ScannerScreenKt.b((DeepLinkScope) value);
        }
    }
}
