package pl.lanrator;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Uses a captured boolean in one of three ways chosen by variant: 0 sets the net-price flag to its
 * negation (the order position's net switch), 1 and 2 hold it in a new state (the header's and the
 * search bar's saveable states). The flag is fixed at construction and never re-read.
 */
public final class OrderHistoryFlagSupplier implements Function0 {
    public final int variant;
    public final boolean flag;

    public OrderHistoryFlagSupplier(boolean flag, int i) {
        this.variant = i;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean flag = this.flag;
        switch (this.variant) {
            case 0:
                Cfg.Flags.INSTANCE.getProductShowNet().setValue(!flag, true);
                return Unit.INSTANCE;
            case 1:
                return SnapshotStateKt.mutableStateOf(flag, SnapshotStateKt.structuralEqualityPolicy());
            // Any variant besides 0 and 1 routes to the search bar's state.
            default:
                return SnapshotStateKt.mutableStateOf(flag, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
