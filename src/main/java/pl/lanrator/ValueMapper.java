/*
 * Packs many unrelated single-argument functions into one Function1. The selector is fixed at
 * construction and names the static function that gets the argument. invoke casts the argument to
 * the type that function takes and returns its result unchanged. No other state is kept, so one
 * instance always runs the same target.
 */
package pl.lanrator;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.input.TextFieldValue;

import com.fendedex.scanner.core.ScannerAnalyzer;

import kotlin.jvm.functions.Function1;

import pl.lanrator.annotations.DeepLinkingDefinition;
import pl.lanrator.data.complaints.ComplaintTypeItem;
import pl.lanrator.data.promotions.withBonus.Brands;
import pl.lanrator.data.promotions.withBonus.CategoryPromotionFilter;
import pl.lanrator.data.promotions.withBonus.Producers;
import pl.lanrator.domain.deeplinks.DeepLinkScope;
import pl.lanrator.domain.synchronization.engine.SyncTask;
import pl.lanrator.domain.synchronization.engine.metrics.TaskMetrics;
import pl.lanrator.ui.components.design.HurtAlertDialogKt;
import pl.lanrator.ui.components.design.HurtAutoResizeTextKt;
import pl.lanrator.ui.components.design.HurtProgressKt;
import pl.lanrator.ui.components.design.HurtSwitchKt;
import pl.lanrator.ui.components.design.HurtWrapWidthEditFieldKt;
import pl.lanrator.ui.screens.basket.components.header.search.BasketSearchBarKt;
import pl.lanrator.ui.screens.basket.components.header.search.BasketSearchBarWithStateKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintReportTypeCheckboxKt;
import pl.lanrator.ui.screens.documents.components.PdfWebViewKt;
import pl.lanrator.ui.screens.inbox.list.topMenu.InboxTopBarKt;
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen;
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenKt;
import pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusFilters;

// Applies the single-argument lambda chosen by selector to the given value.
public final class ValueMapper implements Function1 {

    /**
     * Values 0 to 24 each have their own case; 25 and above, and any negative number, fall through
     * to Manufacturer.producerName.
     */
    public final int selector;

    public ValueMapper(int i) {
        this.selector = i;
    }

    /**
     * The cast in each case is the only type check, so passing a Boolean with selector 1, for
     * example, throws ClassCastException and never reaches SyncTask.
     */
    @Override
    public final Object invoke(Object obj) {

        switch (this.selector) {
            case 0:
                return ScannerAnalyzer.describeClass((Class) obj);
            // Selectors 1 to 4 all take a TaskMetrics and go to SyncTask, differing only in the
            // method called.
            case 1:
                return SyncTask.attachMetric((TaskMetrics) obj);
            case 2:
                return SyncTask.detachMetric((TaskMetrics) obj);
            case 3:
                return SyncTask.beforeWorkMetric((TaskMetrics) obj);
            case 4:
                return SyncTask.afterWorkMetric((TaskMetrics) obj);
            case 5:
                return HurtAlertDialogKt.drawDimBackground((DrawScope) obj);
            // Selectors 6, 7, 9, 11, 16, 17 and 18 all take a Boolean, so a matching type alone
            // does not pick the intended function; the caller must also hold the right selector.
            case 6:
                return HurtAutoResizeTextKt.ignoreBooleanCallback((Boolean) obj);
            case 7:
                return HurtAutoResizeTextKt.ignoreBooleanChange((Boolean) obj);
            case 8:
                return HurtProgressKt.drawEmptyContent((DrawScope) obj);
            case 9:
                return HurtSwitchKt.ignoreValue((Boolean) obj);
            // Selectors 10, 12, 13 and 14 take a TextFieldValue and reach three different classes.
            case 10:
                return HurtWrapWidthEditFieldKt.ignoreValueChange((TextFieldValue) obj);
            case 11:
                return BasketSearchBarKt.ignoreBooleanChange((Boolean) obj);
            case 12:
                return BasketSearchBarKt.ignoreValueChange((TextFieldValue) obj);
            case 13:
                return BasketSearchBarKt.ignoreValueUpdate((TextFieldValue) obj);
            case 14:
                return BasketSearchBarWithStateKt.ignoreQueryValue((TextFieldValue) obj);
            case 15:
                return NewComplaintReportTypeCheckboxKt.handleComplaintTypeItem((ComplaintTypeItem) obj);
            case 16:
                return PdfWebViewKt.ignoreNoContentFromUpdate((Boolean) obj);
            case 17:
                return PdfWebViewKt.ignoreNoContentOnCreate((Boolean) obj);
            case 18:
                return InboxTopBarKt.ignoreBoolean((Boolean) obj);
            // 19 is the only case that takes a String, while 20 and 21 take two different
            // deep-link scope types.
            case 19:
                return OfferDetailsScreen.mapOfferString((String) obj);
            case 20:
                return OfferDetailsScreenKt.configureDeepLink((DeepLinkScope) obj);
            case 21:
                return OfferDetailsScreenKt.parseDeepLink((DeepLinkingDefinition.ParseScope) obj);
            // Selectors 22 to 24 and the default case all target types nested in
            // PromotionWithBonusFilters; 23 and 24 accept the same CategoryPromotionFilter.
            case 22:
                return PromotionWithBonusFilters.Brand.brandName((Brands) obj);
            case 23:
                return PromotionWithBonusFilters.Categoriess.categoryName((CategoryPromotionFilter) obj);
            case 24:
                return PromotionWithBonusFilters.Categoriess.deselectCategory((CategoryPromotionFilter) obj);
            // Every selector outside 0 to 24 lands here, so a wrong selector fails on the
            // Producers cast unless the argument happens to be a Producers.
            default:
                return PromotionWithBonusFilters.Manufacturer.producerName((Producers) obj);
        }
    }
}
