/*
 * Stores a String argument and a DayHitsDao_Impl. On invoke it forwards the string, the dao and
 * the SQLiteConnection input, in that order, to a DayHitsDao_Impl static method chosen by
 * actionId.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DayHitsStringAction implements Function1 {
    /**
     * 0 selects getDayHits and 1 selects getDayHitsFlow. 2 or any unlisted value selects
     * getSingleDayHit.
     */
    public final int actionId;
    public final String value;
    public final DayHitsDao_Impl dao;

    public DayHitsStringAction(String value, DayHitsDao_Impl dayHitsDao, int actionId) {
        this.actionId = actionId;
        this.value = value;
        this.dao = dayHitsDao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.actionId;
        String argument = this.value;
        DayHitsDao_Impl dayHitsDao = this.dao;
        switch (id) {
            case 0:
                return DayHitsDao_Impl.getDayHits(argument, dayHitsDao, (SQLiteConnection) input);
            case 1:
                return DayHitsDao_Impl.getDayHitsFlow(argument, dayHitsDao, (SQLiteConnection) input);
            default:
                return DayHitsDao_Impl.getSingleDayHit(argument, dayHitsDao, (SQLiteConnection) input);
        }
    }
}
