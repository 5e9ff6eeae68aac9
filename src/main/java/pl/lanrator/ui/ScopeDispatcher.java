/*
 * Routes one-argument lambdas from complaint dialogs, deal detail rows, search suggestions,
 * deep-link definitions and the login notification banner through a single Function1 type. The
 * mode set at construction picks the static method. invoke casts the argument to that method's
 * parameter type and returns its result. No target is captured, so each call depends only on the
 * mode and the argument.
 */
package pl.lanrator.ui;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import com.fendedex.fenix.v2.presentation.components.FenixLoginNotificationKt;

import kotlin.jvm.functions.Function1;

import pl.lanrator.annotations.DeepLinkingDefinition;
import pl.lanrator.data.complaints.ComplaintPresentProducts;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.data.search.Suggestion;
import pl.lanrator.domain.deeplinks.DeepLinkScope;
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintDialogsKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintWithDocumentDialogKt;
import pl.lanrator.ui.screens.deals.components.details.freshFruit.DealFreshFruitDetailsHeaderKt;
import pl.lanrator.ui.screens.deals.components.details.freshFruit.DealFreshFruitDetailsRowsKt;
import pl.lanrator.ui.screens.delivery.statistic.details.DeliveryStatisticsDetailsScreenKt;
import pl.lanrator.ui.screens.offer.components.search.suggestion.SearchSuggestionItemKt;
import pl.lanrator.ui.screens.offer.components.search.suggestion.SearchSuggestionUIKt;
import pl.lanrator.ui.screens.payments.details.PaymentsDetailsScreenKt;
import pl.lanrator.ui.screens.promotions.price.PromotionPriceScreenKt;
import pl.lanrator.ui.screens.velviLio.VelviLioScreenKt;
import pl.lanrator.ui.screens.userData.responsibleDepartmentDetails.ResponsibleDepartmentDetailsScreenKt;

// The mode selects which one-argument lambda body runs.
public final class ScopeDispatcher implements Function1 {
    /**
     * Mode and argument type must match; for example, passing a Suggestion to mode 0 throws
     * ClassCastException before any dialog code runs.
     */
    public final int mode;

    public ScopeDispatcher(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                // Modes 0 to 6 all take a NewComplaintsState and return the called method's result
                // for it, so the seven are alike at the type level and only the number keeps them
                // apart.
                return NewComplaintDialogsKt.mapDialogWithAction((NewComplaintsState) argument);
            case 1:
                return NewComplaintDialogsKt.updateStateWithData((NewComplaintsState) argument);
            case 2:
                return NewComplaintDialogsKt.resetDialogState((NewComplaintsState) argument);
            case 3:
                return NewComplaintDialogsKt.clearDialog((NewComplaintsState) argument);
            case 4:
                return NewComplaintDialogsKt.cancelRouter((NewComplaintsState) argument);
            case 5:
                return NewComplaintDialogsKt.hideDialog((NewComplaintsState) argument);
            case 6:
                return NewComplaintDialogsKt.closeDialogState((NewComplaintsState) argument);
            case 7:
                // Modes 7 and 8 both take one ComplaintPresentProducts value and differ only in
                // which method reads it.
                return NewComplaintWithDocumentDialogKt.productKey((ComplaintPresentProducts) argument);
            case 8:
                return NewComplaintWithDocumentDialogKt.productLabel((ComplaintPresentProducts) argument);
            case 9:
                return DealFreshFruitDetailsHeaderKt.headerScrollOffset((HeaderScrollState) argument);
            case 10:
                // Modes 10 and 11 expect a CacheDrawScope and modes 12 and 13 a ContentDrawScope,
                // the receivers of Compose's cached-drawing and content-drawing blocks, so
                // swapping the pairs fails the cast.
                return DealFreshFruitDetailsRowsKt.drawRowBackground((CacheDrawScope) argument);
            case 11:
                return DealFreshFruitDetailsRowsKt.drawRowDivider((CacheDrawScope) argument);
            case 12:
                return DealFreshFruitDetailsRowsKt.drawRowContent((ContentDrawScope) argument);
            case 13:
                return DealFreshFruitDetailsRowsKt.drawRowOverlay((ContentDrawScope) argument);
            case 14:
                // Deep-link cases come in pairs per screen: a configure method taking
                // DeepLinkScope and a parse method taking ParseScope, such as 14 and 15 for
                // delivery statistics or 19 and 20 for payment details.
                return DeliveryStatisticsDetailsScreenKt.deliveryStatisticsConfigureDeeplink((DeepLinkScope) argument);
            case 15:
                return DeliveryStatisticsDetailsScreenKt.parseDeliveryDetailsScreen((DeepLinkingDefinition.ParseScope) argument);
            case 16:
                return SearchSuggestionItemKt.suggestionItemAction((Suggestion) argument);
            case 17:
                return SearchSuggestionUIKt.suggestionKey((Suggestion) argument);
            case 18:
                return SearchSuggestionUIKt.offerKey((Offer) argument);
            case 19:
                return PaymentsDetailsScreenKt.configurePaymentDetailsDeeplink((DeepLinkScope) argument);
            case 20:
                return PaymentsDetailsScreenKt.paymentDetailsParseScreen((DeepLinkingDefinition.ParseScope) argument);
            case 21:
                return PromotionPriceScreenKt.promotionPriceScreenConfigureDeeplink((DeepLinkScope) argument);
            case 22:
                return PromotionPriceScreenKt.promotionPriceScreenParseDeeplink((DeepLinkingDefinition.ParseScope) argument);
            case 23:
                return VelviLioScreenKt.velviLioConfigureDeeplink((DeepLinkScope) argument);
            case 24:
                return VelviLioScreenKt.velviLioParseScreen((DeepLinkingDefinition.ParseScope) argument);
            case 25:
                // Only mode 25 takes a NavigateScope, so the VelviLio screen has three deep-link
                // steps here while the other screens have two.
                return VelviLioScreenKt.navigateToVelviLioDeeplink((DeepLinkingDefinition.NavigateScope) argument);
            case 26:
                return ResponsibleDepartmentDetailsScreenKt.responsibleDepartmentsConfigureDeeplink((DeepLinkScope) argument);
            case 27:
                return ResponsibleDepartmentDetailsScreenKt.responsibleDepartmentsParseScreen((DeepLinkingDefinition.ParseScope) argument);
            case 28:
                // The argument is cast to Integer but not unboxed here, so the boxed value is
                // passed straight to the banner offset method; mode 29 is the exit counterpart.
                return FenixLoginNotificationKt.notificationsBannerEnterOffset((Integer) argument);
            default:
                // Mode 29 and any unlisted mode reach the exit offset.
                return FenixLoginNotificationKt.notificationsBannerExitOffset((Integer) argument);
        }
    }
}
