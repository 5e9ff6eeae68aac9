/*
 * Runs one of twenty id-list statements spread across eight DAO implementations, on a connection
 * supplied at invoke time. Every branch calls a static lambda with only the captured table name,
 * the captured list and the connection. No DAO instance is held, and each object fixes one
 * statement together with its arguments. What the list holds depends on the branch: alert ids,
 * promotion or condition ids, search keys, or ware ids.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared lambda class: the selector picks which id-list statement of which DAO runs on the connection.
public final class MultiDaoListDispatcher implements Function1 {
    public final int selector;
    /**
     * Passed first to whichever statement runs, so it must name the table that statement expects.
     */
    public final String tableName;
    /**
     * Held by reference. Branches 11 and 12 treat it as filter search keys, 14 to 16 as ware ids,
     * and the rest as row ids.
     */
    public final List ids;

    public MultiDaoListDispatcher(String tableName, List ids, int selector) {
        this.selector = selector;
        this.tableName = tableName;
        this.ids = ids;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.selector) {
            // Selectors 0 to 3 update alerts by id: clear bell, set read, set seen, restore bell.
            case 0:
                {
                    List ids = this.ids;
                    return AlertDao_Impl.executeClearBellByIdList$lambda$11(this.tableName, ids, (SQLiteConnection) arg);
                }
            case 1:
                {
                    List ids = this.ids;
                    return AlertDao_Impl.executeSetReadByIdList$lambda$13(this.tableName, ids, (SQLiteConnection) arg);
                }
            case 2:
                {
                    List ids = this.ids;
                    return AlertDao_Impl.executeSetSeenByIdList$lambda$12(this.tableName, ids, (SQLiteConnection) arg);
                }
            case 3:
                {
                    List ids = this.ids;
                    return AlertDao_Impl.executeRestoreBellByIdList$lambda$15(this.tableName, ids, (SQLiteConnection) arg);
                }
            // Selectors 4 to 9 delete promotion data by id: delivery conditions, delivery
            // promotions, hall price ladders, price ladder packages, hall promotions and hall
            // conditions.
            case 4:
                {
                    List ids = this.ids;
                    return AllPromotionsDao_Impl.deleteDeliveryConditionsByIds$lambda$35(this.tableName, ids, (SQLiteConnection) arg);
                }
            case 5:
                {
                    List ids = this.ids;
                    return AllPromotionsDao_Impl.deleteDeliveryPromotionsByIds$lambda$0(this.tableName, ids, (SQLiteConnection) arg);
                }
            case 6:
                {
                    List ids = this.ids;
                    return AllPromotionsDao_Impl.deleteHallPriceLadders$lambda$65(this.tableName, ids, (SQLiteConnection) arg);
                }
            case 7:
                {
                    List ids = this.ids;
                    return AllPromotionsDao_Impl.deletePriceLadderPackagesByIds$lambda$21(this.tableName, ids, (SQLiteConnection) arg);
                }
            case 8:
                {
                    List ids = this.ids;
                    return AllPromotionsDao_Impl.deleteHallPromotionsByIds$lambda$17(this.tableName, ids, (SQLiteConnection) arg);
                }
            case 9:
                {
                    List ids = this.ids;
                    return AllPromotionsDao_Impl.deleteHallConditionsByIds$lambda$31(this.tableName, ids, (SQLiteConnection) arg);
                }
            // Selector 10 deletes day hits by id.
            case 10:
                {
                    List ids = this.ids;
                    return DayHitsDao_Impl.executeDeleteHitsByIds$lambda$14(this.tableName, ids, (SQLiteConnection) arg);
                }
            // Selectors 11 and 12 check filter storage for any matching key.
            case 11:
                {
                    List searchKeys = this.ids;
                    return FilterStorageDao_Impl.checkAnyFilterOnConnection$lambda$0(this.tableName, searchKeys, (SQLiteConnection) arg);
                }
            case 12:
                {
                    List searchKeys = this.ids;
                    return FilterStorageDao_Impl.hasAnyMatchingKeysOnConnection$lambda$1(this.tableName, searchKeys, (SQLiteConnection) arg);
                }
            case 13:
                {
                    List ids = this.ids;
                    return OfferCategoryDao_Impl.deleteOfferCategoriesByIds$lambda$0(this.tableName, ids, (SQLiteConnection) arg);
                }
            // Selector 13 deletes offer categories by id.
            case 14:
                {
                    List wareIds = this.ids;
                    return OfferDao_Impl.loadUnavailableOffersByWareIds$lambda$24(this.tableName, wareIds, (SQLiteConnection) arg);
                }
            // Selectors 14 to 16 read offers by ware id: unavailable offers, product ids, and a
            // count.
            case 15:
                {
                    List wareIds = this.ids;
                    return OfferDao_Impl.selectProductIdsByWareIds$lambda$18(this.tableName, wareIds, (SQLiteConnection) arg);
                }
            case 16:
                {
                    List wareIds = this.ids;
                    return OfferDao_Impl.countByWareIds$lambda$19(this.tableName, wareIds, (SQLiteConnection) arg);
                }
            // Selector 17 queries order delivery products by id.
            case 17:
                {
                    List ids = this.ids;
                    return OrderDeliveryProductDao_Impl.queryProductsByIds$lambda$9(this.tableName, ids, (SQLiteConnection) arg);
                }
            // Selector 18 finds order headers by id.
            case 18:
                {
                    List ids = this.ids;
                    return OrderHistoryDao_Impl.findHeadersByIds$lambda$19(this.tableName, ids, (SQLiteConnection) arg);
                }
            // Selector 19 and every value outside 0 to 18 purge prices by order position id.
            default:
                {
                    List ids = this.ids;
                    return OrderHistoryDao_Impl.purgePricesByOrderPositionId2$lambda$14(this.tableName, ids, (SQLiteConnection) arg);
                }
        }
    }
}
