/*
 * Invokes either the header or a row of the action pseudo-HTML table as a Compose two-argument
 * function; both composables take the same list, index, settings, expanded flag and two ints.
 * Compose supplies the Composer as the first argument and the second is ignored. Kind 0 draws the
 * header, any other kind the row.
 */
package pl.lanrator.ui.screens.tradingActions.details.sections;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.action.TableSettings;

public final class ActionTableComposableInvoker implements Function2 {
    // Selects which composable the call is forwarded to.
    public final int kind;
    public final List items;
    public final int index;
    public final TableSettings settings;
    public final boolean expanded;
    /**
     * Changed-flags value; its lowest bit is set before updateChangedFlags, so 2 becomes 3.
     */
    public final int firstInt;
    /**
     * Passed unchanged as the last argument of both composables.
     */
    public final int secondInt;

    public ActionTableComposableInvoker(List items, int index, TableSettings settings, boolean expanded, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
        this.settings = settings;
        this.expanded = expanded;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                ActionPseudoHtmlTableKt.TableHeader(this.items, this.index, this.settings, this.expanded, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
        return Unit.INSTANCE;
            }
        }
        // Fallback for every kind other than 0.
        ActionPseudoHtmlTableKt.TableRow(this.items, this.index, this.settings, this.expanded, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
        return Unit.INSTANCE;
    }
}
