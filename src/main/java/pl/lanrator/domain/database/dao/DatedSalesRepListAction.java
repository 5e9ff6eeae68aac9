/*
 * Holds a DatedSalesRepContractorsDao_Impl and a List. On invoke with a SQLiteConnection, it
 * passes dao, list and connection to upsertVisitsWith or insertVisitWith.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DatedSalesRepListAction implements Function1 {
    /**
     * 0 selects upsertVisitsWith. The default branch, reached by 1 or any other value, calls
     * insertVisitWith with the whole stored list.
     */
    public final int actionId;
    public final DatedSalesRepContractorsDao_Impl dao;
    public final List list;

    public DatedSalesRepListAction(DatedSalesRepContractorsDao_Impl datedSalesRepContractorsDao, List list, int actionId) {
        this.actionId = actionId;
        this.dao = datedSalesRepContractorsDao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.actionId;
        List list = this.list;
        DatedSalesRepContractorsDao_Impl datedSalesRepContractorsDao = this.dao;
        switch (id) {
            case 0:
                return DatedSalesRepContractorsDao_Impl.upsertVisitsWith(datedSalesRepContractorsDao, list, (SQLiteConnection) input);
            default:
                return DatedSalesRepContractorsDao_Impl.insertVisitWith(datedSalesRepContractorsDao, list, (SQLiteConnection) input);
        }
    }
}
