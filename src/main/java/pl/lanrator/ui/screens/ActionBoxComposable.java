/*
 * Wraps two button composables in one Function2 that takes a Composer and runs the composable
 * chosen by variant with the captured action: variant 0 gives ReportProblemBox, and any other
 * value gives ComplaintDetailsDownloadPhotosButton.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.complaints.details.components.ComplaintDetailsDownloadPhotoKt;
import pl.lanrator.ui.screens.offer.details.components.ReportProblemBoxKt;

public final class ActionBoxComposable implements Function2 {
    public final int variant;
    public final Function0 action;
    public final int changed;

    public ActionBoxComposable(int changed, int variant, Function0 function0) {
        this.variant = variant;
        this.action = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                ReportProblemBoxKt.ReportProblemBox(this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ComplaintDetailsDownloadPhotoKt.ComplaintDetailsDownloadPhotosButton(this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
