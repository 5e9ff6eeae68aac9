/*
 * Compose restart callback that re-invokes one of two theme functions with the stored top and
 * bottom visibility, content lambda and two flag words. Selector 0 calls recomposeHurtTheme from
 * this package; any other value calls the Fenix updateFenixTheme.
 */
package pl.lanrator.ui.theme;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Recomposition callback for either the main or the Fenix theme, chosen by selector.
public final class ThemeContentRenderer implements Function2{
    public final boolean showTop;
    public final boolean showBottom;
    public final Function2 content;
    public final int flags;
    public final int extraFlags;
    public final int selector;
    public ThemeContentRenderer(boolean showTop, boolean showBottom, Function2 content, int flags, int extraFlags, int selector) {
        this.selector = selector;
        this.showTop = showTop;
        this.showBottom = showBottom;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int changed;
        // Unlike the renderers that call updateChangedFlags, the incoming changed value is
        // forwarded as received, and the callee's return value is returned instead of Unit.
        switch (this.selector) {
            default: {
                Composer composer = (Composer)composerValue;
                // A null changed value throws NullPointerException on unboxing.
                changed = (Integer)changedValue;
                return com.fendedex.fenix.v2.presentation.theme.ThemeKt.updateFenixTheme(this.showTop, this.showBottom, this.content, this.flags, this.extraFlags, composer, changed);
            }
            case 0: {
                Composer composer = (Composer)composerValue;
                changed = (Integer)changedValue;
                return ThemeKt.recomposeHurtTheme(this.showTop, this.showBottom, this.content, this.flags, this.extraFlags, composer, changed);
            }
        }
    }
}
