package pl.lanrator.ui.base.scrollHeaders;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Each instance runs one list function chosen by switching_field; most return a count, while cases
 * 0, 1 and 5 build a state, a log message or a header scroll state from the list.
 */
public final class ListContentProvider implements Function0 {
    public final int switching_field;
    /**
     * The same List reference is passed on every invoke, so changes made to it after construction
     * are seen by later calls.
     */
    public final List list;

    public ListContentProvider(List list, int i) {
        this.switching_field = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return SnapshotStateKt.mutableStateOf(this.list.size() <= 1, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return "Add keys to request, keys: " + this.list;
            case 2:
                return this.list.size();
            case 3:
                return this.list.size();
            case 4:
                return this.list != null ? this.list.size() : 0;
            case 5:
                return new HurtHeaderScrollableStateImpl(this.list);
            case 6:
                return this.list.size();
            case 7:
                return this.list.size();
            case 8:
                return this.list.size();
            case 9:
                return this.list.size();
            case 10:
                return this.list.size();
            case 11:
                return this.list.size();
            // Catch-all: any unlisted switching_field, negatives included, computes the basket
            // header error count.
            default:
                return this.list.size();
        }
    }
}
