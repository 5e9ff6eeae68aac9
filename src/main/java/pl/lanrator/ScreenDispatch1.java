/*
 * Implements Kotlin's one-argument Function1 by sending each invoke call to one of thirty static
 * handlers, chosen by the index fixed when the instance is built, so one class can stand in for
 * many separate lambdas. A caller builds an instance with the index of the body it wants and
 * passes it anywhere a Function1 is expected. On each call the argument is cast to the type the
 * chosen handler takes, and the handler's result is returned unchanged. The instance keeps no
 * state besides the index.
 */
package pl.lanrator;

import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.text.input.TextFieldValue;

import com.fendedex.fenix.v1.domain.navigation.FenixNavigator;
import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordPage;
import com.fendedex.fenix.v2.presentation.screen.contact.FenixLocation;
import com.fendedex.fenix.v2.presentation.screen.contact.components.FenixSelectLocationKt;
import com.fendedex.scanner.core.ScanResult;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import pl.lanrator.annotations.DeepLinkingDefinition;
import pl.lanrator.annotations.PageStore;
import pl.lanrator.data.order.history.OrderHeader;
import pl.lanrator.domain.analitics.handlers.historic.RecentEventsWrapperImpl;
import pl.lanrator.domain.deeplinks.DeepLinkScope;
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldState;
import pl.lanrator.ui.screens.debug.DebugDatabaseViewerScreenKt;
import pl.lanrator.ui.screens.debug.DebugMethod;
import pl.lanrator.ui.screens.debug.DebugParam;
import pl.lanrator.ui.screens.debug.DebugScreenKt;
import pl.lanrator.ui.screens.debug.DebugTabDeeplinksKt;
import pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailScreenKt;
import pl.lanrator.ui.screens.mock.MockScreenKt;
import pl.lanrator.ui.screens.mock.MockShadowsScreen;
import pl.lanrator.ui.screens.mock.MockTabsScreen;
import pl.lanrator.ui.screens.news.details.NewsDetailsScreenKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryButtonsActions;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryOrderPositionKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryPriceLadderKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryProductTopContentKt;
import pl.lanrator.ui.screens.scanner.dialogs.ScannerChangeToSelfserviceDialogKt;
import pl.lanrator.ui.screens.scanner.dialogs.ScannerManualInputKt;
import pl.lanrator.ui.screens.scanner.dialogs.WeightedProductAlreadyInBasketDialogKt;
import pl.lanrator.ui.screens.scanner.models.ScannedWeightedProduct;

/**
 * One-argument lambda bodies, selected by index.
 */
public final class ScreenDispatch1 implements Function1 {

    /**
     * Picks which handler runs. It is fixed for the life of the instance, and any value outside 0
     * to 28, including a negative one, reaches the default branch.
     */
    public final int index;

    /**
     * The index is not checked here, so a bad index only shows up when invoke runs the default
     * handler.
     */
    public ScreenDispatch1(int i) { this.index = i; }

    @Override
    public final Object invoke(Object p1) {
        // Each case casts p1 to exactly the type its handler takes, so an argument of the wrong
        // type throws ClassCastException before the handler runs.
        switch (this.index) {
            case 0:
                // Index 0 expects a ParseScope; the same cast pattern repeats for every case
                // below.
                return DebugDatabaseViewerScreenKt.parseDeepLink((DeepLinkingDefinition.ParseScope) p1);
            case 1:
                return DebugMethod.fromParam((DebugParam) p1);
            case 2:
                return DebugScreenKt.onMatch((MatchResult) p1);
            case 3:
                return DebugTabDeeplinksKt.selectPageStore((PageStore) p1);
            case 4:
                return DebugTabDeeplinksKt.describePageStore((PageStore) p1);
            case 5:
                return MockScreenKt.mockDeepLink((DeepLinkScope) p1);
            case 6:
                return MockScreenKt.parseMockDeepLink((DeepLinkingDefinition.ParseScope) p1);
            case 7:
                return MockShadowsScreen.shadowsContent((LazyListScope) p1);
            case 8:
                return MockTabsScreen.tabsContent((LazyListScope) p1);
            case 9:
                return OrderHistoryButtonsActions.primaryOrderAction((OrderHeader) p1);
            case 10:
                return OrderHistoryButtonsActions.secondaryOrderAction((OrderHeader) p1);
            case 11:
                // Wrapper types are not converted into one another: a Float passed to index 11
                // fails the Double cast, and a Double passed to index 12 or 14 fails the Float
                // cast.
                return OrderHistoryOrderPositionKt.onDoubleValue((Double) p1);
            case 12:
                return OrderHistoryOrderPositionKt.onFloatValue((Float) p1);
            case 13:
                return OrderHistoryOrderPositionKt.onTextValue((String) p1);
            case 14:
                return OrderHistoryPriceLadderKt.onPriceLadderValue((Float) p1);
            case 15:
                return OrderHistoryProductTopContentKt.onTextFieldChange((TextFieldValue) p1);
            case 16:
                // the argument may only be null
                if (p1 != null) {
                    // This handler takes no parameter, so the argument is only checked and never
                    // forwarded. Any non-null value is rejected with ClassCastException.
                    throw new ClassCastException();
                }
                return ScannerChangeToSelfserviceDialogKt.onConfirm();
            case 17:
                // The same null-only check as index 16, here in front of the dismiss handler.
                if (p1 != null) {
                    throw new ClassCastException();
                }
                return ScannerChangeToSelfserviceDialogKt.onDismiss();
            case 18:
                return ScannerManualInputKt.onScanConfirmed((ScanResult) p1);
            case 19:
                return ScannerManualInputKt.onScanResult((ScanResult) p1);
            case 20:
                // The argument must be a boxed Boolean. A String such as "true" is not parsed and
                // fails the cast.
                return ScannerManualInputKt.onToggle((Boolean) p1);
            case 21:
                return WeightedProductAlreadyInBasketDialogKt.onWeightedProduct((ScannedWeightedProduct) p1);
            case 22:
                return WeightedProductAlreadyInBasketDialogKt.onCheckedChange((Boolean) p1);
            case 23:
                return FenixChangePasswordPage.navigateBack((FenixNavigator) p1);
            case 24:
                return FenixChangePasswordPage.navigateNext((FenixNavigator) p1);
            case 25:
                return FenixSelectLocationKt.onLocationSelected((FenixLocation) p1);
            case 26:
                return RecentEventsWrapperImpl.onEventName((String) p1);
            case 27:
                // Index 27 is the only case that forwards p1 without a cast, so restore receives
                // the raw Object and does its own type handling.
                return FilterTextFieldState.restore(p1);
            case 28:
                return EstimatorFreshDetailScreenKt.openUri((Uri) p1);
            default:
                // The default serves index 29 and every unlisted index. For example, index 35 runs
                // the news deep-link handler and then fails the cast unless the argument is a
                // DeepLinkScope.
                return NewsDetailsScreenKt.newsDeepLink((DeepLinkScope) p1);
        }
    }
}
