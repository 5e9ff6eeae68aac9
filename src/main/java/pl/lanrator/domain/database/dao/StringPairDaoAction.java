/*
 * Acts as a shared Function1 for static DAO helpers that each take two strings and a
 * SQLiteConnection. These helpers span basket, budget, favorite, filter, hall, stock and session
 * DAO classes. No DAO instance is stored: invoke reads first and second and passes them unchanged,
 * with the cast input, to the helper selected by actionId.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class StringPairDaoAction implements Function1 {
    /**
     * Ids 0 to 18 name explicit cases. Any other value, including 19 and negatives, runs
     * UserSessionDao_Impl.querySalesRepFlow.
     */
    public final int actionId;
    /**
     * Always passed as the first argument and second always as the second, so callers must supply
     * them in the order the selected helper expects.
     */
    public final String first;
    public final String second;

    public StringPairDaoAction(String first, String second, int actionId) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.actionId;
        String first = this.first;
        String second = this.second;
        // Worked example: new StringPairDaoAction(a, b, 6).invoke(connection) calls
        // ClientBudgetDao_Impl.runGetClientBudget(a, b, connection).
        switch (id) {
            case 0:
                return BasketApiDao_Impl.queryPriceServerInfo(first, second, (SQLiteConnection) input);
            case 1:
                return BasketApiDao_Impl.updateUnavailableProductsInConnection(first, second, (SQLiteConnection) input);
            case 2:
                return BasketBudgetItemDao_Impl.queryBasketBudgetItems(first, second, (SQLiteConnection) input);
            case 3:
                return BasketBudgetItemDao_Impl.runDeleteAllFromActualBasket(first, second, (SQLiteConnection) input);
            case 4:
                return BasketInteractionsDao_Impl.runDeleteBasket(first, second, (SQLiteConnection) input);
            case 5:
                return BasketRequestDao_Impl.countNotSent(first, second, (SQLiteConnection) input);
            // Several DAO classes have more than one entry here, such as ClientBudgetDao_Impl at 6
            // to 8 and FavoriteDao_Impl at 11 to 13. The id, not the class, identifies the
            // operation.
            case 6:
                return ClientBudgetDao_Impl.runGetClientBudget(first, second, (SQLiteConnection) input);
            case 7:
                return ClientBudgetDao_Impl.runUpdateOverrunFlag(first, second, (SQLiteConnection) input);
            case 8:
                return ClientBudgetDao_Impl.runDeleteAll(first, second, (SQLiteConnection) input);
            case 9:
                return DeltaDao_Impl.queryTimestamp(first, second, (SQLiteConnection) input);
            case 10:
                return DocumentsDao_Impl.queryDocuments(first, second, (SQLiteConnection) input);
            case 11:
                return FavoriteDao_Impl.queryFavorite(first, second, (SQLiteConnection) input);
            case 12:
                return FavoriteDao_Impl.queryFlowFavorite(first, second, (SQLiteConnection) input);
            case 13:
                return FavoriteDao_Impl.runDelete(first, second, (SQLiteConnection) input);
            case 14:
                return FilterStorageDao_Impl.queryFilters(first, second, (SQLiteConnection) input);
            case 15:
                return FilterStorageDao_Impl.runDeleteFilters(first, second, (SQLiteConnection) input);
            case 16:
                return HallDao_Impl.executeDeleteLastSelectedHall(first, second, (SQLiteConnection) input);
            case 17:
                return StockLevelDao_Impl.getStockLevelForLoginAndProduct(first, second, (SQLiteConnection) input);
            case 18:
                return UserSessionDao_Impl.readSalesRep(first, second, (SQLiteConnection) input);
            // Reached by 19 and every unlisted id, so any id without a case of its own runs this
            // query.
            default:
                return UserSessionDao_Impl.querySalesRepFlow(first, second, (SQLiteConnection) input);
        }
    }
}
