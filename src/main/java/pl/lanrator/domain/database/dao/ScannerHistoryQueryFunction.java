/*
 * Wraps one of two ScannerHistoryDao_Impl delete statements that take four strings as a Function1
 * of a SQLiteConnection. The strings go to either call in constructor order. Index 0 chooses the
 * weighted delete, so a caller must build each instance with the index matching the kind of scan
 * it removes.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ScannerHistoryQueryFunction implements Function1 {

    // Selects which DAO call invoke runs.
    public final int index;

    public final String first;

    public final String second;

    public final String third;

    public final String fourth;

    /**
     * Unlike most functions here, the index is the first constructor parameter, not the last.
     */
    public ScannerHistoryQueryFunction(int index, String first, String second, String third, String fourth) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = this.index;
        String fourth = this.fourth;
        String first = this.first;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (index) {
            case 0:
                return ScannerHistoryDao_Impl.sqlDeleteWeighted(first, this.second, this.third, fourth, connection);
            default:
                return ScannerHistoryDao_Impl.sqlDeleteRegular(first, this.second, this.third, fourth, connection);
        }
    }
}
