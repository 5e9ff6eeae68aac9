/*
 * Dispatches to thirty different static calls across many DAO implementations, chosen by selector.
 * Two untyped Object slots carry the captured values, and each case casts them to the types its
 * call needs, so the selector and the slot contents must agree or a ClassCastException is thrown
 * when invoke runs. Most cases cast the invoke argument to SQLiteConnection; one treats it as an
 * ArrayMap instead. All fields are final, so the same captured values are reused on every invoke.
 */
package pl.lanrator.domain.database.dao;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.analitics.AnaliticsSelectPromotion;
import pl.lanrator.data.basket.BasketCreditLimits;
import pl.lanrator.data.basket.BasketPromotionStateApi;
import pl.lanrator.data.budget.BasketBudgetItem;
import pl.lanrator.data.budget.ClientBudget;
import pl.lanrator.data.complaints.ComplaintBoxResponse;
import pl.lanrator.data.dashboard.CachedBanner;
import pl.lanrator.data.db.BasketItem;
import pl.lanrator.data.db.BasketItemInteraction;
import pl.lanrator.data.db.BasketItemRemoved;
import pl.lanrator.data.db.BasketItemSelected;
import pl.lanrator.data.db.BasketItemWeighted;
import pl.lanrator.data.mode.ChangeModeTooltipEntity;
import pl.lanrator.data.offer.OfferPriceLadderResponse;
import pl.lanrator.data.phContact.PhContactResponse;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.ProductBoxType;

public final class DaoDispatchFunction implements Function1 {
    /**
     * Usually holds the DAO instance, but for selectors 6, 12 and 27 and the default case it holds
     * a String key instead.
     */
    public final Object arg1;
    /**
     * Holds the value to write or look up, or the DAO itself in the string-keyed cases; for
     * selector 24 it holds the open SQLiteConnection.
     */
    public final Object arg2;
    // Chooses which DAO call invoke() runs.
    public final int selector;

