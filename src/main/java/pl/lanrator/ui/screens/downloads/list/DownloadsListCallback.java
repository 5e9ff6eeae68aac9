/*
 * Routes one argument to one of two downloads-list handlers, chosen by kind, along with the
 * captured target and mutable state. Kind 0 treats target as the view model and the argument as
 * the search field's value. Any other kind treats target as a Density and the argument as layout
 * coordinates.
 */
package pl.lanrator.ui.screens.downloads.list;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DownloadsListCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final MutableState state;

    public DownloadsListCallback(Object obj, MutableState mutableState, int i) {
        this.kind = i;
        this.target = obj;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object invoke) {
        switch (kind) {
            case 0:
                return DownloadsListScreen$Content$2.onSearchQueryChanged((DownloadsListViewModel) target, state, (TextFieldValue) invoke);
            default:
                // Every kind other than 0 ends up here, so target must then be a Density and the
                // argument LayoutCoordinates, or the casts throw ClassCastException.
                return DownloadsListScreen$Content$4$1$1$1$3.updatePagerHeight((Density) target, state, (LayoutCoordinates) invoke);
        }
    }
}
