/*
 * A capture-free Function1 that picks one of two lambda bodies by ordinal. Ordinal 0 maps an
 * overlay info for the overlaid alert dialog, and any other value handles a TextLayoutResult for
 * the tag component, casting the argument accordingly.
 */
package pl.lanrator.ui.components.design;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.base.HurtOverlayInfo;

public final class OverlayTextLayoutMapper implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int $ordinal;

    public OverlayTextLayoutMapper(int i) {
        this.$ordinal = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.$ordinal) {
            case 0:
                return HurtAlertDialogKt$HurtOverlayedAlertDialog$2$1.invoke$lambda$4$lambda$3((HurtOverlayInfo) p0);
            default:
                return TagKt$Tag$2$1.invoke$lambda$1((TextLayoutResult) p0);
        }
    }
}
