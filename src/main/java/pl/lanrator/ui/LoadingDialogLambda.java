/*
 * Captures up to nine values for one of four composables and, when Compose calls invoke with a
 * Composer, reruns that composable with them. The first two constructors set kinds 1 and 2. The
 * third takes kind from the caller and stores values in the shape shared by kind 0 and the default
 * branch, which differ only in casting action to Function3 or Function2. Fields are typed loosely,
 * so what each one holds depends on kind, and a mismatch shows up only as a ClassCastException in
 * invoke.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.DialogProperties;

import com.fendedex.fenix.v2.presentation.components.FenixLoadingDialogKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.data.contractor.Contractor;
import pl.lanrator.ui.components.dialog.LoadingDialogKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryPriceLadderKt;
import pl.lanrator.ui.screens.userData.yourClients.components.YourClientsChangeClientDialogKt;

/*
 * Recomposition lambda forwarding to one of several composables:
 *
 *   0 -> LoadingDialogKt.recomposeLoadingDialog
 *   1 -> YourClientsChangeClientDialogKt.recomposeDialog
 *   2 -> OrderHistoryPriceLadderKt.recomposeOrderHistoryPriceLadder
 *   otherwise -> FenixLoadingDialogKt.recomposeFenixLoadingDialog
 */
public final class LoadingDialogLambda implements Function2 {

    public final int kind;
    public final boolean flag;
    public final Object callback;
    public final Object props;
    public final Object extra;
    /**
     * Typed as kotlin.Function, the common supertype of Kotlin function types, so one field can
     * hold the Function0, Function1, Function2 or Function3 each branch casts to.
     */
    public final Function action;
    public final int changed;
    /**
     * Passed through untouched to every callee, while changed is ORed with 1 and run through
     * updateChangedFlags first.
     */
    public final int defaultBits;
    public final boolean dismissable;

    /**
     * Sets kind 1; the String goes in props, the Contractor in extra, and both Function0 values in
     * callback and action.
     */
    public LoadingDialogLambda(final String props,
                                final Contractor extra,
                                final boolean flag,
                                final Function0 callback,
                                final Function0 action,
                                final boolean dismissable,
                                final int changed,
                                final int defaultBits) {
        this.kind = 1;
        this.props = props;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.action = action;
        this.dismissable = dismissable;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Sets kind 2 and puts the List in callback and the two Function1 values in extra and action,
     * the slots case 2 casts them from.
     */
    public LoadingDialogLambda(final List callback,
                                final boolean flag,
                                final String props,
                                final boolean dismissable,
                                final Function1 extra,
                                final Function1 action,
                                final int changed,
                                final int defaultBits) {
        this.kind = 2;
        this.callback = callback;
        this.flag = flag;
        this.props = props;
        this.dismissable = dismissable;
        this.extra = extra;
        this.action = action;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Meant for kind 0 and for the Fenix dialog through any other kind such as 3; passing 1 or 2
     * here would make invoke attempt casts these values do not match.
     */
    public LoadingDialogLambda(final boolean flag,
                                final Function0 callback,
                                final boolean dismissable,
                                final DialogProperties props,
                                final Integer extra,
                                final Function action,
                                final int changed,
                                final int defaultBits,
                                final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
        this.dismissable = dismissable;
        this.props = props;
        // A boxed Integer that may be null; cases 0 and default cast it back to Integer, which
        // lets null through.
        this.extra = extra;
        this.action = action;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final Composer composer = (Composer) p0;
        final int composerFlags = (Integer) p1;
        switch (this.kind) {
            case 0:
                // Kind 0; a stored changed of 0 becomes updateChangedFlags(1), and defaultBits
                // goes through as given.
                LoadingDialogKt.LoadingDialog(this.flag, (Function0) this.callback, this.dismissable, (DialogProperties) this.props, (Integer) this.extra, (Function3) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 1:
                YourClientsChangeClientDialogKt.YourClientsChangeClientDialog((String) this.props, (Contractor) this.extra, this.flag, (Function0) this.callback, (Function0) this.action, this.dismissable, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 2:
                // Argument order follows the kind 2 constructor exactly, so callback, holding the
                // List, comes first.
                OrderHistoryPriceLadderKt.OrderHistoryPriceLadder((List) this.callback, this.flag, (String) this.props, this.dismissable, (Function1) this.extra, (Function1) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultBits);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, 1 and 2 arrives here; the call matches case 0 except that
                // action is cast to Function2 and FenixLoadingDialog is called.
                FenixLoadingDialogKt.FenixLoadingDialog(this.flag, (Function0) this.callback, this.dismissable, (DialogProperties) this.props, (Integer) this.extra, (Function2) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
