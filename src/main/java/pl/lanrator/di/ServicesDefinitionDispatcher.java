/*
 * Builds REST and service objects for Koin. Indices 0 to 4 call RestModuleKt, and index 5 onward
 * call ServicesModuleKt. The constructor fixes the index. Each invoke casts both arguments to a
 * Koin Scope and ParametersHolder, passes them to the function at that index, and returns its
 * result unchanged, so the same instance always resolves to the same definition.
 */
package pl.lanrator.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import pl.lanrator.di.RestModuleKt;
import pl.lanrator.di.ServicesModuleKt;

// Koin definition lambdas merged into one class; the index picks which definition runs.
public final class ServicesDefinitionDispatcher implements Function2 {
    /**
     * Final and assigned once by the constructor, so the selected provider cannot change
     * afterwards.
     */
    public final int index;

    public ServicesDefinitionDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.index;
        // Both casts happen before the switch, so every index requires a Scope and a
        // ParametersHolder and throws ClassCastException otherwise. Null arguments pass the casts
        // and reach the provider unchanged.
        Scope scope = (Scope) o;
        ParametersHolder holder = (ParametersHolder) o1;
        // Tracing an example, index 4 calls RestModuleKt.createHurt, index 5 is the first to reach
        // ServicesModuleKt, and index 20 calls provideSharedLocks. Index 29 and every unmatched
        // value, such as 40 or -1, call provideContractorService instead of failing.
        switch (index) {
            case 0:
                return RestModuleKt.getSalesRepRetrofit(scope, holder);
            case 1:
                return RestModuleKt.getOnRetrofit(scope, holder);
            case 2:
                return RestModuleKt.getHttp1Retrofit(scope, holder);
            case 3:
                return RestModuleKt.getHurtApi(scope, holder);
            case 4:
                return RestModuleKt.createHurt(scope, holder);
            case 5:
                return ServicesModuleKt.provideOverlaySyncOfferInfoService(scope, holder);
            case 6:
                return ServicesModuleKt.provideConcessionService(scope, holder);
            case 7:
                return ServicesModuleKt.provideScopedDayHitsService(scope, holder);
            case 8:
                return ServicesModuleKt.provideOrderProductsService(scope, holder);
            case 9:
                return ServicesModuleKt.provideClientBudgetTooltipManager(scope, holder);
            case 10:
                return ServicesModuleKt.provideUserHallService(scope, holder);
            case 11:
                return ServicesModuleKt.provideUserDayHitsService(scope, holder);
            case 12:
                return ServicesModuleKt.provideOfferOnDemandService(scope, holder);
            case 13:
                return ServicesModuleKt.provideCouponService(scope, holder);
            case 14:
                return ServicesModuleKt.provideLocationManager(scope, holder);
            case 15:
                return ServicesModuleKt.provideScopedHallService(scope, holder);
            case 16:
                return ServicesModuleKt.provideApplicationService(scope, holder);
            case 17:
                return ServicesModuleKt.provideNetworkTimeSource(scope, holder);
            case 18:
                return ServicesModuleKt.provideServerTimeService(scope, holder);
            case 19:
                return ServicesModuleKt.provideDeeplinksService(scope, holder);
            case 20:
                return ServicesModuleKt.provideSharedLocks(scope, holder);
            case 21:
                return ServicesModuleKt.provideShoppingListsService(scope, holder);
            case 22:
                return ServicesModuleKt.provideOrderHistoryService(scope, holder);
            case 23:
                return ServicesModuleKt.provideSecurityService(scope, holder);
            case 24:
                return ServicesModuleKt.provideOfferService(scope, holder);
            case 25:
                return ServicesModuleKt.providePromotionsService(scope, holder);
            case 26:
                return ServicesModuleKt.provideAllPromotionsService(scope, holder);
            case 27:
                return ServicesModuleKt.provideDownloadService(scope, holder);
            case 28:
                return ServicesModuleKt.provideMailNotificationService(scope, holder);
            default:
                return ServicesModuleKt.provideContractorService(scope, holder);
        }
    }
}
