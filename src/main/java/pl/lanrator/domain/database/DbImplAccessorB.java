/*
 * Yields a DAO for a Db_Impl on demand, chosen by an index fixed at construction, over a different
 * set of DAOs than the other accessors. Some branches go through static Db_Impl methods, while
 * others construct a DAO implementation directly from the database. The two kinds can therefore
 * differ in what repeated invokes return.
 */
package pl.lanrator.domain.database;

import kotlin.jvm.functions.Function0;
import pl.lanrator.domain.database.dao.*;

// Shared lambda class: the selector picks which DAO factory of the database is invoked.
public final class DbImplAccessorB implements Function0 {
    /**
     * Values 0 to 28 name a DAO explicitly; every other value lands on the default and builds an
     * AnaliticsDao_Impl.
     */
    public final int selector;
    /**
     * Handed to each Db_Impl factory method and to each directly constructed DAO.
     */
    public final Db_Impl db;

    public DbImplAccessorB(Db_Impl db, int selector) {
        this.selector = selector;
        this.db = db;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Branches that call a Db_Impl method leave any reuse of the returned DAO to that
                // method.
                return Db_Impl.obtainBasketApiDao(this.db);
            case 1:
                // Branches that use new build a fresh DAO object on every invoke. A caller that
                // wants one shared instance has to keep the first result itself.
                return new RegulationsDao_Impl(this.db);
            case 2:
                return new SideMenuDao_Impl(this.db);
            case 3:
                return new RecentEventsDao_Impl(this.db);
            case 4:
                return Db_Impl.obtainBasketCreditLimitsDao(this.db);
            case 5:
                return new DashboardDao_Impl(this.db);
            case 6:
                return Db_Impl.obtainClientBudgetDao(this.db);
            case 7:
                return Db_Impl.obtainDashboardTallerioDao(this.db);
            case 8:
                return new UserPermissionsDao_Impl(this.db);
            case 9:
                return new BannerDao_Impl(this.db);
            case 10:
                return Db_Impl.obtainUserLoginInfoDao(this.db);
            case 11:
                return new OrderDeliveryProductDao_Impl(this.db);
            case 12:
                return new CouponDashboardDao_Impl(this.db);
            case 13:
                return new CouponListDao_Impl(this.db);
            case 14:
                return Db_Impl.obtainNewsDao(this.db);
            case 15:
                return Db_Impl.obtainDailyOccasionsDao(this.db);
            case 16:
                return new TableSwapDao_Impl(this.db);
            case 17:
                return new AlertDao_Impl(this.db);
            case 18:
                return Db_Impl.obtainBoxProductsDao(this.db);
            case 19:
                return Db_Impl.obtainOfferStatusDao(this.db);
            case 20:
                return Db_Impl.obtainAssortmentDao(this.db);
            case 21:
                return new HighlightingDao_Impl(this.db);
            case 22:
                return new PushDao_Impl(this.db);
            case 23:
                return Db_Impl.obtainBasketItemWeightedDao(this.db);
            case 24:
                return Db_Impl.obtainSalesStatisticsDao(this.db);
            case 25:
                return new FinanceDao_Impl(this.db);
            case 26:
                return new CouponOfflineDao_Impl(this.db);
            case 27:
                return Db_Impl.obtainStockLevelDao(this.db);
            case 28:
                return new BasketInteractionsDao_Impl(this.db);
            default:
                return new AnaliticsDao_Impl(this.db);
        }
    }
}