    /**
     * Nothing ties arg3 to the types of arg1 and arg2; a mismatch only surfaces when invoke casts
     * them.
     */
    public DaoDispatchFunction(Object arg1, Object arg2, int arg3) {
        this.selector = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object _connection) {
        // Selectors 0 to 28 have explicit cases. Any other value, including negative ones, reaches
        // the default contractor lookup rather than failing.
        switch (this.selector) {
            case 0:
                return AlertDao_Impl.executeInsertAll((AlertDao_Impl)this.arg1, (List)this.arg2, (SQLiteConnection)_connection);
            case 1:
                return AllPromotionsDao_Impl.writePriceLadderResponse((AllPromotionsDao_Impl)this.arg1, (OfferPriceLadderResponse)this.arg2, (SQLiteConnection)_connection);
            case 2:
                return AnaliticsDao_Impl.runUpsertSelectPromotion((AnaliticsDao_Impl)this.arg1, (AnaliticsSelectPromotion)this.arg2, (SQLiteConnection)_connection);
            case 3:
                // For instance, selector 3 with an AssortmentDao_Impl and a List turns
                // invoke(conn) into AssortmentDao_Impl.runInsertAll(dao, list, conn).
                return AssortmentDao_Impl.runInsertAll((AssortmentDao_Impl)this.arg1, (List)this.arg2, (SQLiteConnection)_connection);
            case 4:
                return BannerDao_Impl.insertAllBannersStatement((BannerDao_Impl)this.arg1, (List)this.arg2, (SQLiteConnection)_connection);
            case 5:
                return BannerDao_Impl.insertCachedBannerStatement((BannerDao_Impl)this.arg1, (CachedBanner)this.arg2, (SQLiteConnection)_connection);
            case 6:
                // Here the String key comes first and the DAO second, the reverse of the insert
                // and upsert cases around it.
                return BasketApiDao_Impl.queryBasketItemByApiKey((String)this.arg1, (BasketApiDao_Impl)this.arg2, (SQLiteConnection)_connection);
            case 7:
                return BasketApiDao_Impl.upsertPromotionStateInConnection((BasketApiDao_Impl)this.arg1, (BasketPromotionStateApi)this.arg2, (SQLiteConnection)_connection);
            case 8:
                return BasketBudgetItemDao_Impl.runInsertAll((BasketBudgetItemDao_Impl)this.arg1, (List)this.arg2, (SQLiteConnection)_connection);
            case 9:
                return BasketBudgetItemDao_Impl.runUpsertItem((BasketBudgetItemDao_Impl)this.arg1, (BasketBudgetItem)this.arg2, (SQLiteConnection)_connection);
            case 10:
                return BasketCreditLimitsDao_Impl.upsertLimits((BasketCreditLimitsDao_Impl)this.arg1, (BasketCreditLimits)this.arg2, (SQLiteConnection)_connection);
            case 11:
                return BasketDao_Impl.runUpsertRemoved((BasketDao_Impl)this.arg1, (BasketItemRemoved)this.arg2, (SQLiteConnection)_connection);
            case 12:
                // Uses the same key-first layout as selector 6: arg1 is the String and arg2 the
                // BasketDao_Impl.
                return BasketDao_Impl.queryBasketItem((String)this.arg1, (BasketDao_Impl)this.arg2, (SQLiteConnection)_connection);
            case 13:
                return BasketDao_Impl.runUpsertItem((BasketDao_Impl)this.arg1, (BasketItem)this.arg2, (SQLiteConnection)_connection);
            case 14:
                return BasketInteractionsDao_Impl.runUpsert((BasketInteractionsDao_Impl)this.arg1, (BasketItemInteraction)this.arg2, (SQLiteConnection)_connection);
            case 15:
                return BasketItemWeightedDao_Impl.upsertItem((BasketItemWeightedDao_Impl)this.arg1, (BasketItemWeighted)this.arg2, (SQLiteConnection)_connection);
            case 16:
                return BasketRequestDao_Impl.upsertRows((BasketRequestDao_Impl)this.arg1, (List)this.arg2, (SQLiteConnection)_connection);
            case 17:
                return BasketSelectedDao_Impl.upsertItemStatement((BasketSelectedDao_Impl)this.arg1, (BasketItemSelected)this.arg2, (SQLiteConnection)_connection);
            case 18:
                return BasketSelectedDao_Impl.upsertListStatement((BasketSelectedDao_Impl)this.arg1, (List)this.arg2, (SQLiteConnection)_connection);
            case 19:
                // This case is a read rather than a write, with arg2 cast to ProductBoxType as the
                // query argument.
                return BoxProductsDao_Impl.queryProductsByType((BoxProductsDao_Impl)this.arg1, (ProductBoxType)this.arg2, (SQLiteConnection)_connection);
            case 20:
                return BoxProductsDao_Impl.insertAllProducts((BoxProductsDao_Impl)this.arg1, (List)this.arg2, (SQLiteConnection)_connection);
            case 21:
                return ChangeModeTooltipDao_Impl.runUpsert((ChangeModeTooltipDao_Impl)this.arg1, (ChangeModeTooltipEntity)this.arg2, (SQLiteConnection)_connection);
            case 22:
                return ClientBudgetDao_Impl.runInsert((ClientBudgetDao_Impl)this.arg1, (ClientBudget)this.arg2, (SQLiteConnection)_connection);
            case 23:
                return ComplaintsDao_Impl.execInsertComplaintBoxResponse((ComplaintsDao_Impl)this.arg1, (ComplaintBoxResponse)this.arg2, (SQLiteConnection)_connection);
            case 24:
                // Unlike every other case, the invoke argument is cast to ArrayMap and the
                // connection comes from arg2, so the caller must pass an ArrayMap to invoke here,
                // not a connection.
                return ComplaintsDao_Impl.fetchDocumentsRelation((ComplaintsDao_Impl)this.arg1, (SQLiteConnection)this.arg2, (ArrayMap)_connection);
            case 25:
                return ConcessionsDao_Impl.runInsertAll((ConcessionsDao_Impl)this.arg1, (List)this.arg2, (SQLiteConnection)_connection);
            case 26:
                return ContactsDao_Impl.runInsertAll((ContactsDao_Impl)this.arg1, (List)this.arg2, (SQLiteConnection)_connection);
            case 27:
                // Key-first layout again: a String in arg1 and the ContactsDao_Impl in arg2.
                return ContactsDao_Impl.queryCustomerSupport((String)this.arg1, (ContactsDao_Impl)this.arg2, (SQLiteConnection)_connection);
            case 28:
                return ContactsDao_Impl.runInsertPhContact((ContactsDao_Impl)this.arg1, (PhContactResponse)this.arg2, (SQLiteConnection)_connection);
            // The default case casts arg1 to String, so a DAO placed in arg1 together with an
            // out-of-range selector fails with ClassCastException.
            default:
                return ContractorDao_Impl.queryContractorWithTermsOfPaymentsById((String)this.arg1, (ContractorDao_Impl)this.arg2, (SQLiteConnection)_connection);
        }
    }
}
