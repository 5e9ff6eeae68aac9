package pl.lanrator;

import androidx.compose.ui.unit.Density;
import androidx.sqlite.SQLiteConnection;

import pl.lanrator.domain.database.dao.AssortmentDao_Impl;
import pl.lanrator.domain.database.dao.CutoffHourDao_Impl;
import pl.lanrator.domain.database.dao.LogisticalMinimumDao_Impl;
import pl.lanrator.domain.database.dao.NavigationHistoryDao_Impl;
import pl.lanrator.domain.database.dao.OfferDao_Impl;
import pl.lanrator.domain.database.dao.RegulationsDao_Impl;
import pl.lanrator.domain.database.dao.ServerTimeDao_Impl;
import pl.lanrator.domain.database.dao.ShoppingListDao_Impl;
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers.DealSummaryFooterEditionFulfilledKt;
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers.DealSummaryFooterFulfilledKt;
import pl.lanrator.ui.screens.delivery.schedule.list.components.DateItemKt;
import pl.lanrator.ui.screens.downloads.list.DownloadsListState;
import pl.lanrator.ui.screens.downloads.list.DownloadsListViewModel;

/**
 * Generic Function1 implementation that dispatches between multiple invocation sites
 * using a runtime selector. The selector value determines which branch executes,
 * while the pass value is forwarded to the target method along with the invocation argument.
 */
public final class SelectorFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke; 0 to 12 map to fixed targets and any other value, negative
     * included, falls to the DateItemKt branch.
     */
    public final int selector;
    public final int pass;

    /**
     * Argument order is pass then selector, the reverse of the field order, so swapping them at a
     * call site silently picks a different target.
     */
    public SelectorFunction(int pass, int selector) {
        this.selector = selector;
        this.pass = pass;
    }

    @Override
    public Object invoke(Object arg) {
        // Each branch casts arg to the type its target expects; a mismatched selector and argument
        // fails with ClassCastException, not a wrong result.
        switch (selector) {
            case 0:
                return DealSummaryFooterEditionFulfilledKt.negativeXOffset(pass, (Density) arg);
            case 1:
                return DealSummaryFooterFulfilledKt.negativeOffset(pass, (Density) arg);
            case 2:
                return DownloadsListViewModel.copyWithPage(pass, (DownloadsListState) arg);
            case 3:
                return AssortmentDao_Impl.queryById(pass, (SQLiteConnection) arg);
            case 4:
                return CutoffHourDao_Impl.selectByAssortmentId(pass, (SQLiteConnection) arg);
            case 5:
                return LogisticalMinimumDao_Impl.runGetById(pass, (SQLiteConnection) arg);
            case 6:
                return NavigationHistoryDao_Impl.runDeleteOld(pass, (SQLiteConnection) arg);
            case 7:
                return OfferDao_Impl.getAssortmentFiltersForOffer2(pass, (SQLiteConnection) arg);
            case 8:
                return RegulationsDao_Impl.markRegulationsSent(pass, (SQLiteConnection) arg);
            case 9:
                return ServerTimeDao_Impl.queryByIdOrNull(pass, (SQLiteConnection) arg);
            // Cases 9 and 10 share a DAO and pass, and differ only in the method they call.
            case 10:
                return ServerTimeDao_Impl.queryById(pass, (SQLiteConnection) arg);
            case 11:
                return ShoppingListDao_Impl.deleteShoppingListById(pass, (SQLiteConnection) arg);
            case 12:
                return ShoppingListDao_Impl.deleteProductsByShoppingListId(pass, (SQLiteConnection) arg);
            default:
                return DateItemKt.negativeIntOffset(pass, (Density) arg);
        }
    }
}
