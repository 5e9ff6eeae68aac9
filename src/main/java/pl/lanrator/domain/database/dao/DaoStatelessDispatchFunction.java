/*
 * Maps a bare index to one of thirty static calls spread over many DAO and query helper classes,
 * none of which need captured state. The index is the only field. It decides both which call runs
 * and what type the invoke argument must be, so a caller must pair each index with a matching
 * argument.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import pl.lanrator.annotations.DatabaseProperty;
import pl.lanrator.domain.filters.FilterServiceSaveType;
import pl.lanrator.domain.filters.JoinBy;
import pl.lanrator.domain.filters.OrderBy;
import pl.lanrator.domain.filters.Query;
import pl.lanrator.domain.user.UserService;

public final class DaoStatelessDispatchFunction implements Function1 {

    // Selects which call invoke runs.
    public final int index;

    /**
     * Any int is accepted; an index with no case of its own gets the default call rather than an
     * error.
     */
    public DaoStatelessDispatchFunction(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0–8 and 10–21 cast obj to SQLiteConnection; 9 casts to DatabaseProperty, 22–23 to
        // UserService, 24, 26 and 27 to CharSequence, 25 to JoinBy and 28 to OrderBy. An argument
        // of the wrong type for its index fails the cast with ClassCastException.
        switch (this.index) {
            case 0:
                return SavedOrderDao_Impl.deleteAllSavedOrders((SQLiteConnection) obj);
            case 1:
                return SavedOrderDao_Impl.queryAllSavedOrders((SQLiteConnection) obj);
            case 2:
                return ScannerHistoryDao_Impl.deleteAllScannerHistory((SQLiteConnection) obj);
            case 3:
                return ShoppingListDao_Impl.deleteAllShoppingListProducts((SQLiteConnection) obj);
            case 4:
                return ShoppingListDao_Impl.deleteAllShoppingLists((SQLiteConnection) obj);
            case 5:
                return SideMenuDao_Impl.executeDeleteMenuElements((SQLiteConnection) obj);
            case 6:
                return SideMenuDao_Impl.queryMenuElementVisibility((SQLiteConnection) obj);
            case 7:
                return SideMenuDao_Impl.executeDeleteMenuElementVisibility((SQLiteConnection) obj);
            case 8:
                return StockLevelDao_Impl.executeDeleteStockLevels((SQLiteConnection) obj);
            case 9:
                // Unlike its neighbours, this case takes a DatabaseProperty rather than a
                // connection and forwards it to quoteColumnName.
                return TableSwapDao.DefaultImpls.quoteColumnName((DatabaseProperty) obj);
            case 10:
                return TradingActionsDao_Impl.deleteAllTradingActions((SQLiteConnection) obj);
            case 11:
                return UserLoginInfoDao_Impl.queryUserLoginInfo((SQLiteConnection) obj);
            case 12:
                return UserLoginInfoDao_Impl.deleteAllUserLoginInfoOn((SQLiteConnection) obj);
            case 13:
                return UserPermissionsDao_Impl.queryUserPermissionRows((SQLiteConnection) obj);
            case 14:
                return UserPermissionsDao_Impl.deleteAllUserPermissions((SQLiteConnection) obj);
            case 15:
                return UserRankTypeDao_Impl.queryUserRankTypes((SQLiteConnection) obj);
            case 16:
                return UserRankTypeDao_Impl.deleteAllUserRankTypes((SQLiteConnection) obj);
            case 17:
                return UserSessionDao_Impl.deleteAllSessions((SQLiteConnection) obj);
            case 18:
                return UserSessionDao_Impl.querySession((SQLiteConnection) obj);
            case 19:
                return UserSessionDao_Impl.querySalesReps((SQLiteConnection) obj);
            case 20:
                return UserSessionDao_Impl.deleteAllSalesReps((SQLiteConnection) obj);
            case 21:
                return UserSettingsDao_Impl.deleteAllUserSettings((SQLiteConnection) obj);
            case 22:
                // Cases 22 and 23 both take a UserService; 22 asks for ownerIdKey and 23 for
                // loginKey.
                return FilterServiceSaveType.ownerIdKey((UserService) obj);
            case 23:
                return FilterServiceSaveType.loginKey((UserService) obj);
            case 24:
                // Cases 24 to 28 call filter and query text helpers, not the database.
                return JoinBy.identity((CharSequence) obj);
            case 25:
                return Query.joinByText((JoinBy) obj);
            case 26:
                return Query.plainText((CharSequence) obj);
            case 27:
                return Query.sequenceText((CharSequence) obj);
            case 28:
                return Query.orderByText((OrderBy) obj);
            // Every index outside 0–28, negatives included, lands here, and obj is passed on
            // without a cast, so any type reaches placeholderText.
            default:
                return Query.placeholderText(obj);
        }
    }
}
