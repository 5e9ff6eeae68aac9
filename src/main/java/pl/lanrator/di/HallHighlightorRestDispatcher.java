/*
 * Resolves Koin definitions drawn from five provider classes. Indices 0 to 2 call
 * DatabaseModuleKt, 3 and 4 call HallModuleKt, 5 to 14 call HighlightorModuleKt, 15 and 16 call
 * PushModuleKt, and 17 onward call RestModuleKt. The constructor fixes the index. Each invoke
 * casts both arguments to Scope and ParametersHolder, forwards them to the selected function, and
 * returns its result unchanged.
 */
package pl.lanrator.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import pl.lanrator.di.DatabaseModuleKt;
import pl.lanrator.di.HallModuleKt;
import pl.lanrator.di.HighlightorModuleKt;
import pl.lanrator.di.PushModuleKt;
import pl.lanrator.di.RestModuleKt;

// Koin definition lambdas merged into one class; the index picks which definition runs.
public final class HallHighlightorRestDispatcher implements Function2 {
    /**
     * Final and assigned only by the constructor, so an instance keeps the same target function
     * for as long as it lives.
     */
    public final int index;

    public HallHighlightorRestDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.index;
        // The casts precede the switch, so every index requires a Scope and a ParametersHolder. A
        // mismatch throws ClassCastException, and null values pass through uncast-checked to the
        // target.
        Scope scope = (Scope) o;
        ParametersHolder holder = (ParametersHolder) o1;
        // Tracing an example, index 16 calls PushModuleKt.createPushService, while 29, 100 and -5
        // all miss every case and call RestModuleKt.getHitsApi. Moving a case to another number
        // would change what existing indices resolve to.
        switch (index) {
            case 0:
                return DatabaseModuleKt.deliveryStatisticsDao2(scope, holder);
            case 1:
                return DatabaseModuleKt.mockBasketItemWeightedDao(scope, holder);
            case 2:
                return DatabaseModuleKt.mockBasketDao(scope, holder);
            case 3:
                return HallModuleKt.createHallRepository(scope, holder);
            case 4:
                return HallModuleKt.createCouponRepository(scope, holder);
            case 5:
                return HighlightorModuleKt.createPriceLeaderClientBudgetCampaign(scope, holder);
            case 6:
                return HighlightorModuleKt.createHighlightorTracker(scope, holder);
            case 7:
                return HighlightorModuleKt.createPreviewCampaign(scope, holder);
            case 8:
                return HighlightorModuleKt.createFiltersCampaign(scope, holder);
            case 9:
                return HighlightorModuleKt.createAddToBasketCampaign(scope, holder);
            case 10:
                return HighlightorModuleKt.createClientBudgetCampaign(scope, holder);
            case 11:
                return HighlightorModuleKt.createCheckPriceCampaign(scope, holder);
            case 12:
                return HighlightorModuleKt.createPriceLeaderCartCampaign(scope, holder);
            case 13:
                return HighlightorModuleKt.createPriceLeaderProductCampaign(scope, holder);
            case 14:
                return HighlightorModuleKt.createPriceLeaderThresholdsCampaign(scope, holder);
            case 15:
                return PushModuleKt.createPushRepository(scope, holder);
            case 16:
                return PushModuleKt.createPushService(scope, holder);
            case 17:
                return RestModuleKt.getHurtFilesApi(scope, holder);
            case 18:
                return RestModuleKt.createHurtFiles(scope, holder);
            case 19:
                return RestModuleKt.getCookieJar(scope, holder);
            case 20:
                return RestModuleKt.getBasketClient(scope, holder);
            case 21:
                return RestModuleKt.createBasketClient(scope, holder);
            case 22:
                return RestModuleKt.getSyncApi(scope, holder);
            case 23:
                return RestModuleKt.createSyncApi(scope, holder);
            case 24:
                return RestModuleKt.getSalesRepApi(scope, holder);
            case 25:
                return RestModuleKt.createSalesRep(scope, holder);
            case 26:
                return RestModuleKt.getSalesRepBasketApi(scope, holder);
            case 27:
                return RestModuleKt.getGson(scope, holder);
            case 28:
                return RestModuleKt.createSalesRepBasket(scope, holder);
            default:
                return RestModuleKt.getHitsApi(scope, holder);
        }
    }
}
