/*
 * Holds the display settings of a dialog preview and redraws it when Compose invokes it with a
 * Composer and a changed-flags integer. The kind picks the target: 0 goes to the Fenix alert
 * dialog preview, 1 to the long preview and any other value to the alert preview. All three
 * targets get the same eight stored values in the same order, plus the composer and flags, and the
 * stored values never change between calls.
 */
package pl.lanrator.ui.components.design;

import androidx.compose.runtime.Composer;

import com.fendedex.fenix.v2.presentation.components.FenixAlertDialogKt;

import kotlin.jvm.functions.Function2;

public final class DialogComposable implements Function2 {
    // Selects which dialog preview this lambda recomposes
    public final int kind;
    /**
     * The six booleans and two resource ids are passed on by position, so reordering constructor
     * parameters changes what every target receives.
     */
    public final boolean showBackButton;
    public final boolean showCloseButton;
    public final boolean dismissOnOutsideClick;
    public final boolean isDarkTheme;
    public final boolean isLoading;
    public final boolean hasError;
    public final int titleRes;
    public final int messageRes;

    public DialogComposable(boolean showBackButton, boolean showCloseButton, boolean dismissOnOutsideClick,
            boolean isDarkTheme, boolean isLoading, boolean hasError, int titleRes, int messageRes, int kind) {
        this.kind = kind;
        this.showBackButton = showBackButton;
        this.showCloseButton = showCloseButton;
        this.dismissOnOutsideClick = dismissOnOutsideClick;
        this.isDarkTheme = isDarkTheme;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Unboxing changedObject to int throws NullPointerException if the runtime passes
                // null.
                int integer = (Integer) changedObject;
                return FenixAlertDialogKt.renderFenixAlertDialogPreview(this.showBackButton, this.showCloseButton, this.dismissOnOutsideClick, this.isDarkTheme, this.isLoading, this.hasError, this.titleRes, this.messageRes, composer, integer);
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int integer = (Integer) changedObject;
                return HurtAlertDialogKt.longPreviewRecompose(this.showBackButton, this.showCloseButton, this.dismissOnOutsideClick, this.isDarkTheme, this.isLoading, this.hasError, this.titleRes, this.messageRes, composer, integer);
            }
            // Any kind other than 0 or 1, including negative values, renders the alert preview.
            default: {
                Composer composer = (Composer) composerObject;
                int integer = (Integer) changedObject;
                return HurtAlertDialogKt.alertPreviewRecompose(this.showBackButton, this.showCloseButton, this.dismissOnOutsideClick, this.isDarkTheme, this.isLoading, this.hasError, this.titleRes, this.messageRes, composer, integer);
            }
        }
    }
}
