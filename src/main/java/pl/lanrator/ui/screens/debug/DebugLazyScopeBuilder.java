/*
 * A Function1 that fills a lazy scope for debug screens. Kind 0 fills a LazyGridScope from a map
 * entry and a Function3. Any other kind fills a LazyListScope from a String and a MutableState for
 * the query result dialog.
 */
package pl.lanrator.ui.screens.debug;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class DebugLazyScopeBuilder implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object firstArgument;
    public final /* synthetic */ Object secondArgument;

    public /* synthetic */ DebugLazyScopeBuilder(Object firstArgument, Object secondArgument, int kind) {
        this.kind = kind;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The incoming scope must match the kind, a grid scope for 0 and a list scope
                // otherwise, or the cast throws ClassCastException.
                return DebugCategorizedGridLayoutKt$DebugCategorizedGridLayout$3$1$1$2.populateGrid((Map.Entry) this.firstArgument, (Function3) this.secondArgument, (LazyGridScope) obj);
            default:
                return DebugTabActionsKt$DebugQueriesResultDialog$2.populateResultList((String) this.firstArgument, (MutableState) this.secondArgument, (LazyListScope) obj);
        }
    }
}
