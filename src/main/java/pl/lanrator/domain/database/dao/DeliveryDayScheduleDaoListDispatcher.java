/*
 * Inserts a captured list into delivery schedule storage on a connection supplied at invoke time,
 * through one of two insert lambdas of DeliveryDayScheduleDao_Impl.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared lambda class: the selector picks which schedule list insert runs on the connection.
public final class DeliveryDayScheduleDaoListDispatcher implements Function1 {
    public final int selector;
    public final DeliveryDayScheduleDao_Impl dao;
    /**
     * Stored by reference, so the insert sees whatever the list holds when invoke runs; an empty
     * list is passed on as it is.
     */
    public final List items;

    public DeliveryDayScheduleDaoListDispatcher(DeliveryDayScheduleDao_Impl dao, List items, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Selector 0 runs the general insert-all; any other value inserts the deliveries.
        switch (this.selector) {
            case 0:
                {
                    List items = this.items;
                    return DeliveryDayScheduleDao_Impl.runInsertAll$lambda$1(this.dao, items, (SQLiteConnection) arg);
                }
            default:
                {
                    List items = this.items;
                    return DeliveryDayScheduleDao_Impl.runInsertAllDeliveries$lambda$2(this.dao, items, (SQLiteConnection) arg);
                }
        }
    }
}
