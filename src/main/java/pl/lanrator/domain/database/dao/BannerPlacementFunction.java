/*
 * Turns a BannerDao_Impl static query into a Kotlin Function1 of a SQLiteConnection. The
 * constructor captures the DAO, the placement and an index. Each invoke casts its argument to
 * SQLiteConnection and hands all three to the call the index picks.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.dashboard.BannerPlacement;

public final class BannerPlacementFunction implements Function1 {

    // Selects which DAO call invoke runs.
    public final int index;

    public final BannerDao_Impl dao;

    public final BannerPlacement placement;

    public BannerPlacementFunction(BannerDao_Impl bannerDao_Impl, BannerPlacement bannerPlacement, int index) {
        this.index = index;
        this.dao = bannerDao_Impl;
        this.placement = bannerPlacement;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Only index 0 reaches queryBannersByPlacementFlow; every other value, negatives included,
        // falls to queryBannersByPlacement.
        switch (this.index) {
            case 0:
                return BannerDao_Impl.queryBannersByPlacementFlow(this.dao, this.placement, connection);
            default:
                return BannerDao_Impl.queryBannersByPlacement(this.dao, this.placement, connection);
        }
    }
}
