/*
 * A no-argument callback for debug screens that holds three objects whose types depend on kind.
 * Kind 0 passes a Function2, a map entry and a MutableState to the grid handler that toggles
 * expansion. Kind 1 passes a ClipboardManager, a Context and a MutableState to the handler that
 * copies a query result to the clipboard. Any other kind passes a PageStoreDeeplink, a
 * DeeplinksService and a navigator to the handler that runs the deeplink.
 */
package pl.lanrator.ui.screens.debug;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.domain.deeplinks.DeeplinksService;
import pl.lanrator.ui.navigation.HurtNavigator;

public final /* synthetic */ class DebugActionRunner implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object firstArgument;
    public final /* synthetic */ Object secondArgument;
    /**
     * Holds a MutableState for kinds 0 and 1 but a HurtNavigator for every other kind.
     */
    public final /* synthetic */ Object state;

    public /* synthetic */ DebugActionRunner(Object firstArgument, Object secondArgument, Object state, int kind) {
        this.kind = kind;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DebugCategorizedGridLayoutKt$DebugCategorizedGridLayout$3$1$1$1.toggleExpanded((Function2) this.firstArgument, (Map.Entry) this.secondArgument, (MutableState) this.state);
            case 1:
                return DebugTabActionsKt$DebugQueriesResultDialog$2$1$1$3.copyResultToClipboard((ClipboardManager) this.firstArgument, (Context) this.secondArgument, (MutableState) this.state);
            default:
                return DebugTabDeeplinksKt$DebugTabDeepLinks$3$5.runDeeplink((PageStoreDeeplink) this.firstArgument, (DeeplinksService) this.secondArgument, (HurtNavigator) this.state);
        }
    }
}
