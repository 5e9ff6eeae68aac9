/*
 * Pairs a DashboardDao_Impl with one of its two module queries as a Function1 of a
 * SQLiteConnection.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DashboardFunction implements Function1 {

    // Selects which DAO call invoke runs.
    public final int index;

    public final DashboardDao_Impl dao;

    public DashboardFunction(DashboardDao_Impl dashboardDao_Impl, int index) {
        this.index = index;
        this.dao = dashboardDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 calls getAllModulesFlow; all other values call getAllModule, and both get the
        // captured DAO.
        switch (this.index) {
            case 0:
                return DashboardDao_Impl.getAllModulesFlow(this.dao, (SQLiteConnection) obj);
            default:
                return DashboardDao_Impl.getAllModule(this.dao, (SQLiteConnection) obj);
        }
    }
}
