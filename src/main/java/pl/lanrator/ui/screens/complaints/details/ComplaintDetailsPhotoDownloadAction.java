/*
 * Function0 that does nothing when invoked and always returns Unit.INSTANCE.
 */
package pl.lanrator.ui.screens.complaints.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComplaintDetailsPhotoDownloadAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
