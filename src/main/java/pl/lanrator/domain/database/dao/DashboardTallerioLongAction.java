/*
 * Binds a long key and a DashboardTallerioDao_Impl so that invoke can forward both, together with
 * the incoming SQLiteConnection, to a static query helper.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Callback for DashboardTallerioDao_Impl queries keyed by one long; actionId picks the
 * single-result or flow variant.
 */
public final class DashboardTallerioLongAction implements Function1 {
    /**
     * 0 calls queryDashboardLeafletWith. 1 and any other value fall to
     * queryDashboardLeafletFlowWith through the default branch.
     */
    public final int actionId;
    /**
     * A primitive long, so no null key can be stored. It is passed unchanged as the first argument
     * of either helper.
     */
    public final long value;
    public final DashboardTallerioDao_Impl dao;

    public DashboardTallerioLongAction(long value, DashboardTallerioDao_Impl dashboardTallerioDao, int actionId) {
        this.actionId = actionId;
        this.value = value;
        this.dao = dashboardTallerioDao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.actionId;
        long argument = this.value;
        DashboardTallerioDao_Impl dashboardTallerioDao = this.dao;
        switch (id) {
            case 0:
                return DashboardTallerioDao_Impl.queryDashboardLeafletWith(argument, dashboardTallerioDao, (SQLiteConnection) input);
            default:
                return DashboardTallerioDao_Impl.queryDashboardLeafletFlowWith(argument, dashboardTallerioDao, (SQLiteConnection) input);
        }
    }
}
