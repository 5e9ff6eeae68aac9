/*
 * Builds one of thirty database objects for Koin from DatabaseModuleKt. Each instance holds only
 * the index given to its constructor. Every invoke hands the Koin Scope and ParametersHolder it
 * receives straight to the factory that index selects and returns that factory's result unchanged.
 * As a result, one instance always yields the same definition, and separate instances with
 * different indices can stand for different definitions.
 */
package pl.lanrator.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import pl.lanrator.di.DatabaseModuleKt;

// Koin definition lambdas merged into one class; the index picks which definition runs.
public final class DatabaseDefinitionDispatcherA implements Function2 {
    /**
     * Final and assigned only in the constructor, so an instance can never switch to another
     * factory.
     */
    public final int index;

    public DatabaseDefinitionDispatcherA(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.index;
        // Both casts run before the switch for every index, the fallback included. An argument
        // that is not a Scope or not a ParametersHolder throws ClassCastException even though no
        // factory has run yet. A null argument passes the cast and reaches the factory as null.
        Scope scope = (Scope) o;
        ParametersHolder holder = (ParametersHolder) o1;
        // Only indices 0 to 28 are matched; every other value, negative ones included, builds
        // dashboardTallerioDao2.
        switch (index) {
            // The case number is the only link between an index and its factory. Reordering or
            // inserting cases changes what an existing index produces, so every place that
            // constructs this class with a given index would have to change with it.
            case 0:
                return DatabaseModuleKt.favoriteDao2(scope, holder);
            case 1:
                return DatabaseModuleKt.hallDao2(scope, holder);
            case 2:
                return DatabaseModuleKt.debugViewDao2(scope, holder);
            case 3:
                return DatabaseModuleKt.filterStorageDao2(scope, holder);
            case 4:
                return DatabaseModuleKt.deliveryEtaDao2(scope, holder);
            case 5:
                return DatabaseModuleKt.estimatorFreshDao2(scope, holder);
            case 6:
                return DatabaseModuleKt.stockDao2(scope, holder);
            case 7:
                return DatabaseModuleKt.shoppingListDao2(scope, holder);
            case 8:
                return DatabaseModuleKt.salesFreshDao2(scope, holder);
            case 9:
                return DatabaseModuleKt.navigationHistoryDao2(scope, holder);
            case 10:
                return DatabaseModuleKt.dayHitsDao(scope, holder);
            case 11:
                return DatabaseModuleKt.offerCategoryDao2(scope, holder);
            case 12:
                return DatabaseModuleKt.complaintsDao2(scope, holder);
            case 13:
                return DatabaseModuleKt.promotionsDao2(scope, holder);
            case 14:
                return DatabaseModuleKt.basketDao2(scope, holder);
            case 15:
                return DatabaseModuleKt.allPromotionsDao2(scope, holder);
            case 16:
                return DatabaseModuleKt.basketRequestDao2(scope, holder);
            case 17:
                return DatabaseModuleKt.mockSavedOrderDao(scope, holder);
            case 18:
                return DatabaseModuleKt.basketSelectedDao2(scope, holder);
            case 19:
                return DatabaseModuleKt.basketItemWeightedDao2(scope, holder);
            case 20:
                return DatabaseModuleKt.basketApiDao2(scope, holder);
            case 21:
                return DatabaseModuleKt.serverTimeDao2(scope, holder);
            case 22:
                return DatabaseModuleKt.regulationsDao2(scope, holder);
            case 23:
                return DatabaseModuleKt.sideMenuDao2(scope, holder);
            case 24:
                return DatabaseModuleKt.basketCreditLimitsDao2(scope, holder);
            case 25:
                return DatabaseModuleKt.dashboardDao2(scope, holder);
            case 26:
                return DatabaseModuleKt.userSessionDao2(scope, holder);
            case 27:
                return DatabaseModuleKt.cutoffHourDao2(scope, holder);
            case 28:
                return DatabaseModuleKt.mockDbService(scope, holder);
            default:
                return DatabaseModuleKt.dashboardTallerioDao2(scope, holder);
        }
    }
}
