/*
 * Wraps one of three HallDao_Impl calls keyed by a hall id string as a Function1 of a
 * SQLiteConnection. The id and DAO are captured once and passed with the connection, id first, to
 * whichever call the index selects.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class HallNameFunction implements Function1 {

    // Selects which DAO call invoke runs.
    public final int index;

    public final String hallId;

    public final HallDao_Impl dao;

    public HallNameFunction(String hallId, HallDao_Impl hallDao_Impl, int index) {
        this.index = index;
        this.hallId = hallId;
        this.dao = hallDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = this.index;
        String hallId = this.hallId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // 0 queries the hall by id, 1 uses queryHallByIdFlow, and any other value calls
        // selectSelectedHalls with the same id.
        switch (index) {
            case 0:
                return HallDao_Impl.queryHallById(hallId, this.dao, connection);
            case 1:
                return HallDao_Impl.queryHallByIdFlow(hallId, this.dao, connection);
            default:
                return HallDao_Impl.selectSelectedHalls(hallId, this.dao, connection);
        }
    }
}
