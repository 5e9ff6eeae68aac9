/*
 * Runs one of six basket read queries on a connection supplied at invoke time. Each query gets the
 * captured table name, query argument and DAO in that order, followed by the connection. One
 * instance therefore fixes both the query and its parameter.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Shared lambda class: the selector picks which basket query runs on the connection.
public final class BasketDaoQueryHandlerA implements Function1 {
    public final int selector;
    /**
     * Forwarded as the first argument of every query lambda below.
     */
    public final String tableName;
    /**
     * Forwarded second; the same string serves as the parameter whichever query the selector
     * picks.
     */
    public final String queryArgument;
    public final BasketDao_Impl dao;

    public BasketDaoQueryHandlerA(String tableName, String queryArgument, BasketDao_Impl dao, int selector) {
        this.selector = selector;
        this.tableName = tableName;
        this.queryArgument = queryArgument;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Selector 0 reads sampling gratis items, 1 all items, 2 removed items, 3 items with offer
        // delivery and 4 items with offer; any other value, negatives included, reads items with
        // offer hall.
        switch (this.selector) {
            case 0:
                return BasketDao_Impl.queryAllSamplingGratisItems$lambda$5(this.tableName, this.queryArgument, this.dao, (SQLiteConnection) arg);
            case 1:
                return BasketDao_Impl.queryAll$lambda$2(this.tableName, this.queryArgument, this.dao, (SQLiteConnection) arg);
            case 2:
                return BasketDao_Impl.queryAllRemoved$lambda$3(this.tableName, this.queryArgument, this.dao, (SQLiteConnection) arg);
            case 3:
                return BasketDao_Impl.queryAllWithOfferDelivery$lambda$4(this.tableName, this.queryArgument, this.dao, (SQLiteConnection) arg);
            case 4:
                return BasketDao_Impl.queryAllWithOffer$lambda$1(this.tableName, this.queryArgument, this.dao, (SQLiteConnection) arg);
            default:
                return BasketDao_Impl.queryAllWithOfferHall$lambda$0(this.tableName, this.queryArgument, this.dao, (SQLiteConnection) arg);
        }
    }
}
