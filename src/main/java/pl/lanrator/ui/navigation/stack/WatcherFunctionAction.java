/*
 * Deferred watcher operation that hands the captured Function1 to a static HurtWatcherWrapper
 * helper: variant 0 calls watchPopUntil and any other value watchPopUntilMatching, and invoke
 * returns that helper's result.
 */
package pl.lanrator.ui.navigation.stack;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.navigation.stack.HurtWatcherWrapper;

public final class WatcherFunctionAction implements Function0 {
    /**
     * Passed through untouched; this class never calls it itself.
     */
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ HurtWatcherWrapper wrapper;
    public final /* synthetic */ int variant;

    public /* synthetic */ WatcherFunctionAction(HurtWatcherWrapper hurtWatcherWrapper, Function1 function1, int variant) {
        this.variant = variant;
        wrapper = hurtWatcherWrapper;
        callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return HurtWatcherWrapper.watchPopUntil(wrapper, callback);
            default:
                return HurtWatcherWrapper.watchPopUntilMatching(wrapper, callback);
        }
    }
}
