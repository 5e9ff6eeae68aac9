/*
 * Turns an int code into a one-argument Kotlin function with no other captured state: invoke casts
 * its argument to the type the selected static method expects and returns that method's result.
 * Codes 0 and 1 read from FiltersLayoutState intervals, 2 and 3 take a Banner, 4 to 9 build basket
 * search entries from a String, 10 takes a BasketType, 11 and 12 handle leaflet deep links, 13 to
 * 26 are promotion-details callbacks and 27 onward belong to PromotionDetailsType.
 */
package pl.lanrator.ui;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import pl.lanrator.annotations.DeepLinkingDefinition;
import pl.lanrator.data.dashboard.Banner;
import pl.lanrator.data.promotions.packet.PromotionPackageAction;
import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.domain.deeplinks.DeepLinkScope;
import pl.lanrator.ui.components.filters.FiltersLayoutState;
import pl.lanrator.ui.components.popup.banner.BannerPopupKt;
import pl.lanrator.ui.screens.basket.filters.BasketOfflineFilters;
import pl.lanrator.ui.screens.documents.details.components.pdf.DownloadPdfAndMakeComplaintKt;
import pl.lanrator.ui.screens.tallerio.leaflet.LeafletScreenKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitHeaderKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsFooterKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsInformationContentKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsInformationHeaderKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsScreenContentKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSearchKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings$PromotionDetailsNameConfig;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings$PromotionDetailsStatus;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings$PromotionDetailsType;

public final class UiFunctionDispatcher implements Function1 {
    // Selects which single-argument UI callback invoke() forwards to.
    public final int kind;

    /**
     * Any int is accepted and set once; since nothing else is stored, instances with the same code
     * behave the same.
     */
    public UiFunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Each case's cast must match the argument: kind 4 expects a String, so passing a Boolean
        // there throws ClassCastException.
        switch (kind) {
            // Both interval cases take the same argument type and differ only in the event class
            // whose getFirstIndex is called.
            case 0:
                return FiltersLayoutState.ScrollToMakeVisibleEvent.getFirstIndex((FiltersLayoutState.Interval) o);
            case 1:
                return FiltersLayoutState.ScrollToPositionEvent.getFirstIndex((FiltersLayoutState.Interval) o);
            case 2:
                return BannerPopupKt.noopBannerClick((Banner) o);
            case 3:
                return BannerPopupKt.noopBannerSelect((Banner) o);
            // Cases 4 to 9 each pass the same String to a different method of
            // BasketOfflineFilters.Search: name, product id, EAN, package EAN, manufacturer name
            // and manufacturer brand.
            case 4:
                return BasketOfflineFilters.Search.nameLike((String) o);
            case 5:
                return BasketOfflineFilters.Search.productIdLike((String) o);
            case 6:
                return BasketOfflineFilters.Search.eanLike((String) o);
            case 7:
                return BasketOfflineFilters.Search.packageEanLike((String) o);
            case 8:
                return BasketOfflineFilters.Search.manufacturerNameLike((String) o);
            case 9:
                return BasketOfflineFilters.Search.manufacturerBrandLike((String) o);
            case 10:
                return DownloadPdfAndMakeComplaintKt.toggleBasketType((BasketType) o);
            case 11:
                return LeafletScreenKt.configureDeeplink((DeepLinkScope) o);
            case 12:
                return LeafletScreenKt.parseLeafletScreen((DeepLinkingDefinition.ParseScope) o);
            // Cases 13 to 26 take Boolean, Integer, TextFieldValue or PromotionPackageAction
            // arguments and are grouped by the promotion-details class that declares each
            // callback.
            case 13:
                return PromotionDetailsBenefitHeaderKt.onBenefitFlagIgnored((Boolean) o);
            case 14:
                return PromotionDetailsBenefitHeaderKt.onBenefitExpandedIgnored((Boolean) o);
            case 15:
                return PromotionDetailsFooterKt.noOpIntCallback((Integer) o);
            case 16:
                return PromotionDetailsInformationContentKt.onPacketActionIgnored((PromotionPackageAction) o);
            case 17:
                return PromotionDetailsInformationHeaderKt.onHeaderOffsetIgnored((Integer) o);
            case 18:
                return PromotionDetailsInformationHeaderKt.onTopBarToggleIgnored((Boolean) o);
            case 19:
                return PromotionDetailsInformationHeaderKt.onPacketActionIgnored((PromotionPackageAction) o);
            case 20:
                return PromotionDetailsInformationHeaderKt.onContentFlagChanged((Boolean) o);
            case 21:
                return PromotionDetailsInformationHeaderKt.onHeaderContentSizeIgnored((Integer) o);
            case 22:
                return PromotionDetailsScreenContentKt.ignoreSearchValue((TextFieldValue) o);
            case 23:
                return PromotionDetailsScreenContentKt.ignoreVisibility((Boolean) o);
            case 24:
                return PromotionDetailsScreenContentKt.ignorePackageAction((PromotionPackageAction) o);
            case 25:
                return PromotionDetailsSearchKt.ignoreSearchValueChange((TextFieldValue) o);
            case 26:
                return PromotionDetailsSearchKt.ignoreFocusChange((Boolean) o);
            // Case 27 and the default both take a PromotionDetailsNameConfig, while 28 takes a
            // PromotionDetailsStatus; all three call static methods on PromotionDetailsType.
            case 27:
                return PromotionDetailsSettings$PromotionDetailsType.priceName((PromotionDetailsSettings$PromotionDetailsNameConfig) o);
            case 28:
                return PromotionDetailsSettings$PromotionDetailsType.priceStatusText((PromotionDetailsSettings$PromotionDetailsStatus) o);
            // Catches 29 and every other code, negative ones included.
            default:
                return PromotionDetailsSettings$PromotionDetailsType.packetName((PromotionDetailsSettings$PromotionDetailsNameConfig) o);
        }
    }
}
