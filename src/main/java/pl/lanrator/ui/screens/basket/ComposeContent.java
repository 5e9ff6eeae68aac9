/*
 * Re-invokes one of two composables with the values captured at construction. Only the Composer
 * comes from invoke's arguments. The captured change flags are rebuilt with updateChangedFlags on
 * every call, and Unit is returned so the class satisfies Function2.
 */
package pl.lanrator.ui.screens.basket;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.offer.Offer;
import pl.lanrator.ui.screens.basket.components.alerts.PayAttentionToPricesDialogKt;
import pl.lanrator.ui.screens.basket.summary.components.ClientBudgetCardKt;

// Composable restart lambda with captured arguments; `kind` picks the composable to call.
public final class ComposeContent implements Function2 {

    public final int kind;
    /**
     * Cast to Modifier for kind 0 but to Offer for any other kind, which is why the field is typed
     * Object.
     */
    public final Object modifier;
    public final double widthFraction;
    public final double heightFraction;
    public final boolean enabled;
    /**
     * Captured changed-flags bitmask; invoke sets its lowest bit and passes it through
     * updateChangedFlags before each call.
     */
    public final int first;
    /**
     * Passed through unchanged as the composable's last argument.
     */
    public final int second;

    public ComposeContent(Object modifier, double widthFraction, double heightFraction, boolean enabled, int first, int second, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.widthFraction = widthFraction;
        this.heightFraction = heightFraction;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return switch (kind) {
            // first | 1 forces the lowest bit on; for example, a captured first of 6 becomes 7
            // before updateChangedFlags processes it.
            case 0 -> { ClientBudgetCardKt.ClientBudgetCard((Modifier) modifier, widthFraction, heightFraction, enabled, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(first | 1), second); yield Unit.INSTANCE; }
            default -> { PayAttentionToPricesDialogKt.PayAttentionToPricesDialog((Offer) modifier, widthFraction, heightFraction, enabled, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(first | 1), second); yield Unit.INSTANCE; }
        };
    }
}
