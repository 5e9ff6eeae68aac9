/*
 * Deferred watcher operation with no argument, sent to a static HurtWatcherWrapper helper chosen
 * by variant: 0 calls watchPop, 1 watchPopAll, 2 watchPopUntilRoot, and any other value
 * watchDispose; invoke returns the helper's result.
 */
package pl.lanrator.ui.navigation.stack;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.stack.HurtWatcherWrapper;

public final class WatcherAction implements Function0 {
    public final /* synthetic */ HurtWatcherWrapper wrapper;
    public final /* synthetic */ int variant;

    public /* synthetic */ WatcherAction(HurtWatcherWrapper hurtWatcherWrapper, int variant) {
        this.variant = variant;
        wrapper = hurtWatcherWrapper;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return HurtWatcherWrapper.watchPop(wrapper);
            case 1:
                return HurtWatcherWrapper.watchPopAll(wrapper);
            case 2:
                return HurtWatcherWrapper.watchPopUntilRoot(wrapper);
            default:
                // Handles 3 and every unexpected variant, so a wrong value calls watchDispose
                // rather than failing.
                return HurtWatcherWrapper.watchDispose(wrapper);
        }
    }
}
