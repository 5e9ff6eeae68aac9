/*
 * Recomposes DashboardBannerComponent with a captured Modifier, Banner, callback and flag pair
 * whenever the runtime calls it with a Composer, and always returns Unit. Both branches of the
 * switch make the same call.
 */
package pl.lanrator.ui.screens.dashboard.banner.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.dashboard.Banner;

// Restart lambda for DashboardBannerComponent; every variant recomposes it.
public final class DashboardBannerAdapter implements Function2 {
    /**
     * Every value recomposes DashboardBannerComponent with the same captured arguments.
     */
    public final int variant;
    /**
     * Captured flags; invoke sets their lowest bit with | 1 before passing them through Compose's
     * updateChangedFlags, so for example a captured 4 goes in as 5.
     */
    public final int changed;
    /**
     * Forwarded as the last argument exactly as captured, with no bits changed.
     */
    public final int defaults;
    public final Banner banner;
    /**
     * Passed through to the component untouched on every recomposition.
     */
    public final Function1 callback;
    public final Modifier modifier;

    public DashboardBannerAdapter(Modifier modifier, Banner banner, Function1 callback, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.banner = banner;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The Composer comes from the call, while the modifier, banner and callback are
                // the ones captured at construction, so every recomposition reuses the same
                // values.
                DashboardBannerComponentKt.DashboardBannerComponent(this.modifier, this.banner, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                // Returns Unit because the component call produces no value to pass back.
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                DashboardBannerComponentKt.DashboardBannerComponent(this.modifier, this.banner, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
