/*
 * Holds one SalesFreshDao_Impl and, on invoke, passes it with the given SQLiteConnection to the
 * delete-all helper for variant 0 or the query-all helper for any other variant.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class SalesFreshConnectionAction implements Function1 {
    public final SalesFreshDao_Impl dao;
    public final int variant;

    public SalesFreshConnectionAction(SalesFreshDao_Impl salesFreshDao_Impl, int i) {
        this.variant = i;
        this.dao = salesFreshDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return SalesFreshDao_Impl.deleteAllRows(this.dao, (SQLiteConnection) obj);
            default:
                return SalesFreshDao_Impl.queryAllRows(this.dao, (SQLiteConnection) obj);
        }
    }
}
