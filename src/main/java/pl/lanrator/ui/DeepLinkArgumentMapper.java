/*
 * Gathers many one-argument callbacks behind a single Function1 type: deep-link builders and
 * parsers for the news and order-history screens, UI state callbacks, selectors over order
 * positions, basket count keys and slide transitions. Each instance holds only its variant, so it
 * captures no state and the argument alone decides the result. The argument is cast to the type
 * its target expects, so an instance must receive only values of that type, or invoke throws
 * ClassCastException.
 */
package pl.lanrator.ui;

import androidx.compose.ui.text.input.TextFieldValue;

import coil.compose.AsyncImagePainter;

import com.fendedex.fenix.v2.presentation.screen.contact.FenixLocation;
import com.fendedex.fenix.v2.presentation.screen.contact.components.locationBottomSheet.FenixSelectLocationBottomSheetKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.koin.ksp.generated.KoinDefault__104244401Kt;

import pl.lanrator.annotations.DeepLinkingDefinition;
import pl.lanrator.data.dashboard.Banner;
import pl.lanrator.data.order.history.OrderPosition;
import pl.lanrator.domain.basket.configs.InBasketCountConfig;
import pl.lanrator.domain.basket.configs.SamplingProductCountConfig;
import pl.lanrator.domain.basket.data.BasketKey;
import pl.lanrator.domain.deeplinks.DeepLinkScope;
import pl.lanrator.ui.base.scrollHeaders.HeaderModifiersKt;
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl;
import pl.lanrator.ui.base.voyager.SlideTransitionKt;
import pl.lanrator.ui.components.sync.SyncBannerKt;
import pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet.EstimatorFreshBottomSheetEstimatonCardKt;
import pl.lanrator.ui.screens.news.details.NewsDetailsScreenKt;
import pl.lanrator.ui.screens.news.list.NewsListScreenKt;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsScreenKt;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.productSectionComponents.ProductsSheetExpandableKt;

// Single-argument callback; variant selects which function receives the argument.
public final class DeepLinkArgumentMapper implements Function1 {
    /**
     * Values 0 to 28 map to distinct targets, and any other value, negatives included, reaches the
     * last one.
     */
    public final int variant;

    public DeepLinkArgumentMapper(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                // Parse variants 0, 12, 15 and 16 take a ParseScope, while build variants 11, 13
                // and 14 take a DeepLinkScope. A parser and a builder for the same screen are
                // therefore separate instances with different variants.
                return NewsDetailsScreenKt.parseNewsDetailsDeepLink((DeepLinkingDefinition.ParseScope) obj);
            case 1:
                // Variants 1 to 3 all belong to ProductsSheetExpandable and handle expansion,
                // search text and focus changes.
                return ProductsSheetExpandableKt.onExpandedChanged((Boolean) obj);
            case 2:
                return ProductsSheetExpandableKt.onSearchValueChanged((TextFieldValue) obj);
            case 3:
                return ProductsSheetExpandableKt.onFocusChanged((Boolean) obj);
            case 4:
                return AsyncImagePainter.a((AsyncImagePainter.State) obj);
            case 5:
                return FenixSelectLocationBottomSheetKt.onLocationSelected((FenixLocation) obj);
            case 6:
                return HeaderModifiersKt.mapHeaderOffset((Float) obj);
            case 7:
                // Variant 7 receives the whole List; because the type is raw, its element types
                // are not checked here.
                return HurtHeaderScrollableStateImpl.restoreFromList((List) obj);
            case 8:
                return SyncBannerKt.onBannerClick((Banner) obj);
            case 9:
                return SyncBannerKt.onBannerDismiss((Banner) obj);
            case 10:
                return EstimatorFreshBottomSheetEstimatonCardKt.formatEstimationValue((Double) obj);
            case 11:
                return NewsListScreenKt.buildNewsListDeepLink((DeepLinkScope) obj);
            case 12:
                return NewsListScreenKt.parseNewsListDeepLink((DeepLinkingDefinition.ParseScope) obj);
            case 13:
                return OrderHistoryDetailsScreenKt.buildOrderDetailsDeepLink((DeepLinkScope) obj);
            case 14:
                return OrderHistoryDetailsScreenKt.buildOrderHistoryDeepLink((DeepLinkScope) obj);
            case 15:
                return OrderHistoryDetailsScreenKt.parseOrderDetailsDeepLink((DeepLinkingDefinition.ParseScope) obj);
            case 16:
                return OrderHistoryDetailsScreenKt.parseOrderHistoryDeepLink((DeepLinkingDefinition.ParseScope) obj);
            case 17:
                // Variants 17 and 18 both take an OrderPosition and differ only in which selector
                // is applied to it.
                return OrderHistoryDetailsViewModel.selectPositionId((OrderPosition) obj);
            case 18:
                return OrderHistoryDetailsViewModel.selectPositionQuantity((OrderPosition) obj);
            case 19:
                return KoinDefault__104244401Kt.Z((org.koin.core.module.Module) obj);
            case 20:
                // Both basket configs take a BasketKey, so the variant alone decides whether a key
                // becomes an in-basket count key or a sampling count key.
                return InBasketCountConfig.basketCountKey((BasketKey) obj);
            case 21:
                return SamplingProductCountConfig.samplingCountKey((BasketKey) obj);
            case 22:
                // Variants 22 to 29 are eight slide transitions that each take an Integer, paired
                // as in and out for end, start, bottom and top.
                return SlideTransitionKt.slideInFromEnd((Integer) obj);
            case 23:
                return SlideTransitionKt.slideOutToStart((Integer) obj);
            case 24:
                return SlideTransitionKt.slideInFromStart((Integer) obj);
            case 25:
                return SlideTransitionKt.slideOutToEnd((Integer) obj);
            case 26:
                return SlideTransitionKt.slideInFromBottom((Integer) obj);
            case 27:
                return SlideTransitionKt.slideOutToBottom((Integer) obj);
            case 28:
                return SlideTransitionKt.slideInFromTop((Integer) obj);
            // Variant 29 and any unexpected value end here, so an out-of-range variant yields
            // slideOutToTop rather than an error.
            default:
                return SlideTransitionKt.slideOutToTop((Integer) obj);
        }
    }
}
