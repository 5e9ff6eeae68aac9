/*
 * Bundles two strings and a List for static helpers on three different DAO classes. No DAO
 * instance is kept, so invoke passes first, second, list and the SQLiteConnection input straight
 * through.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StringListDaoAction implements Function1 {
    /**
     * 0 targets BasketApiDao_Impl.deleteItemsByApiKeysInConnection and 1 targets
     * FilterStorageDao_Impl.runFiltersWithList. 2 or any other value targets
     * OfferCategoryDao_Impl.queryCategoriesWithList.
     */
    public final int actionId;
    public final String first;
    public final String second;
    public final List list;

    /**
     * actionId comes first in this constructor, while the other actions here take it last.
     */
    public StringListDaoAction(int actionId, String first, String second, List list) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.actionId;
        String first = this.first;
        String second = this.second;
        List list = this.list;
        switch (id) {
            case 0:
                return BasketApiDao_Impl.deleteItemsByApiKeysInConnection(first, second, list, (SQLiteConnection) input);
            case 1:
                return FilterStorageDao_Impl.runFiltersWithList(first, second, list, (SQLiteConnection) input);
            default:
                return OfferCategoryDao_Impl.queryCategoriesWithList(first, second, list, (SQLiteConnection) input);
        }
    }
}
