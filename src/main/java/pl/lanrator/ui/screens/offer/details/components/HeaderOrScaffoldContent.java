/*
 * Stores the arguments for either a detail header or a Fenix scaffold and makes that call when
 * invoked with a Composer and an Integer. The first constructor sets switching_field to 1 for the
 * scaffold, and the second sets it to 0 for the header. invoke casts primary, secondary and
 * tertiary back to what that constructor stored and passes them on in the same order.
 */
package pl.lanrator.ui.screens.offer.details.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.fendedex.fenix.v2.presentation.components.FenixScaffoldKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HeaderOrScaffoldContent implements Function2 {
    public final int switching_field;
    public final Modifier modifier;
    public final long color;
    /**
     * In the scaffold variant this holds snackbarHost, and in the header variant it holds the
     * content lambda. Both are Function2.
     */
    public final Function2 content;
    // Slots shared by both variants; their types depend on switching_field
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int changed;
    public final int changedFlags;

    /**
     * topBar, bottomBar and the Function3 content fill primary, secondary and tertiary in that
     * order, which matches their argument order in restartFenixScaffold.
     */
    public HeaderOrScaffoldContent(Modifier modifier, long containerColor, Function2 snackbarHost, Function2 topBar, Function2 bottomBar, Function3 content, int changed, int changedFlags) {
        this.switching_field = 1;
        this.modifier = modifier;
        this.color = containerColor;
        this.content = snackbarHost;
        this.primary = topBar;
        this.secondary = bottomBar;
        this.tertiary = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * title, state and iconRes go into primary, secondary and tertiary. The default branch of
     * invoke would miscast them, so switching_field must stay 0 here.
     */
    public HeaderOrScaffoldContent(Modifier modifier, String title, MutableState state, long color, Integer iconRes, Function2 content, int changed, int changedFlags) {
        this.switching_field = 0;
        this.modifier = modifier;
        this.primary = title;
        this.secondary = state;
        this.color = color;
        this.tertiary = iconRes;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                return OfferDetailsDetailHeaderKt.restartDetailHeader(this.modifier, (String) this.primary, (MutableState) this.secondary, this.color, (Integer) this.tertiary, this.content, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return FenixScaffoldKt.restartFenixScaffold(this.modifier, this.color, this.content, (Function2) this.primary, (Function2) this.secondary, (Function3) this.tertiary, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
