/*
 * Defers getting a DAO from a Db_Impl until invoke is called, then delegates to one of thirty
 * static Db_Impl factory methods chosen by the selector. Both the database and the selector are
 * fixed at construction. Each instance therefore stands for one DAO of one database, and repeated
 * calls reach the same factory with the same argument.
 */
package pl.lanrator.domain.database;

import kotlin.jvm.functions.Function0;

// Shared lambda class: the selector picks which DAO factory of the database is invoked.
public final class DbImplAccessorA implements Function0 {
    /**
     * Values 0 to 28 select a named factory; 29 and any other value, negatives included, reach the
     * default and return the basket-selected DAO. For example, selector 14 calls
     * resolveBasketDao(db).
     */
    public final int selector;
    /**
     * Passed unchanged to every factory call, so whatever comes back belongs to this database
     * instance.
     */
    public final Db_Impl db;

    public DbImplAccessorA(Db_Impl db, int selector) {
        this.selector = selector;
        this.db = db;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No DAO is resolved until this switch runs, so the factory's work happens at invocation
        // rather than when the accessor is created.
        switch (this.selector) {
            case 0:
                return Db_Impl.obtainInteractionsDao(this.db);
            case 1:
                return Db_Impl.resolveTallerioDao(this.db);
            case 2:
                return Db_Impl.obtainDebugViewDao(this.db);
            case 3:
                return Db_Impl.resolveOrderHistoryDao(this.db);
            case 4:
                return Db_Impl.obtainSavedOrderDao(this.db);
            case 5:
                return Db_Impl.resolveDeltaDao(this.db);
            case 6:
                return Db_Impl.resolveDealsDao(this.db);
            case 7:
                return Db_Impl.resolveLogisticMinimumExtendedDao(this.db);
            case 8:
                return Db_Impl.obtainReturnsDao(this.db);
            case 9:
                return Db_Impl.obtainSearchHistoryDao(this.db);
            case 10:
                return Db_Impl.resolveUserSettingsDao(this.db);
            case 11:
                return Db_Impl.resolveOfferDao(this.db);
            case 12:
                return Db_Impl.resolveEstimatorFreshDao(this.db);
            case 13:
                return Db_Impl.obtainServerTimeDao(this.db);
            case 14:
                return Db_Impl.resolveBasketDao(this.db);
            case 15:
                return Db_Impl.resolveHallDao(this.db);
            case 16:
                return Db_Impl.resolveFilterStorageDao(this.db);
            case 17:
                return Db_Impl.resolveDeliveryEtaDao(this.db);
            case 18:
                return Db_Impl.resolveShoppingListDao(this.db);
            case 19:
                return Db_Impl.resolveSalesFreshDao(this.db);
            case 20:
                return Db_Impl.obtainNavigationHistoryDao(this.db);
            case 21:
                return Db_Impl.resolveDayHitsDao(this.db);
            case 22:
                return Db_Impl.obtainScannerHistoryDao(this.db);
            case 23:
                return Db_Impl.obtainOfferCategoryDao(this.db);
            case 24:
                return Db_Impl.obtainComplaintsDao(this.db);
            case 25:
                return Db_Impl.obtainPromotionsDao(this.db);
            case 26:
                return Db_Impl.resolveUserSessionDao(this.db);
            case 27:
                return Db_Impl.resolveAllPromotionsDao(this.db);
            case 28:
                return Db_Impl.resolveBasketRequestDao(this.db);
            default:
                return Db_Impl.resolveBasketSelectedDao(this.db);
        }
    }
}
