/*
 * Dispatches among thirty connection-only statements of nine DAO implementations, chosen by a
 * selector that is the instance's only state. None of these statements takes a table name, a list
 * or a DAO. An instance can therefore be built from just a number and reused with any connection
 * passed to invoke.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Shared lambda class: the selector picks which statement of which DAO runs on the connection.
public final class OfferStatusDaoDispatcher implements Function1 {
    /**
     * The only input besides the connection; two instances with the same selector run the same
     * statement.
     */
    public final int selector;

    public OfferStatusDaoDispatcher(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.selector) {
            // Selectors 0 to 7 belong to OfferDao_Impl. They mix deletes of hall recommendations
            // and extended rows, selects, a row count, a random ware id pick, and an insert of
            // delivery offers.
            case 0:
                return OfferDao_Impl.deleteAllRecomendationsHall2$lambda$10((SQLiteConnection) arg);
            case 1:
                return OfferDao_Impl.selectRecomendationsDelivery$lambda$11((SQLiteConnection) arg);
            case 2:
                return OfferDao_Impl.countBaselineRows$lambda$12((SQLiteConnection) arg);
            case 3:
                return OfferDao_Impl.pickRandomWareId$lambda$13((SQLiteConnection) arg);
            case 4:
                return OfferDao_Impl.insertOffersDelivery$lambda$14((SQLiteConnection) arg);
            case 5:
                return OfferDao_Impl.selectCategoryIds$lambda$15((SQLiteConnection) arg);
            case 6:
                return OfferDao_Impl.clearDeliveryRecomendations$lambda$16((SQLiteConnection) arg);
            case 7:
                return OfferDao_Impl.deleteAllExtendedHall2$lambda$17((SQLiteConnection) arg);
            case 8:
                // Selector 8 deletes offer statuses; selectors 9 and 10 read and delete all order
                // delivery products.
                return OfferStatusDao_Impl.deleteStatusStatement$lambda$13((SQLiteConnection) arg);
            case 9:
                return OrderDeliveryProductDao_Impl.queryAll$lambda$7((SQLiteConnection) arg);
            case 10:
                return OrderDeliveryProductDao_Impl.executeDeleteAll$lambda$11((SQLiteConnection) arg);
            case 11:
                // Selectors 11 to 18 act on order history. They clear and read headers, delete
                // prices, invoices and product medians, count positions, clear a temporary median
                // table and compute all medians.
                return OrderHistoryDao_Impl.clearOrderHeaders$lambda$15((SQLiteConnection) arg);
            case 12:
                return OrderHistoryDao_Impl.findOrderHeaders$lambda$16((SQLiteConnection) arg);
            case 13:
                return OrderHistoryDao_Impl.deleteAllPrices$lambda$17((SQLiteConnection) arg);
            case 14:
                return OrderHistoryDao_Impl.purgeInvoices2$lambda$18((SQLiteConnection) arg);
            case 15:
                return OrderHistoryDao_Impl.deleteAllOrderProductMedians$lambda$19((SQLiteConnection) arg);
            case 16:
                return OrderHistoryDao_Impl.countOrderPositions$lambda$20((SQLiteConnection) arg);
            case 17:
                return OrderHistoryDao_Impl.clearOrderProductMedianTemp2$lambda$21((SQLiteConnection) arg);
            case 18:
                return OrderHistoryDao_Impl.calculateAllMedians$lambda$22((SQLiteConnection) arg);
            case 19:
                // Selectors 19 to 22 delete promotion box and product offer rows, for both
                // delivery and hall.
                return PromotionsDao_Impl.deleteAllPromotionBoxDeliveryRows$lambda$25((SQLiteConnection) arg);
            case 20:
                return PromotionsDao_Impl.deleteAllDeliveryProductOffers$lambda$26((SQLiteConnection) arg);
            case 21:
                return PromotionsDao_Impl.deleteAllHallProductOffers$lambda$27((SQLiteConnection) arg);
            case 22:
                return PromotionsDao_Impl.deleteAllPromotionBoxHallRows$lambda$28((SQLiteConnection) arg);
            case 23:
                // Selector 23 queries the push session for a flow, 24 deletes it, and 25 queries
                // it directly.
                return PushDao_Impl.queryPushSessionForFlow$lambda$9((SQLiteConnection) arg);
            case 24:
                return PushDao_Impl.deletePushSessionStatement$lambda$10((SQLiteConnection) arg);
            case 25:
                return PushDao_Impl.queryPushSession$lambda$11((SQLiteConnection) arg);
            case 26:
                // Selectors 26 to 28 delete all regulations, sales fresh rows and sales statistics
                // rows; every other value selects all sales statistics rows.
                return RegulationsDao_Impl.deleteAllRegulations$lambda$9((SQLiteConnection) arg);
            case 27:
                return SalesFreshDao_Impl.deleteAllRows$lambda$7((SQLiteConnection) arg);
            case 28:
                return SalesStatisticsDao_Impl.deleteAllRows$lambda$25((SQLiteConnection) arg);
            default:
                return SalesStatisticsDao_Impl.selectAllRows$lambda$24((SQLiteConnection) arg);
        }
    }
}
