/*
 * Carries two ints for NavigationHistoryDao_Impl.queryHistoryRange. It has no actionId and no DAO
 * instance, and invoke passes the connection first, then first and second.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class NavigationHistoryIntsAction implements Function1 {
    public final int first;
    public final int second;

    public NavigationHistoryIntsAction(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        return NavigationHistoryDao_Impl.queryHistoryRange((SQLiteConnection) input, this.first, this.second);
    }
}
