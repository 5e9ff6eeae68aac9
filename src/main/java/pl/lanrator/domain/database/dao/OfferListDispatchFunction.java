/*
 * Lets one Function1 class drive each of the ten OfferDao_Impl register helpers. Every one of them
 * takes the same DAO, the same captured list and the connection given to invoke. branch picks the
 * helper: 0 to 8 map in source order to hall, delivery, prices, registerPirceRangeGroupsDelivery,
 * promotions, details, categories, registerPirceRangeGroupHall and stocks, and any other value
 * registers locations.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Runs the DAO operation chosen by branch on the given connection.
public final class OfferListDispatchFunction implements Function1 {
    public final OfferDao_Impl dao;
    public final int branch;
    /**
     * This one list goes to whichever helper runs. Because the type is a raw List, a list whose
     * elements do not suit that helper is not rejected at compile time.
     */
    public final List items;

    public OfferListDispatchFunction(OfferDao_Impl dao, List list, int branch) {
        this.branch = branch;
        this.dao = dao;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                return OfferDao_Impl.registerOfferHall(this.dao, this.items, (SQLiteConnection) obj);
            case 1:
                return OfferDao_Impl.registerOfferDelivery(this.dao, this.items, (SQLiteConnection) obj);
            case 2:
                return OfferDao_Impl.registerOfferPrices(this.dao, this.items, (SQLiteConnection) obj);
            case 3:
                return OfferDao_Impl.registerPirceRangeGroupsDelivery(this.dao, this.items, (SQLiteConnection) obj);
            case 4:
                return OfferDao_Impl.registerPromotions(this.dao, this.items, (SQLiteConnection) obj);
            case 5:
                return OfferDao_Impl.registerOfferDetails(this.dao, this.items, (SQLiteConnection) obj);
            case 6:
                return OfferDao_Impl.registerOfferCategories(this.dao, this.items, (SQLiteConnection) obj);
            case 7:
                return OfferDao_Impl.registerPirceRangeGroupHall(this.dao, this.items, (SQLiteConnection) obj);
            case 8:
                return OfferDao_Impl.registerOfferStocks(this.dao, this.items, (SQLiteConnection) obj);
            // Branch 9 and every value outside 0 to 8 land here.
            default:
                return OfferDao_Impl.registerOfferLocation(this.dao, this.items, (SQLiteConnection) obj);
        }
    }
}
