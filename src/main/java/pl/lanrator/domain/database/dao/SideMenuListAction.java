/*
 * Stores a SideMenuDao_Impl and a List. When invoked with a SQLiteConnection, it forwards dao,
 * list and connection to one of three SideMenuDao_Impl upsert helpers.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SideMenuListAction implements Function1 {
    /**
     * 0 calls upsertMenuElementCounts and 1 calls upsertMenuElementVisibilities. 2 and any other
     * value go to upsertSideMenuList through the default branch.
     */
    public final int actionId;
    public final SideMenuDao_Impl dao;
    public final List list;

    public SideMenuListAction(SideMenuDao_Impl sideMenuDao, List list, int actionId) {
        this.actionId = actionId;
        this.dao = sideMenuDao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.actionId;
        List list = this.list;
        SideMenuDao_Impl sideMenuDao = this.dao;
        switch (id) {
            case 0:
                return SideMenuDao_Impl.upsertMenuElementCounts(sideMenuDao, list, (SQLiteConnection) input);
            case 1:
                return SideMenuDao_Impl.upsertMenuElementVisibilities(sideMenuDao, list, (SQLiteConnection) input);
            default:
                return SideMenuDao_Impl.upsertSideMenuList(sideMenuDao, list, (SQLiteConnection) input);
        }
    }
}
