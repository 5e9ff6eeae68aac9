/*
 * Lets one Function1 type stand for many parameterless table operations: the only captured state
 * is the variant, and invoke casts its argument to SQLiteConnection and passes it to the static
 * helper that variant selects. The helpers, named for deleting, querying, counting and clearing,
 * span DAO classes from AllPromotions through Contractor, so one instance can be reused for any
 * connection it is given. A non-connection argument fails with ClassCastException before any
 * helper runs.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DaoNoArgDispatcher implements Function1 {
    /**
     * Values 0 to 28 pick a listed helper; 29 and every other value, including negatives, run
     * ContractorDao_Impl.clearAllTables, so an out-of-range number still runs that helper rather
     * than failing.
     */
    public final int variant;

    public DaoNoArgDispatcher(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        // Cast once before the switch so every branch shares it; a null argument passes the cast
        // and reaches the helper as null.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                // Numbers are positional: adding a branch anywhere but the end shifts later
                // variants and changes what existing constructor calls do.
                return AllPromotionsDao_Impl.deleteAllRows(sQLiteConnection);
            case 1:
                return AllPromotionsDao_Impl.queryAllRows(sQLiteConnection);
            case 2:
                return AllPromotionsDao_Impl.countAllRows(sQLiteConnection);
            case 3:
                return AllPromotionsDao_Impl.clearAllTables(sQLiteConnection);
            case 4:
                return AssortmentDao_Impl.deleteAllRows(sQLiteConnection);
            case 5:
                return AssortmentDao_Impl.queryAllRows(sQLiteConnection);
            case 6:
                return AssortmentDao_Impl.countAllRows(sQLiteConnection);
            case 7:
                return BannerDao_Impl.deleteAllRows(sQLiteConnection);
            case 8:
                return BannerDao_Impl.queryAllRows(sQLiteConnection);
            case 9:
                return BasketCreditLimitsDao_Impl.deleteAllRows(sQLiteConnection);
            case 10:
                return BasketDao_Impl.deleteAllRows(sQLiteConnection);
            case 11:
                return BasketRequestDao_Impl.deleteAllRows(sQLiteConnection);
            case 12:
                return BasketSelectedDao_Impl.deleteAllRows(sQLiteConnection);
            case 13:
                return BoxProductsDao_Impl.deleteAllRows(sQLiteConnection);
            case 14:
                return ChangeModeTooltipDao_Impl.deleteAllRows(sQLiteConnection);
            case 15:
                return ComplaintsDao_Impl.deleteAllRows(sQLiteConnection);
            case 16:
                return ComplaintsDao_Impl.queryAllRows(sQLiteConnection);
            case 17:
                return ComplaintsDao_Impl.countAllRows(sQLiteConnection);
            case 18:
                return ComplaintsDao_Impl.clearAllTables(sQLiteConnection);
            case 19:
                return ComplaintsDao_Impl.queryFirstRow(sQLiteConnection);
            case 20:
                return ComplaintsDao_Impl.queryLatestRow(sQLiteConnection);
            case 21:
                return ComplaintsDao_Impl.queryRowIds(sQLiteConnection);
            case 22:
                return ConcessionsDao_Impl.deleteAllRows(sQLiteConnection);
            case 23:
                return ContactsDao_Impl.deleteAllRows(sQLiteConnection);
            case 24:
                return ContactsDao_Impl.queryAllRows(sQLiteConnection);
            case 25:
                return ContactsDao_Impl.countAllRows(sQLiteConnection);
            case 26:
                return ContractorDao_Impl.deleteAllRows(sQLiteConnection);
            case 27:
                return ContractorDao_Impl.queryAllRows(sQLiteConnection);
            case 28:
                return ContractorDao_Impl.countAllRows(sQLiteConnection);
            default:
                return ContractorDao_Impl.clearAllTables(sQLiteConnection);
        }
    }
}
