/*
 * Invokes either a single key-value set or a two-column pseudo-HTML table as a Compose
 * two-argument function; both take a title, table settings and a list of rows, plus the Composer
 * that arrives as the first argument. Kind 0 selects the key-value set and any other kind the
 * table.
 */
package pl.lanrator.ui.screens.tradingActions.details.sections;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.action.TableSettings;

public final class KeyValueTableComposableInvoker implements Function2 {
    // Selects which composable the call is forwarded to.
    public final int kind;
    public final String title;
    public final TableSettings settings;
    public final List rows;
    /**
     * Used as the changed-flags value: it is or-ed with 1 and passed through updateChangedFlags,
     * so 2 becomes 3 before the update.
     */
    public final int index;

    public KeyValueTableComposableInvoker(String title, TableSettings settings, List rows, int index, int kind) {
        this.kind = kind;
        this.title = title;
        this.settings = settings;
        this.rows = rows;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                SingleKeyValueSetKt.SingleKeyValueSet(this.title, this.settings, this.rows, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            }
        }
        // Fallback for every kind other than 0.
        TwoColumnPseudoHtmlTableKt.TwoColumnPseudoHtmlTable(this.title, this.settings, this.rows, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
        return Unit.INSTANCE;
    }
}
