/*
 * Deferred watcher operation that carries one argument to a static HurtWatcherWrapper helper
 * chosen by variant: 0 calls watchPush, 1 watchReplace, and any other value watchReplaceAll;
 * invoke returns that helper's result.
 */
package pl.lanrator.ui.navigation.stack;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.stack.HurtWatcherWrapper;

public final class WatcherValueAction implements Function0 {
    /**
     * Kept untyped here; each helper receives it as stored, with no cast or null check in this
     * class.
     */
    public final /* synthetic */ Object arg;
    public final /* synthetic */ HurtWatcherWrapper wrapper;
    public final /* synthetic */ int variant;

    public /* synthetic */ WatcherValueAction(HurtWatcherWrapper hurtWatcherWrapper, Object obj, int variant) {
        this.variant = variant;
        wrapper = hurtWatcherWrapper;
        arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return HurtWatcherWrapper.watchPush(wrapper, arg);
            case 1:
                return HurtWatcherWrapper.watchReplace(wrapper, arg);
            default:
                return HurtWatcherWrapper.watchReplaceAll(wrapper, arg);
        }
    }
}
