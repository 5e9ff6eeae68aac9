package pl.lanrator.ui.theme;

import android.view.View;

import kotlin.jvm.functions.Function0;

// Applies the status bar style of either the main or the Fenix theme, chosen by selector.
public final class ThemeValueProvider implements Function0{
    public final View view;
    public final boolean enabled;
    public final int selector;
    @Override
    public final Object invoke() {
        // Only selector 0 uses the main theme; every other value applies the Fenix theme style.
        switch (this.selector) {
            default: {
                return com.fendedex.fenix.v2.presentation.theme.ThemeKt.applyStatusBarStyle(this.view, this.enabled);
            }
            case 0: {
                return ThemeKt.applyStatusBarStyle(this.view, this.enabled);
            }
        }
    }
    public ThemeValueProvider(View view, int selector, boolean enabled) {
        this.selector = selector;
        this.view = view;
        this.enabled = enabled;
    }
}
