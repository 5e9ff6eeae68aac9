/*
 * Wraps one of three effect factories as a one-argument Kotlin Function1 whose argument is the
 * scope the factory needs. Two constructors take a navigator, a context id, a back flag and a
 * state holding the current screen context id. They differ only in parameter order, and that order
 * alone decides whether invoke() builds a back callback effect (branch 0) or a forward callback
 * effect (branch 1). The third constructor stores a URL, a title, a coroutine scope and a flag for
 * the web view factory, and its invoke() expects a Context rather than a DisposableEffectScope.
 */
package pl.lanrator.ui.navigation;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import com.fendedex.fenix.v2.presentation.components.webView.FenixPdfWebViewKt;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class NavigationEffectFunction implements Function1 {

    // Selects which call invoke() forwards to; set by the constructor used.
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * This goes in as the backEnabled argument in branches 0 and 1, and as the enabled argument of
     * the web view factory in branch 2.
     */
    public final boolean flag;

    /**
     * Putting the boolean third selects the forward handler. Calling the boolean-first overload
     * with the same values would build the back handler instead.
     */
    public NavigationEffectFunction(HurtNavigator navigator, UUID contextId, boolean backEnabled, State currentScreenContextId) {
        this.branch = 1;
        this.first = navigator;
        this.second = contextId;
        this.flag = backEnabled;
        this.third = currentScreenContextId;
    }

    public NavigationEffectFunction(boolean backEnabled, HurtNavigator navigator, UUID contextId, State currentScreenContextId) {
        this.branch = 0;
        this.flag = backEnabled;
        this.first = navigator;
        this.second = contextId;
        this.third = currentScreenContextId;
    }

    public NavigationEffectFunction(String url, String title, CoroutineScope coroutineScope, boolean backEnabled) {
        this.branch = 2;
        this.first = url;
        this.second = title;
        this.third = coroutineScope;
        this.flag = backEnabled;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope argument is cast per branch. Passing a Context to a navigation instance, or a
        // DisposableEffectScope to a web view instance, throws ClassCastException.
        switch (this.branch) {
            case 0:
                {
                    DisposableEffectScope DisposableEffect = (DisposableEffectScope) scope;
                    State currentScreenContextId = (State) this.third;
                    boolean backEnabled = this.flag;
                    return BackAndPopHandlerKt.createBackCallbackEffect((HurtNavigator) this.first, (UUID) this.second, backEnabled, currentScreenContextId, DisposableEffect);
                }
            case 1:
                {
                    DisposableEffectScope DisposableEffect = (DisposableEffectScope) scope;
                    State currentScreenContextId = (State) this.third;
                    boolean backEnabled = this.flag;
                    return ForwardHandlerKt.createForwardCallbackEffect((HurtNavigator) this.first, (UUID) this.second, backEnabled, currentScreenContextId, DisposableEffect);
                }
            // Covers branch 2, the only value the third constructor sets.
            default:
                {
                    Context context = (Context) scope;
                    boolean enabled = this.flag;
                    return FenixPdfWebViewKt.createWebView((String) this.first, (String) this.second, (CoroutineScope) this.third, enabled, context);
                }
        }
    }
}
