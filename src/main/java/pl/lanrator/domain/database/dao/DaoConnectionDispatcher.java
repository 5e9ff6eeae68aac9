/*
 * Bundles two captured values with a variant number into one Function1 whose invoke routes to one
 * of many static DAO helpers, from inserts of single items or lists to queries keyed by a string,
 * number or sales channel. The caller picks the variant at construction and must store first and
 * second in exactly the types that branch casts them to; a mismatch surfaces only when invoke
 * runs, as a ClassCastException. Most branches expect the invoke argument to be a
 * SQLiteConnection, but variants 0 and 17 capture the connection up front and receive a key
 * collection instead.
 */
package pl.lanrator.domain.database.dao;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.coupon.CouponDashboardItem;
import pl.lanrator.data.db.Favorite;
import pl.lanrator.data.deals.DealLastOpened;
import pl.lanrator.data.delivery.DeliveryStatistics;
import pl.lanrator.data.delta.DeltaTimestamp;
import pl.lanrator.data.estimatorFresh.EstimatorLastOpened;
import pl.lanrator.data.finance.CreditLimits;
import pl.lanrator.data.hallSelector.LastSelectedHall;
import pl.lanrator.data.hitsOfTheDay.DayHits;
import pl.lanrator.data.offer.SalesChannelType;
import pl.lanrator.data.search.FilterStorage;

public final class DaoConnectionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 28 map to listed helpers, and every other value, negative
     * or too large, falls to the HallDao_Impl branch.
     */
    public final int variant;
    /**
     * Usually the DAO instance, but a query string for variants 3, 6, 7, 18 and 24 and an Integer
     * for variant 13.
     */
    public final Object first;
    /**
     * Usually the item, list or value the helper works on; the DAO for the string-first variants
     * and for 13, and the SQLiteConnection itself for variants 0 and 17.
     */
    public final Object second;

    /**
     * Constructor order is first, second, variant, which does not match the order several helpers
     * take their arguments in, so check each branch's casts before adding a call site.
     */
    public DaoConnectionDispatcher(Object first, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Here the invoke argument is an ArrayMap, not a connection; the connection comes
                // from second, so this instance stays tied to the one connection it was built
                // with.
                return ContractorDao_Impl.fetchRelatedByKeys((ContractorDao_Impl) this.first, (SQLiteConnection) this.second, (ArrayMap) obj);
            case 1:
                return CouponDashboardDao_Impl.insertItem((CouponDashboardDao_Impl) this.first, (CouponDashboardItem) this.second, (SQLiteConnection) obj);
            case 2:
                return CouponDashboardDao_Impl.insertItems((CouponDashboardDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            case 3:
                // String-first branches pass the query text before the DAO, the reverse of the
                // insert branches.
                return CouponDashboardDao_Impl.runQuery((String) this.first, (CouponDashboardDao_Impl) this.second, (SQLiteConnection) obj);
            case 4:
                return CouponListDao_Impl.runForSalesChannel((CouponListDao_Impl) this.first, (SalesChannelType) this.second, (SQLiteConnection) obj);
            case 5:
                return CouponListDao_Impl.insertItems((CouponListDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            case 6:
                return CouponListDao_Impl.runQuery((String) this.first, (CouponListDao_Impl) this.second, (SQLiteConnection) obj);
            case 7:
                return CouponOfflineDao_Impl.runQuery((String) this.first, (CouponOfflineDao_Impl) this.second, (SQLiteConnection) obj);
            case 8:
                return CutoffHourDao_Impl.insertItems((CutoffHourDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            case 9:
                return DailyOccasionsDao_Impl.insertItems((DailyOccasionsDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            case 10:
                return DashboardDao_Impl.insertItems((DashboardDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            case 11:
                return DashboardDao_Impl.runForSalesChannel((DashboardDao_Impl) this.first, (SalesChannelType) this.second, (SQLiteConnection) obj);
            case 12:
                return DashboardTallerioDao_Impl.insertItems((DashboardTallerioDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            case 13:
                return DashboardTallerioDao_Impl.runForNumber((Integer) this.first, (DashboardTallerioDao_Impl) this.second, (SQLiteConnection) obj);
            case 14:
                return DayHitsDao_Impl.insertDayHits((DayHitsDao_Impl) this.first, (DayHits) this.second, (SQLiteConnection) obj);
            case 15:
                return DealsDao_Impl.insertLastOpened((DealsDao_Impl) this.first, (DealLastOpened) this.second, (SQLiteConnection) obj);
            case 16:
                return DealsDao_Impl.insertItems((DealsDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            case 17:
                // Works like variant 0, but the keys arrive as a LongSparseArray.
                return DeliveryDayScheduleDao_Impl.fetchRelatedByIds((DeliveryDayScheduleDao_Impl) this.first, (SQLiteConnection) this.second, (LongSparseArray) obj);
            case 18:
                return DeliveryEtaDao_Impl.runQuery((String) this.first, (DeliveryEtaDao_Impl) this.second, (SQLiteConnection) obj);
            case 19:
                return DeliveryStatisticsDao_Impl.insertStatistics((DeliveryStatisticsDao_Impl) this.first, (DeliveryStatistics) this.second, (SQLiteConnection) obj);
            case 20:
                // Expects an array of DeltaTimestamp, not a List; storing a List in second throws
                // ClassCastException here.
                return DeltaDao_Impl.insertTimestamps((DeltaDao_Impl) this.first, (DeltaTimestamp[]) this.second, (SQLiteConnection) obj);
            case 21:
                return DownloadsDao_Impl.insertItems((DownloadsDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            case 22:
                return EstimatorFreshDao_Impl.insertItems((EstimatorFreshDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            case 23:
                return EstimatorFreshDao_Impl.insertLastOpened((EstimatorFreshDao_Impl) this.first, (EstimatorLastOpened) this.second, (SQLiteConnection) obj);
            case 24:
                return FavoriteDao_Impl.runQuery((String) this.first, (FavoriteDao_Impl) this.second, (SQLiteConnection) obj);
            case 25:
                return FavoriteDao_Impl.insertFavorite((FavoriteDao_Impl) this.first, (Favorite) this.second, (SQLiteConnection) obj);
            case 26:
                return FilterStorageDao_Impl.insertFilterStorage((FilterStorageDao_Impl) this.first, (FilterStorage) this.second, (SQLiteConnection) obj);
            case 27:
                return FinanceDao_Impl.insertCreditLimits((FinanceDao_Impl) this.first, (CreditLimits) this.second, (SQLiteConnection) obj);
            case 28:
                return FinanceDao_Impl.insertItems((FinanceDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            // Variant 29 and any unlisted number reach this branch.
            default:
                return HallDao_Impl.insertLastSelectedHall((HallDao_Impl) this.first, (LastSelectedHall) this.second, (SQLiteConnection) obj);
        }
    }
}
