package pl.lanrator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials;
import com.fendedex.fenix.v2.presentation.screen.contact.FenixContactMessage;
import com.fendedex.fenix.v2.presentation.screen.contact.FenixContactWithUsScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.KoinApplication;
import org.koin.core.scope.Scope;

import pl.lanrator.data.action.TableSettings;
import pl.lanrator.data.alerts.Alert;
import pl.lanrator.data.basket.summary.AssortmentType;
import pl.lanrator.data.finance.CreditLimits;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.data.order.history.OrderProductMedian;
import pl.lanrator.ui.activities.main.MainActivityViewModel;
import pl.lanrator.ui.components.app.HandlePendingDeepLinksKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.genericDetails.HurtDetailsRow$CustomContent;
import pl.lanrator.ui.components.genericDetails.HurtDetailsRow$CustomRow;
import pl.lanrator.ui.components.genericDetails.HurtDetailsRow$DateRow;
import pl.lanrator.ui.components.genericDetails.HurtDetailsRow$LinkRow;
import pl.lanrator.ui.components.genericDetails.HurtDetailsRow$MultiLinkRow;
import pl.lanrator.ui.components.genericDetails.HurtDetailsRow$TextRow;
import pl.lanrator.ui.components.genericDetails.HurtDetailsRowOptions;
import pl.lanrator.ui.components.highlighting.engine.HighlightorState;
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentKt;
import pl.lanrator.ui.components.promotionLadder.PriceRankAwareKt;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.alerts.components.AlertKt;
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentBubbleKt;
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.AssortmentLogisticProgresssStates;
import pl.lanrator.ui.screens.basket.summary.components.logisticMin.LogisticMinBottomSheetKt;
import pl.lanrator.ui.screens.deals.components.list.DealDataRowsKt;
import pl.lanrator.ui.screens.debug.DebugTabActionsKt;
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsDetailRowKt;
import pl.lanrator.ui.screens.offer.details.components.ReportProblemConfirmationBottomSheetKt;
import pl.lanrator.ui.screens.payments.box.sheets.CreditLimitBottomSheetKt;
import pl.lanrator.ui.screens.scanner.ScannerScreen;
import pl.lanrator.ui.screens.scanner.ScannerViewModel;
import pl.lanrator.ui.screens.scanner.components.ProductUnavailableKt;
import pl.lanrator.ui.screens.tradingActions.details.components.TradingActionBottomButtonKt;
import pl.lanrator.ui.screens.tradingActions.details.components.TradingActionDetailsBottomButton;
import pl.lanrator.ui.screens.tradingActions.details.sections.ActionPseudoHtmlTableKt;

/**
 * Packs twenty-four two-argument composable restarts into one class; switching_field picks the
 * target and fixes the runtime types first and second must have.
 */
public final class ComposableDispatcher implements Function2 {
    public final int changed;
    public final int switching_field;
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from field order: changed, first, switching_field, second.
     * Mismatched pairs fail only when invoked, as a ClassCastException.
     */
    public ComposableDispatcher(int changed, Object first, int switching_field, Object second) {
        this.switching_field = switching_field;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Compose passes the Composer and a boxed int; the int is forwarded untouched alongside
        // the stored changed value.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.switching_field) {
            case 0:
                return OfferDetailsDetailRowKt.updateOrderHistorySection((List) this.first, (OrderProductMedian) this.second, this.changed, composer, intValue);
            case 1:
                return ReportProblemConfirmationBottomSheetKt.recomposeConfirmationBottomSheet((BottomSheetState) this.first, (Function0) this.second, this.changed, composer, intValue);
            case 2:
                return DealDataRowsKt.renderDealDataRow((String) this.first, (Function3) this.second, this.changed, composer, intValue);
            case 3:
                return PriceRankAwareKt.recomposePriceRankAware((Offer) this.first, (Function3) this.second, this.changed, composer, intValue);
            case 4:
                return TradingActionBottomButtonKt.restartTradingActionBottomButton((TradingActionDetailsBottomButton) this.first, (Function0) this.second, this.changed, composer, intValue);
            case 5:
                return AssortmentBubbleKt.recomposeAssortmentBubble((AssortmentType) this.first, (String) this.second, this.changed, composer, intValue);
            case 6:
                return ActionPseudoHtmlTableKt.outsideHeadingContent((String) this.first, (TableSettings) this.second, this.changed, composer, intValue);
            case 7:
                return LogisticMinBottomSheetKt.updateLogisticMinBottomSheet((BottomSheetState) this.first, (AssortmentLogisticProgresssStates) this.second, this.changed, composer, intValue);
            case 8:
                return ScannerScreen.recomposeScanner((ScannerScreen) this.first, (ScannerViewModel) this.second, this.changed, composer, intValue);
            case 9:
                return ProductUnavailableKt.productUnavailableAndAlternateUpdate((Offer) this.first, (Offer) this.second, this.changed, composer, intValue);
            case 10:
                return FenixContactWithUsScreenKt.rebuildScreen((FenixContactMessage) this.first, (FenixLoginCredentials) this.second, this.changed, composer, intValue);
            case 11:
                return DebugTabActionsKt.debugQueriesResultDialogUpdate((String) this.first, (MutableState) this.second, this.changed, composer, intValue);
            case 12:
                return HurtDetailsRow$CustomContent.recomposeContent((HurtDetailsRow$CustomContent) this.first, (HurtDetailsRowOptions) this.second, this.changed, composer, intValue);
            case 13:
                return HurtDetailsRow$CustomRow.recomposeRow((HurtDetailsRow$CustomRow) this.first, (HurtDetailsRowOptions) this.second, this.changed, composer, intValue);
            case 14:
                return HurtDetailsRow$DateRow.recomposeDateRow((HurtDetailsRow$DateRow) this.first, (HurtDetailsRowOptions) this.second, this.changed, composer, intValue);
            case 15:
                return HurtDetailsRow$LinkRow.recomposeLinkRow((HurtDetailsRow$LinkRow) this.first, (HurtDetailsRowOptions) this.second, this.changed, composer, intValue);
            case 16:
                return HurtDetailsRow$MultiLinkRow.recomposeMultiLinkRow((HurtDetailsRow$MultiLinkRow) this.first, (HurtDetailsRowOptions) this.second, this.changed, composer, intValue);
            case 17:
                return HurtDetailsRow$TextRow.recomposeTextRow((HurtDetailsRow$TextRow) this.first, (HurtDetailsRowOptions) this.second, this.changed, composer, intValue);
            case 18:
                // Cases 18 and 19 target library functions by their short names as they stand.
                return KoinApplicationKt.d((KoinApplication) this.first, (Function2) this.second, this.changed, composer, intValue);
            case 19:
                return KoinScopeKt.a((Scope) this.first, (Function2) this.second, this.changed, composer, intValue);
            case 20:
                return HandlePendingDeepLinksKt.recomposeHandlePendingDeepLinks((HurtNavigator) this.first, (MainActivityViewModel) this.second, this.changed, composer, intValue);
            case 21:
                return HighlightorBottomSheetContentKt.recomposeHighlightorBottomSheet((BottomSheetState) this.first, (HighlightorState) this.second, this.changed, composer, intValue);
            case 22:
                return AlertKt.recomposeAlert((Alert) this.first, (Function0) this.second, this.changed, composer, intValue);
            // Any switching_field above 22 or below 0 lands on the credit-limit sheet, so a new
            // case must take a number before this default.
            default:
                return CreditLimitBottomSheetKt.invokeCreditLimitBottomSheet((BottomSheetState) this.first, (CreditLimits) this.second, this.changed, composer, intValue);
        }
    }
}
