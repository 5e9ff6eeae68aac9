/*
 * Binds an OrderHistoryDao_Impl and an open SQLiteConnection so that a relation fetch can be
 * applied to each long-keyed LongSparseArray passed to invoke. sparseMode picks positions,
 * invoices or documents.
 */
package pl.lanrator.domain.database.dao;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class OrderHistorySparseFunction implements Function1 {
    public final SQLiteConnection arg1;
    public final OrderHistoryDao_Impl arg2;
    // Chooses which relation fetch invoke() runs.
    public final int sparseMode;

    /**
     * The DAO parameter lands in field arg2 and the connection in arg1, and invoke passes them
     * back with the DAO first. Any mode other than 0 or 1 loads documents.
     */
    public OrderHistorySparseFunction(OrderHistoryDao_Impl arg1, SQLiteConnection arg2, int arg3) {
        this.sparseMode = arg3;
        this.arg2 = arg1;
        this.arg1 = arg2;
    }

    @Override
    public final Object invoke(Object _sparse) {
        switch (this.sparseMode) {
            case 0:
                return OrderHistoryDao_Impl.fetchRelationshipOrderPosition(this.arg2, this.arg1, (LongSparseArray)_sparse);
            case 1:
                return OrderHistoryDao_Impl.fetchRelationshipOrderInvoice(this.arg2, this.arg1, (LongSparseArray)_sparse);
            default:
                return OrderHistoryDao_Impl.fetchRelationshipOrderDocument(this.arg2, this.arg1, (LongSparseArray)_sparse);
        }
    }
}
