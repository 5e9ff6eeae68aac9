package app.sync.priority;

import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.synchronization.engine.ISyncTask;
import pl.lanrator.domain.synchronization.engine.Priority;

// Compares the captured task with another one using the priority rule chosen by selector.
public final class SyncPriorityFunction implements Function1 {

    public final int selector;

    /**
     * The captured task stays fixed for the function's lifetime and is the left-hand side of every
     * comparison.
     */
    public final ISyncTask task;

    public SyncPriorityFunction(ISyncTask iSyncTask, int i) {
        this.selector = i;
        this.task = iSyncTask;
    }

    @Override
    public final Object invoke(Object obj) {

        // Only selector 0 runs addAfterTask; every other value runs isOtherTask, both with the
        // captured task first and the argument second.
        switch (this.selector) {
            case 0:
                return Priority.Companion.addAfterTask(this.task, (ISyncTask) obj);
            default:
                return Priority.Companion.isOtherTask(this.task, (ISyncTask) obj);
        }
    }
}
