/*
 * A no-argument callback for debug screens with three behaviours picked by kind. Kind 0 calls the
 * stored function with a pair of the state's current value and null, then empties that state. Kind
 * 1 toggles the stored item in the Set held by the state. Other kinds push a database viewer
 * screen for a matching table onto the navigator.
 */
package pl.lanrator.ui.screens.debug;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.navigation.HurtNavigator;

/**
 * Kind 0 stores the Function1 in the first field and the parameter-name state in the second.
 */
public final /* synthetic */ class DebugNavigationAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object navigatorOrArgument;
    public final /* synthetic */ Object argument;

    public /* synthetic */ DebugNavigationAction(Object navigatorOrArgument, Object argument, int kind) {
        this.kind = kind;
        this.navigatorOrArgument = navigatorOrArgument;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.navigatorOrArgument).invoke(new Pair(((MutableState) this.argument).getValue(), null));
                ((MutableState) this.argument).setValue("");
                return Unit.INSTANCE;
            case 1:
                // The set is replaced rather than changed in place. If it holds the item, the new
                // set leaves it out; otherwise the new set adds it. For example, {a, b} toggling b
                // becomes {a}, and toggling c becomes {a, b, c}.
                Set opened = (Set) ((MutableState) this.argument).getValue();
                ((MutableState) this.argument).setValue(opened.contains(this.navigatorOrArgument) ? SetsKt.minus(opened, this.navigatorOrArgument) : SetsKt.plus(opened, this.navigatorOrArgument));
                return Unit.INSTANCE;
            default:
                ((HurtNavigator) this.navigatorOrArgument).push(new DebugDatabaseViewerScreen(((DebugTabQueriesViewModel.MatchingTable) this.argument).getName()));
                return Unit.INSTANCE;
        }
    }
}
