/*
 * Serves as one shared Function1 for many DAO helpers. It keeps two untyped arguments plus
 * actionId, and invoke casts them and the single input to the types the chosen static DAO method
 * expects before calling it. Most branches take a DAO and a value, with a SQLiteConnection as
 * input. Some put a String or Integer key first and the DAO second, and the relation fetchers take
 * the connection as the second argument and an ArrayMap or LongSparseArray as input. The
 * constructor checks nothing, so a mismatch between actionId and the stored objects only shows up
 * as a ClassCastException when invoke runs.
 */
package pl.lanrator.domain.database.dao;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.dashboard.SaleStatisticsResponse;
import pl.lanrator.data.events.RecentEvent;
import pl.lanrator.data.highlighting.HighlightingEntity;
import pl.lanrator.data.interactions.AnaliticsInteraction;
import pl.lanrator.data.promotions.boxes.Promotion;
import pl.lanrator.data.push.PushPendingRequest;
import pl.lanrator.data.regulations.RegulationsType;
import pl.lanrator.data.scanner.ScannerHistory;
import pl.lanrator.data.search.SearchHistory;
import pl.lanrator.data.servertime.ServerTime;
import pl.lanrator.data.shoppingLists.ShoppingList;
import pl.lanrator.data.shoppingLists.ShoppingListProduct;
import pl.lanrator.data.shoppingLists.ShoppingListType;
import pl.lanrator.data.syncOffer.OfferStatusResponse;
import pl.lanrator.data.userSettings.NavigationHistory;

public final class DaoCallbackAction implements Function1 {
    /**
     * Values 0 to 28 map to explicit cases. Any other value, such as 29 or -1, runs
     * queryShoppingListsByTypeWith.
     */
    public final int actionId;
    /**
     * Stored as Object, so its required type depends entirely on actionId: a HallDao_Impl for 0,
     * for example, but a String key for 3 and 21.
     */
    public final Object firstArgument;
    /**
     * Also untyped. Depending on actionId it is a List, an entity, the owning DAO (cases 3, 5 and
     * 21) or a SQLiteConnection (cases 10, 11, 22 and 23).
     */
    public final Object secondArgument;

