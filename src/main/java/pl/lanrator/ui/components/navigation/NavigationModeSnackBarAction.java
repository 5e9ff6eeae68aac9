/*
 * A zero-argument callback holding one untyped value, whose kind picks a handler. Kind 0 dismisses
 * the change-mode snack bar through a mutable state, kind 1 clears a header search, and other
 * kinds dismiss the app-not-installed error dialog through the main activity view model.
 */
package pl.lanrator.ui.components.navigation;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.activities.main.MainActivityViewModel;

public final class NavigationModeSnackBarAction implements Function0 {
    public final int kind;
    public final Object first;

    public NavigationModeSnackBarAction(Object obj, int i) {
        this.kind = i;
        this.first = obj;
    }

    @Override
    public final Object invoke() {
        // Only kinds 0 and 1 are exact matches, so any other kind requires the stored object to be
        // a MainActivityViewModel.
        switch (this.kind) {
            case 0:
                return ChangeModeSnackBarKt$ChangeModeSnackBar$3.onDismiss((MutableState) this.first);
            case 1:
                return HeaderContentKt$HeaderContent$1$1$4.onSearchClear((HeaderSearch) this.first);
            default:
                return LeobizAppNotInstalledErrorDialogKt$LeobizAppNotInstalledErrorDialog$2.onDismiss(
                        (MainActivityViewModel) this.first);
        }
    }
}
