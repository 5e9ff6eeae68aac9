package pl.lanrator.domain.synchronization.engine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pl.lanrator.domain.synchronization.engine.ISyncTask;
import pl.lanrator.domain.synchronization.engine.Priority;

// Priority.sort's rules between the captured task and another one, chosen by selector.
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
                // Priority.sort's onEach { target -> target.calculatedPriority.add(Priority.After(task::class.java)) }
                ((ISyncTask) obj).getCalculatedPriority().add(new Priority.After(this.task.getClass()));
                return Unit.INSTANCE;
            default:
                // Priority.sort's filter { target -> target != task }
                return !Intrinsics.areEqual(obj, this.task);
        }
    }
}
