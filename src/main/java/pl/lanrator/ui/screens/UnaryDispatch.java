/*
 * Packs many one-argument callbacks into a single Function1 class, selected by a fixed integer.
 * invoke casts its one argument to the type the chosen target declares, calls that static or
 * nested-object member, and returns its result as an Object. The targets include drawing helpers,
 * deep-link hooks, payment-list and filter callbacks, bottom-sheet state helpers and scanner
 * result handlers. The index is the only state the instance holds.
 */
package pl.lanrator.ui.screens;

import android.net.Uri;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.unit.IntSize;

import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetKt;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetStateKt;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixSheetContentLayoutKt;
import com.fendedex.scanner.core.ScanResult;
import com.fendedex.scanner.core.Scanner;
import com.fendedex.scanner.core.ScannerAnalyzer;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import pl.lanrator.annotations.DeepLinkingDefinition;
import pl.lanrator.data.concession.Invoice;
import pl.lanrator.data.promotions.withBonus.details.CategoryFilter;
import pl.lanrator.data.promotions.withBonus.details.ValueX;
import pl.lanrator.domain.deeplinks.DeepLinkScope;
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState;
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderKt;
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitHeaderKt;
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshDetailsHeaderKt;
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshDetailsRowsKt;
import pl.lanrator.ui.screens.documents.PdfWebViewScreenKt;
import pl.lanrator.ui.screens.payments.list.PaymentsListContentKt;
import pl.lanrator.ui.screens.payments.list.PaymentsListHeaderKt;
import pl.lanrator.ui.screens.payments.list.PaymentsListItemKt;
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsScreenKt;
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusProductFilters;

public final class UnaryDispatch implements Function1<Object, Object> {
    /**
     * Indexes 0 to 28 select specific targets. Every other value goes to the default branch, which
     * requires p1 to be a Class.
     */
    public final int caseIndex;

    public UnaryDispatch(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 is cast to the parameter type of the chosen target. If the caller passes the wrong
        // kind of object for the index, a ClassCastException is thrown before the target runs. For
        // example, a Double sent to index 0 fails the Boolean cast.
        switch (caseIndex) {
            case 0: return BasketHeaderKt.ignoreBooleanChange((Boolean) p1);
            case 1: return DealFreshBenefitHeaderKt.ignoreHeaderScrollState((HeaderScrollState) p1);
            case 2: return DealFreshBenefitHeaderKt.ignoreCountChange((Double) p1);
            case 3: return DealFreshBenefitHeaderKt.ignoreHeaderScrollStateChange((HeaderScrollState) p1);
            case 4: return DealFreshDetailsHeaderKt.ignoreScrollState((HeaderScrollState) p1);
            // Indexes 5 and 6 take a ContentDrawScope, the receiver of Compose's drawWithContent.
            // Indexes 7 and 8 take a CacheDrawScope, the receiver of drawWithCache, whose block
            // must produce a DrawResult.
            case 5: return DealFreshDetailsRowsKt.drawBlackGradient((ContentDrawScope) p1);
            case 6: return DealFreshDetailsRowsKt.drawGrayGradient((ContentDrawScope) p1);
            case 7: return DealFreshDetailsRowsKt.buildGrayBrushDrawResult((CacheDrawScope) p1);
            case 8: return DealFreshDetailsRowsKt.buildBlackBrushDrawResult((CacheDrawScope) p1);
            // Indexes 9 and 10 hand the deep-link scope objects, DeepLinkScope and
            // DeepLinkingDefinition.ParseScope, to the PDF web-view screen's functions.
            case 9: return PdfWebViewScreenKt.defineDeeplinkPdfWebViewScreen((DeepLinkScope) p1);
            case 10: return PdfWebViewScreenKt.parseDeeplinkPdfWebViewScreen((DeepLinkingDefinition.ParseScope) p1);
            // The raw Set cast does not check element types, so a wrongly typed element fails only
            // later, where the target reads it.
            case 11: return PaymentsListContentKt.ignoreSelection((Set) p1);
            case 12: return PaymentsListContentKt.ignoreInvoice((Invoice) p1);
            case 13: return PaymentsListContentKt.ignoreInvoiceClick((Invoice) p1);
            case 14: return PaymentsListHeaderKt.ignoreSelectionChange((Set) p1);
            case 15: return PaymentsListItemKt.ignoreInvoiceSelection((Invoice) p1);
            case 16: return PaymentsListItemKt.ignoreInvoice((Invoice) p1);
            case 17: return PromotionWithBonusDetailsScreenKt.screenFromUri((Uri) p1);
            case 18: return PromotionWithBonusProductFilters.Brand.nameOrEmpty((ValueX) p1);
            case 19: return PromotionWithBonusProductFilters.Categories.clearDisabled((CategoryFilter) p1);
            case 20: return PromotionWithBonusProductFilters.Manufacturer.nameOrEmpty((ValueX) p1);
            case 21: return FenixBottomSheetKt.ignoreVisibilityChange((Boolean) p1);
            // No cast is applied here, or for Scanner.ignoreItem, so any object, of any type,
            // passes this layer unchecked.
            case 22: return FenixBottomSheetStateKt.restoreState(p1);
            case 23: return FenixSheetContentLayoutKt.zeroContentOffset((IntSize) p1);
            case 24: return Scanner.ignoreItem(p1);
            case 25: return Scanner.ignoreResult((ScanResult) p1);
            case 26: return Scanner.ignoreError((Throwable) p1);
            case 27: return Scanner.ignoreList((List) p1);
            case 28: return Scanner.extractData((ScanResult) p1);
            // Any unlisted index lands here. If that index came paired with an argument that is
            // not a Class, the cast throws.
            default:
                return ScannerAnalyzer.simpleNameOfAlt((Class) p1);
        }
    }
}
