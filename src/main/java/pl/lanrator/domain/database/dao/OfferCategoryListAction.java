/*
 * Stores an OfferCategoryDao_Impl and a List. Once invoked with a SQLiteConnection, it forwards
 * dao, list and connection to one of three OfferCategoryDao_Impl helpers.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OfferCategoryListAction implements Function1 {
    /**
     * 0 calls insertCategoriesWith and 1 calls upsertCategoriesWith. 2 and any other value reach
     * deleteCategoriesWith, so an out-of-range id sends the list to that method.
     */
    public final int actionId;
    public final OfferCategoryDao_Impl dao;
    public final List list;

    public OfferCategoryListAction(OfferCategoryDao_Impl offerCategoryDao, List list, int actionId) {
        this.actionId = actionId;
        this.dao = offerCategoryDao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.actionId;
        List list = this.list;
        OfferCategoryDao_Impl offerCategoryDao = this.dao;
        switch (id) {
            case 0:
                return OfferCategoryDao_Impl.insertCategoriesWith(offerCategoryDao, list, (SQLiteConnection) input);
            case 1:
                return OfferCategoryDao_Impl.upsertCategoriesWith(offerCategoryDao, list, (SQLiteConnection) input);
            default:
                return OfferCategoryDao_Impl.deleteCategoriesWith(offerCategoryDao, list, (SQLiteConnection) input);
        }
    }
}
