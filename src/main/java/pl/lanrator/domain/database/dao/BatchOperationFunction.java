/*
 * Lets one Function1 class stand for many single-key operations spread over several DAO
 * implementations and one banner helper. The constructor fixes a string key and a branch, and
 * invoke passes that key plus its own argument to the static method the branch selects. Branches 0
 * to 27 cast the argument to SQLiteConnection. Every other value casts it to WebView and calls
 * BannersWebViewKt.loadBannerContent instead. Each branch number must therefore be paired with the
 * argument type that branch casts to, or the cast throws ClassCastException.
 */
package pl.lanrator.domain.database.dao;

import android.webkit.WebView;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.components.banners.BannersWebViewKt;

// Runs the operation chosen by branch; the last branch takes a WebView instead of a connection.
public final class BatchOperationFunction implements Function1 {
    public final int branch;
    /**
     * Passed unchanged as the first argument to whichever method branch selects; that method alone
     * decides what the key means.
     */
    public final String key;

    public BatchOperationFunction(String key, int branch) {
        this.branch = branch;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Branches are grouped by DAO in ascending order. For example, 4 and 5 both reach
        // FavoriteDao_Impl and 6 to 8 all reach FilterStorageDao_Impl with the same key, so only
        // the number decides which method runs.
        switch (this.branch) {
            case 0:
                return DayHitsDao_Impl.executeDeleteSingleHit(this.key, (SQLiteConnection) obj);
            case 1:
                return DealsDao_Impl.queryLastSeenDeal(this.key, (SQLiteConnection) obj);
            case 2:
                return DocumentsDao_Impl.queryDocumentsOnConnection(this.key, (SQLiteConnection) obj);
            case 3:
                return EstimatorFreshDao_Impl.queryLastSeenEstimator(this.key, (SQLiteConnection) obj);
            case 4:
                return FavoriteDao_Impl.runDeleteAll(this.key, (SQLiteConnection) obj);
            case 5:
                return FavoriteDao_Impl.queryAll(this.key, (SQLiteConnection) obj);
            case 6:
                return FilterStorageDao_Impl.getItemsOnConnection(this.key, (SQLiteConnection) obj);
            case 7:
                return FilterStorageDao_Impl.deleteStorageOnConnection(this.key, (SQLiteConnection) obj);
            case 8:
                return FilterStorageDao_Impl.hasMatchingKeyOnConnection(this.key, (SQLiteConnection) obj);
            case 9:
                return FinanceDao_Impl.countInvoicesByStatus(this.key, (SQLiteConnection) obj);
            case 10:
                // Branches 10 and 11 share HallDao_Impl and the key but call different methods, so
                // a caller that needs both must build two instances.
                return HallDao_Impl.executeSetAllActualHallToFalse(this.key, (SQLiteConnection) obj);
            case 11:
                return HallDao_Impl.queryActualHall(this.key, (SQLiteConnection) obj);
            case 12:
                return HighlightingDao_Impl.getHighlightingStatement(this.key, (SQLiteConnection) obj);
            case 13:
                return InteractionsDao_Impl.runDeleteBatch(this.key, (SQLiteConnection) obj);
            case 14:
                return InteractionsDao_Impl.runClearBatchIds(this.key, (SQLiteConnection) obj);
            case 15:
                return LastOrderDao_Impl.queryItemsByProductId(this.key, (SQLiteConnection) obj);
            case 16:
                return LastOrderDao_Impl.queryQuantitiesByProductId(this.key, (SQLiteConnection) obj);
            case 17:
                return OfferDao_Impl.isProductInHall(this.key, (SQLiteConnection) obj);
            case 18:
                return OfferDao_Impl.fetchPriceRank2(this.key, (SQLiteConnection) obj);
            // Branches 17 to 19 are the three OfferDao_Impl entries; each still receives only the
            // key and the connection, with no DAO instance.
            case 19:
                return OfferDao_Impl.isInDeliveryOffer2(this.key, (SQLiteConnection) obj);
            case 20:
                return OrderDeliveryProductDao_Impl.querySearch(this.key, (SQLiteConnection) obj);
            case 21:
                return OrderHistoryDao_Impl.queryOrderHistoryOnConnection(this.key, (SQLiteConnection) obj);
            case 22:
                return OrderHistoryDao_Impl.getMedianForProduct2(this.key, (SQLiteConnection) obj);
            case 23:
                return OrderHistoryDao_Impl.countOrderHistoryOnConnection(this.key, (SQLiteConnection) obj);
            case 24:
                return SavedOrderDao_Impl.countOrdersForUser(this.key, (SQLiteConnection) obj);
            // Branches 24 and 25 reach two separate SavedOrderDao_Impl counting methods with the
            // same key.
            case 25:
                return SavedOrderDao_Impl.countOrdersForUserFlow(this.key, (SQLiteConnection) obj);
            case 26:
                return UserPermissionsDao_Impl.queryUserPermissionByName(this.key, (SQLiteConnection) obj);
            case 27:
                return UserSessionDao_Impl.updateSalesRepBusinessUnitOnConnection(this.key, (SQLiteConnection) obj);
            // The only branch whose argument is a WebView, not a connection. It is reached by
            // branch 28 and by any value outside 0 to 27, so a mistyped branch number sends the
            // key here and fails the cast if a connection was passed.
            default:
                return BannersWebViewKt.loadBannerContent(this.key, (WebView) obj);
        }
    }
}
