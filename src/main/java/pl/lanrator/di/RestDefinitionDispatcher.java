/*
 * Builds REST-layer objects for Koin, all taken from RestModuleKt. The constructor fixes an index.
 * Each invoke casts its two arguments to a Koin Scope and ParametersHolder and returns what the
 * RestModuleKt function at that index produces. Thirty functions are reachable: twenty-nine by an
 * exact case number, and getApiRetrofit for any index no case matches.
 */
package pl.lanrator.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import pl.lanrator.di.RestModuleKt;

// Koin definition lambdas merged into one class; the index picks which definition runs.
public final class RestDefinitionDispatcher implements Function2 {
    /**
     * Final and set only in the constructor, so the selected function never changes after
     * construction.
     */
    public final int index;

    public RestDefinitionDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.index;
        // Casting before the switch means wrong argument types throw ClassCastException for every
        // index, the default included. Nulls pass the casts unchanged.
        Scope scope = (Scope) o;
        ParametersHolder holder = (ParametersHolder) o1;
        // Tracing an example, index 13 reaches getConnectivityService and index 28 reaches
        // getCmsInterceptor. Index 29, 50 or -1 matches no case and reaches getApiRetrofit instead
        // of raising an error.
        switch (index) {
            case 0:
                return RestModuleKt.createHits(scope, holder);
            case 1:
                return RestModuleKt.getRestCache(scope, holder);
            case 2:
                return RestModuleKt.getSyncOfferApi(scope, holder);
            case 3:
                return RestModuleKt.createSyncOffer(scope, holder);
            case 4:
                return RestModuleKt.getPromotionSalesRepApi(scope, holder);
            case 5:
                return RestModuleKt.createPromotionSalesRep(scope, holder);
            case 6:
                return RestModuleKt.getPromotionClientApi(scope, holder);
            case 7:
                return RestModuleKt.getPromotionHallApi(scope, holder);
            case 8:
                return RestModuleKt.getPushInterceptor(scope, holder);
            case 9:
                return RestModuleKt.getPromotion(scope, holder);
            case 10:
                return RestModuleKt.getHalinaRetrofit(scope, holder);
            case 11:
                return RestModuleKt.getHalinaApi(scope, holder);
            case 12:
                return RestModuleKt.getMineRetrofit(scope, holder);
            case 13:
                return RestModuleKt.getConnectivityService(scope, holder);
            case 14:
                return RestModuleKt.getMineApi(scope, holder);
            case 15:
                return RestModuleKt.getCmsRetrofit(scope, holder);
            case 16:
                return RestModuleKt.getCmsApi(scope, holder);
            case 17:
                return RestModuleKt.getKnowMoreRetrofit(scope, holder);
            case 18:
                return RestModuleKt.getKnowMoreCmsApi(scope, holder);
            case 19:
                return RestModuleKt.getLoginRetrofit(scope, holder);
            case 20:
                return RestModuleKt.getLoginApi(scope, holder);
            case 21:
                return RestModuleKt.getPushRetrofit(scope, holder);
            case 22:
                return RestModuleKt.getPushApi(scope, holder);
            case 23:
                return RestModuleKt.getMetricInterceptor(scope, holder);
            case 24:
                return RestModuleKt.getFenixAuthInterceptor(scope, holder);
            case 25:
                return RestModuleKt.getMineInterceptor(scope, holder);
            case 26:
                return RestModuleKt.getKnowMoreCmsInterceptor(scope, holder);
            case 27:
                return RestModuleKt.getHalinaInterceptor(scope, holder);
            case 28:
                return RestModuleKt.getCmsInterceptor(scope, holder);
            default:
                return RestModuleKt.getApiRetrofit(scope, holder);
        }
    }
}
