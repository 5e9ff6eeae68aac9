/*
 * Supplies values derived from a CollapsingNestedScrollConnection as a Function0: variant 0
 * returns the connection's map value, and any other variant creates a fresh Compose mutable state
 * that is true unless the connection is currently HIDDEN.
 */
package pl.lanrator.ui.base;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.base.CollapsingNestedScrollConnection;
import pl.lanrator.ui.base.CollapsingState;

public final class CollapsingScrollConnectionFunction implements Function0 {
    public final int variant;
    public final CollapsingNestedScrollConnection connection;

    public CollapsingScrollConnectionFunction(CollapsingNestedScrollConnection collapsingNestedScrollConnection, int i) {
        this.variant = i;
        this.connection = collapsingNestedScrollConnection;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.connection.getMapValue();
            default:
                // The connection is read only once, when the state is created, so later changes to
                // the connection do not update it; structural equality means that writing an equal
                // Boolean does not notify readers.
                return SnapshotStateKt.mutableStateOf(this.connection.getValue() != CollapsingState.HIDDEN, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
