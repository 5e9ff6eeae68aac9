/*
 * Defers one offer synchronization step behind Function0: the constructor captures a SyncState, a
 * Koin Scope and a kind, and invoke later calls the matching static step with the captured state
 * and scope. Kinds 0 to 9 target the regular offer task, kinds 10 to 19 the sales representative
 * task.
 */
package pl.lanrator.domain.synchronization.tasks;

import kotlin.jvm.functions.Function0;

import org.koin.core.scope.Scope;

import pl.lanrator.domain.synchronization.engine.SyncState;
import pl.lanrator.domain.synchronization.tasks.OfferSyncTask;
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.OfferSalesRepSyncTask;

/** Offer sync steps bound to a sync state and a Koin scope, selected by kind. */
public final class SyncTaskDispatch implements Function0 {
    public final SyncState state;
    public final Scope scope;
    /**
     * Values 0 to 19 each pick a step; values above 19 or below 0 run the same step as 19.
     */
    public final int kind;

    public SyncTaskDispatch(SyncState state, Scope scope, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
    }

    @Override public final Object invoke() {
        switch (kind) {
            // The two blocks mirror each other: kind k and k + 10 call the same-named step, for
            // example 2 syncs promotions through OfferSyncTask and 12 through
            // OfferSalesRepSyncTask.
            case 0: return OfferSyncTask.syncProducts(state, scope);
            case 1: return OfferSyncTask.syncPrices(state, scope);
            case 2: return OfferSyncTask.syncPromotions(state, scope);
            case 3: return OfferSyncTask.syncStockLevels(state, scope);
            case 4: return OfferSyncTask.syncCategories(state, scope);
            case 5: return OfferSyncTask.syncBrands(state, scope);
            case 6: return OfferSyncTask.syncDeals(state, scope);
            case 7: return OfferSyncTask.syncTallerio(state, scope);
            case 8: return OfferSyncTask.syncAssortment(state, scope);
            case 9: return OfferSyncTask.syncUnits(state, scope);
            case 10: return OfferSalesRepSyncTask.syncProducts(state, scope);
            case 11: return OfferSalesRepSyncTask.syncPrices(state, scope);
            case 12: return OfferSalesRepSyncTask.syncPromotions(state, scope);
            case 13: return OfferSalesRepSyncTask.syncStockLevels(state, scope);
            case 14: return OfferSalesRepSyncTask.syncCategories(state, scope);
            case 15: return OfferSalesRepSyncTask.syncBrands(state, scope);
            case 16: return OfferSalesRepSyncTask.syncDeals(state, scope);
            case 17: return OfferSalesRepSyncTask.syncTallerio(state, scope);
            case 18: return OfferSalesRepSyncTask.syncAssortment(state, scope);
            // Covers kind 19 and anything out of range.
            default: return OfferSalesRepSyncTask.syncUnits(state, scope);
        }
    }
}
