/*
 * Supplies one of fifteen DAOs of a Db_Impl, chosen by the selector, each through a static Db_Impl
 * method that receives the stored database. Nothing is fetched until invoke, and a given instance
 * calls the same factory every time.
 */
package pl.lanrator.domain.database;

import kotlin.jvm.functions.Function0;

// Shared lambda class: the selector picks which DAO factory of the database is invoked.
public final class DbImplAccessorC implements Function0 {
    /**
     * Values 0 to 13 map to named factories; 14 and every value outside that range fall to the
     * default, the downloads DAO.
     */
    public final int selector;
    public final Db_Impl db;

    public DbImplAccessorC(Db_Impl db, int selector) {
        this.selector = selector;
        this.db = db;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // With selector 3 the call is obtainBasketBudgetItemDao(db); with selector 99 it is
        // resolveDownloadsDao(db).
        switch (this.selector) {
            case 0:
                return Db_Impl.obtainLastOrderDao(this.db);
            case 1:
                return Db_Impl.resolveTradingActionsDao(this.db);
            case 2:
                return Db_Impl.resolveLogisticalMinimumDao(this.db);
            case 3:
                return Db_Impl.obtainBasketBudgetItemDao(this.db);
            case 4:
                return Db_Impl.obtainBudgetDao(this.db);
            case 5:
                return Db_Impl.resolveDatedSalesRepContractorsDao(this.db);
            case 6:
                return Db_Impl.obtainConcessionsDao(this.db);
            case 7:
                return Db_Impl.resolveChangeModeTooltipDao(this.db);
            case 8:
                return Db_Impl.resolveUserRankTypeDao(this.db);
            case 9:
                return Db_Impl.resolveDeliveryDayScheduleDao(this.db);
            case 10:
                return Db_Impl.resolveDeliveryStatisticsDao(this.db);
            case 11:
                return Db_Impl.obtainContractorDao(this.db);
            case 12:
                return Db_Impl.resolveDocumentsDao(this.db);
            case 13:
                return Db_Impl.resolveContactsDao(this.db);
            default:
                return Db_Impl.resolveDownloadsDao(this.db);
        }
    }
}
