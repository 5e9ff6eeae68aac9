/*
 * Implements an observer handle whose dispose routes the stored callback by a fixed index. Index 0
 * passes it on as a two-argument function and any other index passes it as a one-argument
 * function.
 */
package androidx.compose.runtime.snapshots;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle implements ObserverHandle {

    public final int switchIndex;

    /**
     * Held as the general Function type so one class can carry either arity. Because dispose casts
     * it, a callback whose arity does not match the index fails with ClassCastException.
     */
    public final Function callback;

    public SnapshotObserverHandle(Function callback, int switchIndex) {
        this.switchIndex = switchIndex;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        switch (switchIndex) {
            case 0:
                ((Snapshot.Companion) null).a((Function2) callback);
                break;
            default:
                ((Snapshot.Companion) null).b((Function1) callback);
                break;
        }
    }
}
