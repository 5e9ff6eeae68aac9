package pl.lanrator.ui.screens.debug;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.navigation.HurtNavigator;

/**
 * Kind 0 stores the Function1 in the first field and the state in the second, but passes them to
 * its helper in the reverse order.
 */
public final /* synthetic */ class DebugNavigationAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object navigatorOrArgument;
    public final /* synthetic */ Object argument;

    public /* synthetic */ DebugNavigationAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.navigatorOrArgument = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DebugDatabaseViewerScreenKt$DebugDatabaseViewerParamDialog$2$1$1$4.submitEmptyParam((MutableState) this.argument, (Function1) this.navigatorOrArgument);
            case 1:
                return DebugTabActionsKt$DebugTabQueriesDao$1$1$1$1.toggleQuery((DebugQueries) this.navigatorOrArgument, (MutableState) this.argument);
            default:
                return DebugTabActionsKt$DebugTabQueriesView$1$5.navigateToTable((HurtNavigator) this.navigatorOrArgument, (DebugTabQueriesViewModel.MatchingTable) this.argument);
        }
    }
}
