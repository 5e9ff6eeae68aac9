/*
 * A no-argument callback with three uses picked by kind. Kind 0 builds Koin parameters holding a
 * Query whose first argument is "*" and whose table comes from the viewer screen; the remaining
 * lists are empty and the two nullable arguments are null. Kind 1 returns a list's size. Other
 * kinds set a MutableState to null.
 */
package pl.lanrator.ui.screens.debug;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class DebugScreenThunk implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object argument;

    public /* synthetic */ DebugScreenThunk(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(new pl.lanrator.domain.filters.Query("*",
                        ((DebugDatabaseViewerScreen) this.argument).getTable(), kotlin.collections.CollectionsKt.emptyList(),
                        kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(),
                        kotlin.collections.CollectionsKt.emptyList(), null, null, kotlin.collections.CollectionsKt.emptyList()));
            case 1:
                // The size is boxed to an Integer because invoke returns Object, and an empty list
                // yields 0.
                return ((List) this.argument).size();
            default:
                ((MutableState) this.argument).setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
