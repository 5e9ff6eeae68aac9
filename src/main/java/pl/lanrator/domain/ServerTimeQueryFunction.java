/*
 * Holds a start and end time in milliseconds with a target object, and acts as a one-argument
 * Kotlin function whose invoke forwards to a static method chosen by kind. The constructor used
 * sets both kind and the target's type: kind 0 passes a ServerTime to the service's
 * storeSyncedTime, and kind 1 passes a SQLiteConnection to the DAO's queryDealsBetweenDates.
 */
package pl.lanrator.domain;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.servertime.ServerTime;
import pl.lanrator.domain.database.dao.DealsDao_Impl;
import pl.lanrator.domain.time.HurtServerTimeService;

public final class ServerTimeQueryFunction implements Function1 {
    // 0: server time callback on the service, 1: deals query on the DAO.
    public final int kind;
    public final long startMillis;
    public final long endMillis;
    /**
     * Either a DealsDao_Impl or a HurtServerTimeService, matching kind; invoke casts it back to
     * that type.
     */
    public final Object target;

    public ServerTimeQueryFunction(long startMillis, long endMillis, DealsDao_Impl target) {
        kind = 1;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.target = target;
    }

    public ServerTimeQueryFunction(HurtServerTimeService target, long startMillis, long endMillis) {
        kind = 0;
        this.target = target;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final Object invoke(Object o) {
        // Any kind other than 0 takes the DAO branch, so the argument must then be a
        // SQLiteConnection or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    long endMillis = this.endMillis;
                    ServerTime time = (ServerTime) o;
                    return HurtServerTimeService.storeSyncedTime((HurtServerTimeService) target, startMillis, endMillis, time);
                }
            default:
                {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DealsDao_Impl.queryDealsBetweenDates(startMillis, this.endMillis, (DealsDao_Impl) target, connection);
                }
        }
    }
}
