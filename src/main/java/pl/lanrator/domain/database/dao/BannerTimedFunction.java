/*
 * Wraps one of three BannerDao_Impl sales-channel queries as a Function1 of a SQLiteConnection.
 * The text, the number and the DAO are captured once. Each call gets them with the connection in
 * the same order, so only the index differs between instances.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class BannerTimedFunction implements Function1 {

    // Selects which DAO call invoke runs.
    public final int index;

    public final String text;

    public final long number;

    public final BannerDao_Impl dao;

    public BannerTimedFunction(String text, long number, BannerDao_Impl bannerDao_Impl, int index) {
        this.index = index;
        this.text = text;
        this.number = number;
        this.dao = bannerDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = this.index;
        String text = this.text;
        long number = this.number;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // 0 runs the cached query, 1 runs queryBannersWithSalesChannelFlow, and any other value
        // runs queryBannersWithSalesChannel.
        switch (index) {
            case 0:
                return BannerDao_Impl.queryCachedBannersWithSalesChannel(text, number, this.dao, connection);
            case 1:
                return BannerDao_Impl.queryBannersWithSalesChannelFlow(text, number, this.dao, connection);
            default:
                return BannerDao_Impl.queryBannersWithSalesChannel(text, number, this.dao, connection);
        }
    }
}
