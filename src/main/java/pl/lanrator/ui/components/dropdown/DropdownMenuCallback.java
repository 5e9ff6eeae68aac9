/*
 * A stateless one-argument callback for the exposed dropdown popup. Kind 0 places the popup's
 * content, and any other kind applies its semantics.
 */
package pl.lanrator.ui.components.dropdown;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class DropdownMenuCallback implements Function1 {
    public final int kind;

    public DropdownMenuCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen handler expects, so passing a
        // SemanticsPropertyReceiver with kind 0 throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ExposedDropdownMenuPopupKt$ExposedDropdownMenuPopup$5$1.placeContent((Placeable.PlacementScope) obj);
            default:
                return ExposedDropdownMenuPopupKt$ExposedDropdownMenuPopup$popupLayout$1$1$1.applySemantics((SemanticsPropertyReceiver) obj);
        }
    }
}
