/*
 * Maps an index to one of thirty static, stateless calls over the finance, hall, highlighting,
 * last-order, tallerio, logistic-minimum, news, offer-category and offer DAOs. Each call takes the
 * invoke argument cast to SQLiteConnection. The index is the only state, and a value outside 0–28
 * runs the default call.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class SchemaSetupFunction implements Function1 {

    // Selects which DAO call invoke runs.
    public final int index;

    public SchemaSetupFunction(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = this.index;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Cases are grouped by DAO: 0–2 finance, 3–4 halls, 5 highlighting, 6 last order, 7–8
        // tallerio, 9–11 extended logistic minimum, 12–13 logistical minimum, 14–15 news, 16–20
        // offer categories, and 21 onward offers.
        switch (index) {
            case 0:
                // Indexes 0 to 2 read finance data (credit sum, invoice count, invoice list) and
                // change nothing.
                return FinanceDao_Impl.queryTotalCreditSum(connection);
            case 1:
                return FinanceDao_Impl.countAllInvoices(connection);
            case 2:
                return FinanceDao_Impl.queryAllInvoices(connection);
            case 3:
                // Index 3 clears only the selected halls and index 4 clears all halls, so swapping
                // them widens what is deleted.
                return HallDao_Impl.executeDeleteSelectedHalls(connection);
            case 4:
                return HallDao_Impl.executeDeleteAllHalls(connection);
            case 5:
                return HighlightingDao_Impl.deleteAllHighlightingStatement(connection);
            case 6:
                return LastOrderDao_Impl.runDeleteAllStatement(connection);
            case 7:
                return TallerioDao_Impl.deleteAllTallerio(connection);
            case 8:
                return TallerioDao_Impl.queryAllTallerio(connection);
            case 9:
                return LogisticMinimumExtendedDao_Impl.selectAllItems(connection);
            case 10:
                return LogisticMinimumExtendedDao_Impl.selectAllForFlow(connection);
            case 11:
                return LogisticMinimumExtendedDao_Impl.deleteAllItems(connection);
            case 12:
                // Index 12 reads all logistical minimum rows and index 13 deletes them; reusing an
                // index for the wrong one turns a read into a delete.
                return LogisticalMinimumDao_Impl.runGetAll(connection);
            case 13:
                return LogisticalMinimumDao_Impl.runDeleteAll(connection);
            case 14:
                return NewsDao_Impl.deleteAllNews(connection);
            case 15:
                return NewsDao_Impl.queryAllNews(connection);
            case 16:
                return OfferCategoryDao_Impl.deleteAllCategories(connection);
            case 17:
                return OfferCategoryDao_Impl.queryAllCategories(connection);
            case 18:
                return OfferCategoryDao_Impl.queryMainCategories(connection);
            case 19:
                return OfferCategoryDao_Impl.querySubcategories(connection);
            case 20:
                return OfferCategoryDao_Impl.countCategories(connection);
            case 21:
                return OfferDao_Impl.deleteAllExtendedDelivery2(connection);
            case 22:
                // Cases 22 to 24 count offer hall, offer delivery and offer rows respectively.
                return OfferDao_Impl.countOfferHall(connection);
            case 23:
                return OfferDao_Impl.countOfferDeliveryRows(connection);
            case 24:
                return OfferDao_Impl.countOfferRows(connection);
            case 25:
                return OfferDao_Impl.deleteAllOfferPriceRanksDelivery2(connection);
            case 26:
                return OfferDao_Impl.deleteAllPriceLaddersHall2(connection);
            case 27:
                return OfferDao_Impl.deleteAllOfferDelivery2(connection);
            case 28:
                return OfferDao_Impl.refreshOfferHall(connection);
            // Every index above 28 or below 0 runs this delete on the offer search table.
            default:
                return OfferDao_Impl.deleteAllOfferSearch2(connection);
        }
    }
}
