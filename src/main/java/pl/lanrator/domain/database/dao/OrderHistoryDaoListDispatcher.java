/*
 * Writes a captured list of order history entities on a connection supplied at invoke time,
 * through one of eight lambdas of the OrderHistoryDao_Impl bound at construction. The selector
 * decides both the entity kind (headers, positions or invoices) and the operation (insert, update,
 * upsert or delete).
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared lambda class: the selector picks which order history list write runs on the connection.
public final class OrderHistoryDaoListDispatcher implements Function1 {
    public final int selector;
    public final OrderHistoryDao_Impl dao;
    /**
     * Held by reference and passed on unchanged. Its elements must be the entity type the selected
     * lambda writes, and nothing here checks that.
     */
    public final List items;

    public OrderHistoryDaoListDispatcher(OrderHistoryDao_Impl dao, List items, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Selector 0 inserts positions, 1 inserts headers, 2 updates positions, 3 inserts
        // invoices, 4 upserts positions, 5 updates invoices and 6 deletes headers; any other value
        // updates headers through updateHeaders2.
        switch (this.selector) {
            case 0:
                {
                    List items = this.items;
                    return OrderHistoryDao_Impl.insertPositions2$lambda$13(this.dao, items, (SQLiteConnection) arg);
                }
            case 1:
                {
                    List items = this.items;
                    return OrderHistoryDao_Impl.insertHeadersInTransaction$lambda$9(this.dao, items, (SQLiteConnection) arg);
                }
            case 2:
                {
                    List items = this.items;
                    return OrderHistoryDao_Impl.updatePositionsInTransaction$lambda$10(this.dao, items, (SQLiteConnection) arg);
                }
            case 3:
                {
                    List items = this.items;
                    return OrderHistoryDao_Impl.insertInvoicesInTransaction$lambda$7(this.dao, items, (SQLiteConnection) arg);
                }
            case 4:
                {
                    List items = this.items;
                    return OrderHistoryDao_Impl.upsertPositionsInTransaction$lambda$11(this.dao, items, (SQLiteConnection) arg);
                }
            case 5:
                {
                    List items = this.items;
                    return OrderHistoryDao_Impl.updateInvoicesInTransaction$lambda$8(this.dao, items, (SQLiteConnection) arg);
                }
            case 6:
                {
                    List items = this.items;
                    return OrderHistoryDao_Impl.deleteHeadersInTransaction$lambda$12(this.dao, items, (SQLiteConnection) arg);
                }
            default:
                {
                    List items = this.items;
                    return OrderHistoryDao_Impl.updateHeaders2$lambda$0(this.dao, items, (SQLiteConnection) arg);
                }
        }
    }
}
