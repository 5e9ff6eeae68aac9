/*
 * Stands in for one of three composables as a Compose two-argument function: a table cell, a
 * simple info dialog or a bottom bar button. Each constructor fixes kind and stores its arguments
 * in shared Object fields, so field names do not match what they hold for every kind; invoke casts
 * them back by the same kind. The Composer arrives as the first argument and the second is unused.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.action.TableSettings;
import pl.lanrator.data.navigation.BottomBarItem;
import pl.lanrator.ui.components.navigation.BottomBarKt;
import pl.lanrator.ui.components.sync.SimpleInfoDialogKt;
import pl.lanrator.ui.screens.tradingActions.details.sections.TwoColumnPseudoHtmlTableKt;

public final class MultiComposableInvoker  implements Function2 {
    // Selects which composable the call is forwarded to; the Object fields hold different types per kind.
    public final int kind;
    /**
     * A Modifier for kinds 0 and 2, but the dialog's second String for kind 1.
     */
    public final Object modifier;
    /**
     * A String for kinds 0 and 1, a BottomBarItem for kind 2.
     */
    public final Object content;
    public final boolean enabled;
    /**
     * A Function0 for kinds 1 and 2, the TableSettings for kind 0.
     */
    public final Object onClick;
    /**
     * Changed-flags value; or-ed with 1 and passed through updateChangedFlags on each call, so 4
     * becomes 5 before the update.
     */
    public final int flags;

    /**
     * Kind 2, the bottom bar button; here every field holds what its name says.
     */
    public MultiComposableInvoker(Modifier modifier, BottomBarItem content, boolean enabled, Function0 onClick, int flags) {
        this.kind = 2;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * Kind 1, the info dialog: the first String goes to content and the second to modifier, in the
     * order the dialog takes them.
     */
    public MultiComposableInvoker(String content, String modifier, boolean enabled, Function0 onClick, int flags) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * Kind 0, the table cell; the TableSettings is stored in onClick.
     */
    public MultiComposableInvoker(String content, Modifier modifier, TableSettings settings, boolean enabled, int flags) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.onClick = settings;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                TwoColumnPseudoHtmlTableKt.TableCell((String) this.content, (Modifier) this.modifier, (TableSettings) this.onClick, this.enabled, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                SimpleInfoDialogKt.SimpleInfoDialog((String) this.content, (String) this.modifier, this.enabled, (Function0) this.onClick, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
        // Any kind other than 0 or 1 casts as kind 2, which matches only objects built by the
        // first constructor.
        BottomBarKt.BottomBarButton((Modifier) this.modifier, (BottomBarItem) this.content, this.enabled, (Function0) this.onClick, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
