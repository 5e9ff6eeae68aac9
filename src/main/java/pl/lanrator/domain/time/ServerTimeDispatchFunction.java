/*
 * Wraps a HurtServerTimeService as a one-argument Kotlin function that takes a ServerTime and
 * forwards it, with the service, to one of three static service methods picked by kind.
 */
package pl.lanrator.domain.time;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.servertime.ServerTime;
import pl.lanrator.domain.time.HurtServerTimeService;

public final class ServerTimeDispatchFunction implements Function1 {
    // Selects which service callback invoke() forwards to.
    public final int kind;
    public final HurtServerTimeService service;

    public ServerTimeDispatchFunction(HurtServerTimeService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke(Object o) {
        // Only 0 and 1 are matched; every other kind, negative ones included, goes to
        // clearRunningOffset.
        switch (kind) {
            case 0:
                return HurtServerTimeService.storeRunningTime(service, (ServerTime) o);
            case 1:
                return HurtServerTimeService.resetTimeOffsets(service, (ServerTime) o);
            default:
                return HurtServerTimeService.clearRunningOffset(service, (ServerTime) o);
        }
    }
}
