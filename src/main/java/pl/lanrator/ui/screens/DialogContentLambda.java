package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.documents.details.components.pdf.DownloadPdfDialogKt;
import pl.lanrator.ui.screens.tradingActions.details.sections.PhotoDialogKt;

/**
 * Composer, Int -> result lambda re-invoking a dialog composable with the
 * captured text and action; the variant selects the dialog.
 */
public final class DialogContentLambda implements Function2 {

    public final int variant;
    public final String text;
    public final Function0 onAction;
    public final int changed;
    public final int changedMask;

    /**
     * The text and action are captured once; later changes to the caller's variables are not seen
     * by this lambda.
     */
    public DialogContentLambda(String text, Function0 onAction, int changed, int changedMask, int variant) {
        this.variant = variant;
        this.text = text;
        this.onAction = onAction;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (androidx.compose.runtime.Composer)arg0;
        // intValue on a null second argument throws NullPointerException before any target runs.
        int force = ((Integer)arg1).intValue();
        // Only variant 0 is explicit; any other value shows the photo dialog.
        switch (variant) {
            case 0: DownloadPdfDialogKt.DownloadPdfDialog(text, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask);
            return Unit.INSTANCE;
            default: PhotoDialogKt.PhotoDialog(text, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask);
            return Unit.INSTANCE;
        }
    }
}
