/*
 * Packs a long, a target object and a selector into one Function1, so a single class can serve as
 * several different callbacks. invoke switches on kind: 0 treats its argument as a DrawScope and
 * the target as a Float. 1, 2 and any other value treat the argument as an SQLiteConnection and
 * the target as one of three DAO implementations, always passing the long first.
 */
package pl.lanrator;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.database.dao.DeliveryDayScheduleDao_Impl;
import pl.lanrator.domain.database.dao.TallerioDao_Impl;
import pl.lanrator.domain.database.dao.OrderHistoryDao_Impl;
import pl.lanrator.ui.screens.tradingActions.list.components.MailWithCountTagKt;

public final class DaoTransactionAction implements Function1 {
    public final int kind;
    public final long longValue;
    public final Object target;

    /**
     * kind decides how invoke casts target, so target's runtime type must match it; a mismatch
     * only shows up as a ClassCastException once invoke runs.
     */
    public DaoTransactionAction(long longValue, int kind, Object obj) {
        this.kind = kind;
        this.longValue = longValue;
        this.target = obj;
    }

    /**
     * Shortcut for the drawing case: kind is fixed to 0, so invoke will cast target to Float.
     */
    public DaoTransactionAction(Float target, long longValue) {
        this.kind = 0;
        this.target = target;
        this.longValue = longValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                return MailWithCountTagKt.c((Float) this.target, this.longValue, drawScope);
            case 1:
                SQLiteConnection connection = (SQLiteConnection) obj;
                return DeliveryDayScheduleDao_Impl.g(this.longValue, (DeliveryDayScheduleDao_Impl) this.target, connection);
            case 2:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                return TallerioDao_Impl.c(this.longValue, (TallerioDao_Impl) this.target, connection2);
            // Any kind other than 0, 1 or 2, such as 3 or -1, lands here, so target must then be
            // an OrderHistoryDao_Impl.
            default:
                SQLiteConnection connection3 = (SQLiteConnection) obj;
                return OrderHistoryDao_Impl.k(this.longValue, (OrderHistoryDao_Impl) this.target, connection3);
        }
    }
}
