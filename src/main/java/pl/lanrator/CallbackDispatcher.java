/*
 * Forwards one argument to one of three static functions, chosen by kind when the object is built,
 * so a single Function1 class serves as three different callbacks. The two object fields and
 * intArg are captured at construction and cast back to each target's parameter types inside
 * invoke, with the invoke argument passed last.
 */
package pl.lanrator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.sqlite.SQLiteConnection;

import com.fendedex.fenix.v2.presentation.base.FenixTextInputKt;

import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.database.dao.InteractionsDao_Impl;
import pl.lanrator.ui.components.tabs.TabsKt;

public final class CallbackDispatcher implements Function1 {
    // selects which of the merged lambda bodies invoke runs
    public final int kind;
    public final Object firstArg;
    public final int intArg;
    public final Object secondArg;

    /**
     * Arguments arrive in a different order from the fields, and kind is the third parameter.
     */
    public CallbackDispatcher(int intArg, Object firstArg, int kind, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1 runs the text-input branch. A field of the wrong type for its
        // kind fails with ClassCastException only when invoke is called, not at construction.
        switch (this.kind) {
            case 0:
                return TabsKt.onTabPositioned((Density) this.firstArg, (SnapshotStateList) this.secondArg, this.intArg, (LayoutCoordinates) obj);
            case 1:
                return InteractionsDao_Impl.runInteractionsQuery((String) this.firstArg, (String) this.secondArg, this.intArg, (SQLiteConnection) obj);
            default:
                return FenixTextInputKt.onValueChange((MutableState) this.firstArg, (Function1) this.secondArg, this.intArg, (TextFieldValue) obj);
        }
    }
}
