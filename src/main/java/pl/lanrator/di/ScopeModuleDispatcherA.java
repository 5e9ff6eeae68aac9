/*
 * Builds basket, image-loader, offer and database objects for Koin from BasketModuleKt,
 * CoilModuleKt, DataKoinModuleKt and DatabaseModuleKt. An instance holds only the index passed to
 * its constructor. Each invoke casts the received arguments to a Koin Scope and ParametersHolder
 * and returns the result of the factory at that index. Indices 0 to 3 reach BasketModuleKt, 4
 * reaches CoilModuleKt, 5 reaches DataKoinModuleKt, and 6 onward reach DatabaseModuleKt.
 */
package pl.lanrator.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import pl.lanrator.di.BasketModuleKt;
import pl.lanrator.di.CoilModuleKt;
import pl.lanrator.di.DataKoinModuleKt;
import pl.lanrator.di.DatabaseModuleKt;

// Koin definition lambdas merged into one class; the index picks which definition runs.
public final class ScopeModuleDispatcherA implements Function2 {
    /**
     * Final and set only in the constructor, so each instance is tied to one factory for its whole
     * lifetime.
     */
    public final int index;

    public ScopeModuleDispatcherA(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.index;
        // Casts run ahead of the switch, so invoke throws ClassCastException on mismatched
        // argument types for any index, even the default. Null values pass the casts and reach the
        // factory as null.
        Scope scope = (Scope) o;
        ParametersHolder holder = (ParametersHolder) o1;
        // Tracing an example, index 10 calls dbService and index 28 calls userSettingsDao2. Index
        // 29 and any unmatched value, such as 31 or -2, fall through to searchHistoryDao2. Case
        // numbers must therefore stay aligned with the indices passed to the constructor.
        switch (index) {
            case 0:
                return BasketModuleKt.createBasketApiRepositoryImpl(scope, holder);
            case 1:
                return BasketModuleKt.createBaseOnlineBasket(scope, holder);
            case 2:
                return BasketModuleKt.createSelfServiceOnlineBasket(scope, holder);
            case 3:
                return BasketModuleKt.createClickAndCollectBasketService(scope, holder);
            case 4:
                return CoilModuleKt.createImageLoaderFactory(scope, holder);
            case 5:
                return DataKoinModuleKt.createOfferRepository(scope, holder);
            case 6:
                return DatabaseModuleKt.mockUserSessionDao(scope, holder);
            case 7:
                return DatabaseModuleKt.mockServerTimeDao(scope, holder);
            case 8:
                return DatabaseModuleKt.mockUserLoginInfoDao(scope, holder);
            case 9:
                return DatabaseModuleKt.mockUserRankTypeDao(scope, holder);
            case 10:
                return DatabaseModuleKt.dbService(scope, holder);
            case 11:
                return DatabaseModuleKt.contractorDao2(scope, holder);
            case 12:
                return DatabaseModuleKt.offerDao2(scope, holder);
            case 13:
                return DatabaseModuleKt.scannerHistoryDao2(scope, holder);
            case 14:
                return DatabaseModuleKt.recentEventsDao(scope, holder);
            case 15:
                return DatabaseModuleKt.newsDao2(scope, holder);
            case 16:
                return DatabaseModuleKt.financeDao2(scope, holder);
            case 17:
                return DatabaseModuleKt.concessionsDao2(scope, holder);
            case 18:
                return DatabaseModuleKt.contactsDao2(scope, holder);
            case 19:
                return DatabaseModuleKt.documentsDao2(scope, holder);
            case 20:
                return DatabaseModuleKt.downloadsDao2(scope, holder);
            case 21:
                return DatabaseModuleKt.interactionsDao(scope, holder);
            case 22:
                return DatabaseModuleKt.orderHistoryDao2(scope, holder);
            case 23:
                return DatabaseModuleKt.tallerioDao2(scope, holder);
            case 24:
                return DatabaseModuleKt.savedOrderDao2(scope, holder);
            case 25:
                return DatabaseModuleKt.deltaDao2(scope, holder);
            case 26:
                return DatabaseModuleKt.dealsDao2(scope, holder);
            case 27:
                return DatabaseModuleKt.logisticMinimumExtendedDao2(scope, holder);
            case 28:
                return DatabaseModuleKt.userSettingsDao2(scope, holder);
            default:
                return DatabaseModuleKt.searchHistoryDao2(scope, holder);
        }
    }
}
