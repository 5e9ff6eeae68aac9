/*
 * Executor whose routing is fixed by the selector given at construction. Selectors 0 and 1 forward
 * each runnable to two different static methods of ArchTaskExecutor, and any other value runs it
 * at once on the calling thread.
 */
package androidx.arch.core.executor;

import java.util.concurrent.Executor;

// Selector 0 and 1 hand the runnable to ArchTaskExecutor; any other selector runs it directly.
public final class ArchExecutor implements Executor{
    public final int selector;

    public ArchExecutor(int selector) {
        this.selector = selector;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.selector) {
            default: {
                runnable.run();
                return;
            }
            case 1: {
                ArchTaskExecutor.b(runnable);
                return;
            }
            case 0: {
                ArchTaskExecutor.a(runnable);
                return;
            }
        }
    }
}
