/*
 * Binds a CoroutineScope and a BringIntoViewRequester to one of four focus-change handlers, chosen
 * by kind. invoke receives a FocusState, casts it once before switching, and passes the scope, the
 * requester and the state, in that order, to the selected handler. It then returns that handler's
 * result unchanged. The two stored references are shared by every branch, so one instance always
 * drives the same handler with the same pair.
 */
package pl.lanrator.ui;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.focus.FocusState;

import com.fendedex.fenix.v2.presentation.base.FenixPasswordInputKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.offer.counter.CounterKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.productSectionComponents.ProductsSheetExpandableKt;
import pl.lanrator.ui.screens.settings.components.SettingsAlertCounterKt;

public final class FocusRequestAction implements Function1 {
    public final int kind;
    /**
     * Handed to the chosen handler as its first argument; this class never launches anything on it
     * itself.
     */
    public final CoroutineScope scope;
    public final BringIntoViewRequester requester;

    /**
     * kind is stored as given and checked only in invoke: 0 to 2 pick a named handler, and
     * anything else, such as 3 or -1, falls to the default branch.
     */
    public FocusRequestAction(CoroutineScope coroutineScope, BringIntoViewRequester bringIntoViewRequester, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.requester = bringIntoViewRequester;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a non-FocusState argument throws for every kind,
        // not just some.
        FocusState it = (FocusState) obj;
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                BringIntoViewRequester bringIntoViewRequester = this.requester;
                return ProductsSheetExpandableKt.a(coroutineScope, bringIntoViewRequester, it);
            case 1:
                CoroutineScope coroutineScope2 = this.scope;
                BringIntoViewRequester bringIntoViewRequester2 = this.requester;
                return SettingsAlertCounterKt.a(coroutineScope2, bringIntoViewRequester2, it);
            case 2:
                CoroutineScope coroutineScope3 = this.scope;
                BringIntoViewRequester bringIntoViewRequester3 = this.requester;
                return CounterKt.j(coroutineScope3, bringIntoViewRequester3, it);
            // The default covers every kind outside 0 to 2, so an unplanned value also reaches
            // FenixPasswordInputKt rather than failing.
            default:
                CoroutineScope coroutineScope4 = this.scope;
                BringIntoViewRequester bringIntoViewRequester4 = this.requester;
                return FenixPasswordInputKt.d(coroutineScope4, bringIntoViewRequester4, it);
        }
    }
}
