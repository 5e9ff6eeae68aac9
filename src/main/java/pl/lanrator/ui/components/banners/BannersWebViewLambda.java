/*
 * Captures the modifier, banner URL, click callback, HTML and two flag words at construction, then
 * replays one BannersWebView call with them each time invoke runs. Only the Composer comes from
 * the caller, so every call renders with the same captured values.
 */
package pl.lanrator.ui.components.banners;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.banners.BannersWebViewKt;

public final class BannersWebViewLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String bannerUrl;
    public final Function0 onClick;
    public final String html;
    /**
     * invoke ORs 1 into this before updateChangedFlags, so a stored 6 is passed as
     * updateChangedFlags(7) and a stored 7 stays 7.
     */
    public final int flags;
    /**
     * Passed through unchanged as the last argument; only flags is rewritten.
     */
    public final int changedFlags;

    public BannersWebViewLambda(int flags, int changedFlags, int kind, Modifier modifier,
                        String bannerUrl, String html, Function0 onClick) {
        this.kind = kind;
        this.modifier = modifier;
        this.bannerUrl = bannerUrl;
        this.onClick = onClick;
        this.html = html;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // The cast and unboxing run before the composable: a non-Integer throws
                // ClassCastException and null throws NullPointerException, and the value is not
                // passed on.
                int changed = (Integer) changedObj;
                BannersWebViewKt.BannersWebView(modifier, bannerUrl, onClick, html, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                BannersWebViewKt.BannersWebView(modifier, bannerUrl, onClick, html, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
