/*
 * Captures only a DatedSalesRepContractorsDao_Impl. invoke passes it and the SQLiteConnection
 * input to one of three static helpers picked by actionId, so no query argument is stored here.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DatedSalesRepContractorsAction implements Function1 {
    /**
     * 0 calls getAllVisitsWith and 1 calls getVisitsRememberedWith. 2 and every other value go to
     * getTodayVisitsWith through the default branch.
     */
    public final int actionId;
    public final DatedSalesRepContractorsDao_Impl dao;

    public DatedSalesRepContractorsAction(DatedSalesRepContractorsDao_Impl datedSalesRepContractorsDao, int actionId) {
        this.actionId = actionId;
        this.dao = datedSalesRepContractorsDao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.actionId;
        DatedSalesRepContractorsDao_Impl datedSalesRepContractorsDao = this.dao;
        switch (id) {
            case 0:
                return DatedSalesRepContractorsDao_Impl.getAllVisitsWith(datedSalesRepContractorsDao, (SQLiteConnection) input);
            case 1:
                return DatedSalesRepContractorsDao_Impl.getVisitsRememberedWith(datedSalesRepContractorsDao, (SQLiteConnection) input);
            default:
                return DatedSalesRepContractorsDao_Impl.getTodayVisitsWith(datedSalesRepContractorsDao, (SQLiteConnection) input);
        }
    }
}
