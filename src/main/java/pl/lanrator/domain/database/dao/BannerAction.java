/*
 * Wraps a BannerDao_Impl and a Banner in a Kotlin Function1. Its invoke receives a
 * SQLiteConnection and hands all three to one of two static BannerDao_Impl helpers, chosen by
 * actionId.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.dashboard.Banner;

public final class BannerAction implements Function1 {
    /**
     * Chooses the target in invoke. 0 calls insertBannerStatement, and any other value, such as 1
     * or -1, falls to the default branch and calls access$upsertBannerStatement.
     */
    public final int actionId;
    public final BannerDao_Impl dao;
    public final Banner banner;

    public BannerAction(BannerDao_Impl bannerDao, Banner banner, int actionId) {
        this.actionId = actionId;
        this.dao = bannerDao;
        this.banner = banner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.actionId;
        Banner banner = this.banner;
        BannerDao_Impl bannerDao = this.dao;
        switch (id) {
            case 0:
                // The cast throws ClassCastException if input is not a SQLiteConnection, while a
                // null input passes through it.
                return BannerDao_Impl.insertBannerStatement(bannerDao, banner, (SQLiteConnection) input);
            default:
                return BannerDao_Impl.access$upsertBannerStatement(bannerDao, banner, (SQLiteConnection) input);
        }
    }
}
