/*
 * Binds one PopupLayout to a one-argument callback. Its kind chooses between reporting the
 * anchor's global position and reporting a size change to that popup layout.
 */
package pl.lanrator.ui.components.dropdown;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class PopupLayoutCallback implements Function1 {
    public final int kind;
    public final PopupLayout popupLayout;

    public PopupLayoutCallback(PopupLayout popupLayout, int i) {
        this.kind = i;
        this.popupLayout = popupLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects LayoutCoordinates and any other kind an IntSize. The final popupLayout
        // field is passed to both, so one instance only ever reports to one popup.
        switch (this.kind) {
            case 0:
                return ExposedDropdownMenuPopupKt.onGloballyPositioned(this.popupLayout, (LayoutCoordinates) obj);
            default:
                return ExposedDropdownMenuPopupKt$ExposedDropdownMenuPopup$popupLayout$1$1$1.onSizeChanged(this.popupLayout, (IntSize) obj);
        }
    }
}