    public DaoCallbackAction(Object firstArgument, Object secondArgument, int actionId) {
        this.actionId = actionId;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.actionId;
        Object second = this.secondArgument;
        Object first = this.firstArgument;
        // Worked example: new DaoCallbackAction(hallDao, halls, 0).invoke(connection) calls
        // HallDao_Impl.insertHallsWith(hallDao, halls, connection).
        switch (id) {
            case 0:
                return HallDao_Impl.insertHallsWith((HallDao_Impl) first, (List) second, (SQLiteConnection) input);
            case 1:
                return HighlightingDao_Impl.insertHighlightingWith((HighlightingDao_Impl) first, (HighlightingEntity) second, (SQLiteConnection) input);
            case 2:
                return InteractionsDao_Impl.insertInteractionWith((InteractionsDao_Impl) first, (AnaliticsInteraction) second, (SQLiteConnection) input);
            case 3:
                // The order is reversed here: first is the String key and second is the
                // InteractionsDao_Impl, matching the parameter order of queryInteractionsWith.
                return InteractionsDao_Impl.queryInteractionsWith((String) first, (InteractionsDao_Impl) second, (SQLiteConnection) input);
            case 4:
                return LastOrderDao_Impl.insertLastOrdersWith((LastOrderDao_Impl) first, (List) second, (SQLiteConnection) input);
            case 5:
                // The Integer cast accepts null. Whether null is allowed depends on
                // queryTallerioWith.
                return TallerioDao_Impl.queryTallerioWith((Integer) first, (TallerioDao_Impl) second, (SQLiteConnection) input);
            case 6:
                return TallerioDao_Impl.insertTallerioWith((TallerioDao_Impl) first, (List) second, (SQLiteConnection) input);
            case 7:
                return LogisticMinimumExtendedDao_Impl.insertLogisticMinimumsWith((LogisticMinimumExtendedDao_Impl) first, (List) second, (SQLiteConnection) input);
            case 8:
                return LogisticalMinimumDao_Impl.insertLogisticalMinimumsWith((LogisticalMinimumDao_Impl) first, (List) second, (SQLiteConnection) input);
            case 9:
                return NavigationHistoryDao_Impl.insertNavigationHistoryWith((NavigationHistoryDao_Impl) first, (NavigationHistory) second, (SQLiteConnection) input);
            case 10:
                // Here the connection comes from secondArgument and input carries a
                // LongSparseArray, so the caller supplies the map at invoke time instead of the
                // connection.
                return NewsDao_Impl.fetchNewsRelation((NewsDao_Impl) first, (SQLiteConnection) second, (LongSparseArray) input);
            case 11:
                // Same shape as case 10, but with an ArrayMap as input. Cases 22 and 23 follow
                // this pattern too.
                return OfferCategoryDao_Impl.fetchCategoryRelation((OfferCategoryDao_Impl) first, (SQLiteConnection) second, (ArrayMap) input);
            case 12:
                return OfferStatusDao_Impl.insertStatusWith((OfferStatusDao_Impl) first, (OfferStatusResponse) second, (SQLiteConnection) input);
            case 13:
                return OrderDeliveryProductDao_Impl.insertDeliveryProductsWith((OrderDeliveryProductDao_Impl) first, (List) second, (SQLiteConnection) input);
            case 14:
                return PromotionsDao_Impl.selectPromotionBoxesByType((PromotionsDao_Impl) first, (Promotion) second, (SQLiteConnection) input);
            case 15:
                return PushDao_Impl.insertPendingRequestWith((PushDao_Impl) first, (PushPendingRequest) second, (SQLiteConnection) input);
            case 16:
                return RecentEventsDao_Impl.insertRecentEventWith((RecentEventsDao_Impl) first, (RecentEvent) second, (SQLiteConnection) input);
            case 17:
                return RegulationsDao_Impl.queryRegulationsByTypeWith((RegulationsDao_Impl) first, (RegulationsType) second, (SQLiteConnection) input);
            case 18:
                return RegulationsDao_Impl.insertRegulationsWith((RegulationsDao_Impl) first, (List) second, (SQLiteConnection) input);
            case 19:
                return SalesFreshDao_Impl.insertSalesFreshWith((SalesFreshDao_Impl) first, (List) second, (SQLiteConnection) input);
            case 20:
                return SalesStatisticsDao_Impl.insertSaleStatisticsWith((SalesStatisticsDao_Impl) first, (SaleStatisticsResponse) second, (SQLiteConnection) input);
            case 21:
                // The String key comes first and the SavedOrderDao_Impl second, as in case 3.
                return SavedOrderDao_Impl.findWithPositions((String) first, (SavedOrderDao_Impl) second, (SQLiteConnection) input);
            case 22:
                return SavedOrderDao_Impl.fetchPositionsRelation((SavedOrderDao_Impl) first, (SQLiteConnection) second, (ArrayMap) input);
            case 23:
                return ScannerHistoryDao_Impl.fetchScannerHistoryRelation((ScannerHistoryDao_Impl) first, (SQLiteConnection) second, (ArrayMap) input);
            case 24:
                return ScannerHistoryDao_Impl.insertScannerHistoryWith((ScannerHistoryDao_Impl) first, (ScannerHistory) second, (SQLiteConnection) input);
            case 25:
                return SearchHistoryDao_Impl.insertSearchHistoryWith((SearchHistoryDao_Impl) first, (SearchHistory) second, (SQLiteConnection) input);
            case 26:
                return ServerTimeDao_Impl.insertServerTimeWith((ServerTimeDao_Impl) first, (ServerTime) second, (SQLiteConnection) input);
            case 27:
                return ShoppingListDao_Impl.insertShoppingListWith((ShoppingListDao_Impl) first, (ShoppingList) second, (SQLiteConnection) input);
            case 28:
                return ShoppingListDao_Impl.insertShoppingListProductWith((ShoppingListDao_Impl) first, (ShoppingListProduct) second, (SQLiteConnection) input);
            // Catches actionId 29 and every value outside 0 to 28. A mistyped id therefore lands
            // here, and the stored objects are cast to ShoppingListDao_Impl and ShoppingListType.
            default:
                return ShoppingListDao_Impl.queryShoppingListsByTypeWith((ShoppingListDao_Impl) first, (ShoppingListType) second, (SQLiteConnection) input);
        }
    }
}
