/*
 * Runs one of four offer reads on a connection supplied at invoke time, using the OfferDao_Impl
 * bound at construction: all offers, filtered offers, all recommendations, or sampling products.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Shared lambda class: the selector picks which offer query runs on the connection.
public final class OfferDaoDispatcher implements Function1 {
    public final int selector;
    public final OfferDao_Impl dao;

    public OfferDaoDispatcher(OfferDao_Impl dao, int selector) {
        this.selector = selector;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Selectors 0 to 2 pick the first three reads; any other value, negatives included,
        // selects sampling products. For example, selector 7 runs selectSamplingProducts on the
        // given connection.
        switch (this.selector) {
            case 0:
                return OfferDao_Impl.loadAllOffers$lambda$9(this.dao, (SQLiteConnection) arg);
            case 1:
                return OfferDao_Impl.selectFilteredOffers$lambda$2(this.dao, (SQLiteConnection) arg);
            case 2:
                return OfferDao_Impl.selectAllRecomendations$lambda$3(this.dao, (SQLiteConnection) arg);
            default:
                return OfferDao_Impl.selectSamplingProducts$lambda$1(this.dao, (SQLiteConnection) arg);
        }
    }
}
