/*
 * Wraps a HallDao_Impl for a deferred call. invoke casts its input to SQLiteConnection and calls
 * queryAllHallsWith when actionId is 0.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class HallAction implements Function1 {
    /**
     * Any value other than 0 runs queryAllHallsFlowWith through the default branch.
     */
    public final int actionId;
    public final HallDao_Impl dao;

    public HallAction(HallDao_Impl hallDao, int actionId) {
        this.actionId = actionId;
        this.dao = hallDao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.actionId;
        HallDao_Impl hallDao = this.dao;
        switch (id) {
            case 0:
                return HallDao_Impl.queryAllHallsWith(hallDao, (SQLiteConnection) input);
            default:
                return HallDao_Impl.queryAllHallsFlowWith(hallDao, (SQLiteConnection) input);
        }
    }
}
