package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.debug.DebugTabActionsKt;
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryDocumentDownloadDialogKt;

/**
 * Composable lambda bodies over a text and a callback, selected by index.
 */
public final class DialogComposable implements Function2 {

    public final int index;
    public final String text;
    public final Function0 onClick;
    public final int value;

    /**
     * The second int is the index and the first is the value, so swapping them selects another
     * body. The text and callback are stored as given, null included.
     */
    public DialogComposable(String text, int value, int index, Function0 onClick) {
        this.index = index;
        this.text = text;
        this.onClick = onClick;
        this.value = value;
    }

    /**
     * Every case passes the stored text, callback and value ahead of the call's own arguments. p2
     * must be a non-null Integer, or unboxing throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0:
                DebugTabActionsKt.DebugTabAction(this.text, this.onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 1:
                DeliveryDocumentDownloadDialogKt.DeliveryDocumentDownloadDialog(this.text, this.onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 2:
                DeliveryDocumentDownloadDialogKt.DeliveryDocumentDownloadDialog(this.text, this.onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            // Reached for every index other than 0, 1 or 2.
            default:
                DeliveryDocumentDownloadDialogKt.DeliveryDocumentDownloadDialog(this.text, this.onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
        }
    }
}
