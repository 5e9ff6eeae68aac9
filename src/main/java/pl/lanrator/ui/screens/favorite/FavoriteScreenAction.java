/*
 * Zero-argument action for the favorites screen whose untyped scope and sheet fields are cast
 * according to kind. Kind 0 toggles the bottom sheet, and kind 1 navigates using a navigator and a
 * mutable state. Any other kind updates the bottom sheet from a mutable state.
 */
package pl.lanrator.ui.screens.favorite;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.navigation.HurtNavigator;

public final class FavoriteScreenAction implements Function0 {
    public final int kind;
    public final Object scope;
    public final Object sheet;
    public final State state;

    public FavoriteScreenAction(Object scope, State state, Object sheet, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.sheet = sheet;
    }

    /**
     * Fixes kind at 0, so an instance built this way always toggles the bottom sheet.
     */
    public FavoriteScreenAction(CoroutineScope scope, BottomSheetState sheet, State state) {
        this.kind=0;
        this.scope = scope;
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FavoriteScreen$Content$4.toggleBottomSheet((CoroutineScope) scope, state, (BottomSheetState) sheet);
            case 1:
                // For kind 1, scope holds the navigator and sheet holds a MutableState, so the
                // field names do not match what they contain here.
                return FavoriteScreen$Content$4.navigateFromState((HurtNavigator)scope,state,(MutableState)sheet);
            default:
                // This branch needs state to be a MutableState, whereas kind 0 accepts a plain
                // State.
                return FavoriteScreen$Content$6.updateBottomSheet((CoroutineScope)scope,(MutableState)state,(BottomSheetState)sheet);
        }
    }
}
