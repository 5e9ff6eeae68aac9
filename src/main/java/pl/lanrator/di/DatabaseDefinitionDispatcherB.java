/*
 * Builds one of thirty database objects for Koin from DatabaseModuleKt, over a different set of
 * factories than DatabaseDefinitionDispatcherA. The index passed to the constructor selects the
 * factory. Each invoke casts its arguments to a Koin Scope and ParametersHolder, forwards them,
 * and returns whatever that factory returns.
 */
package pl.lanrator.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import pl.lanrator.di.DatabaseModuleKt;

// Koin definition lambdas merged into one class; the index picks which definition runs.
public final class DatabaseDefinitionDispatcherB implements Function2 {
    /**
     * Final and set once, so the index-to-factory choice is fixed for the lifetime of the
     * instance.
     */
    public final int index;

    public DatabaseDefinitionDispatcherB(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.index;
        // Both casts run before the switch, so wrong argument types throw ClassCastException
        // whatever the index. Null arguments pass the casts and are handed to the factory as null.
        Scope scope = (Scope) o;
        ParametersHolder holder = (ParametersHolder) o1;
        // Indices 0 to 28 each match exactly one case. For example, 13 calls pushDao2. Index 29
        // and every unmatched value, such as 30 or -1, reach deliveryDayScheduleDao2 with no
        // error, so an out-of-range index still returns that factory's result.
        switch (index) {
            case 0:
                return DatabaseModuleKt.bannerDao2(scope, holder);
            case 1:
                return DatabaseModuleKt.userReportDao2(scope, holder);
            case 2:
                return DatabaseModuleKt.orderDeliveryProductDao2(scope, holder);
            case 3:
                return DatabaseModuleKt.couponDashboardDao2(scope, holder);
            case 4:
                return DatabaseModuleKt.couponListDao2(scope, holder);
            case 5:
                return DatabaseModuleKt.dailyOccasionsDao2(scope, holder);
            case 6:
                return DatabaseModuleKt.tableSwapDao2(scope, holder);
            case 7:
                return DatabaseModuleKt.alertDao2(scope, holder);
            case 8:
                return DatabaseModuleKt.userPermissionsDao2(scope, holder);
            case 9:
                return DatabaseModuleKt.mockBasketRequestDao(scope, holder);
            case 10:
                return DatabaseModuleKt.highlightingDao2(scope, holder);
            case 11:
                return DatabaseModuleKt.boxProductsDao2(scope, holder);
            case 12:
                return DatabaseModuleKt.offerStatusDao2(scope, holder);
            case 13:
                return DatabaseModuleKt.pushDao2(scope, holder);
            case 14:
                return DatabaseModuleKt.salesStatisticsDao2(scope, holder);
            case 15:
                return DatabaseModuleKt.couponOfflineDao2(scope, holder);
            case 16:
                return DatabaseModuleKt.stockLevelDao2(scope, holder);
            case 17:
                return DatabaseModuleKt.basketInteractionsDao(scope, holder);
            case 18:
                return DatabaseModuleKt.analiticsDao2(scope, holder);
            case 19:
                return DatabaseModuleKt.lastOrderDao2(scope, holder);
            case 20:
                return DatabaseModuleKt.mockBasketSelectedDao(scope, holder);
            case 21:
                return DatabaseModuleKt.assortmentDao2(scope, holder);
            case 22:
                return DatabaseModuleKt.tradingActionsDao(scope, holder);
            case 23:
                return DatabaseModuleKt.basketBudgetItemDao2(scope, holder);
            case 24:
                return DatabaseModuleKt.clientBudgetDao2(scope, holder);
            case 25:
                return DatabaseModuleKt.datedSalesRepContractorsDao2(scope, holder);
            case 26:
                return DatabaseModuleKt.changeModeTooltipDao2(scope, holder);
            case 27:
                return DatabaseModuleKt.userRankTypeDao2(scope, holder);
            case 28:
                return DatabaseModuleKt.logisticalMinimumDao2(scope, holder);
            default:
                return DatabaseModuleKt.deliveryDayScheduleDao2(scope, holder);
        }
    }
}
