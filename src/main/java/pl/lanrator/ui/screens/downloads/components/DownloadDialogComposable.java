/*
 * Stores a file's details, a dismiss action and the caller's changed flags, so the dialog can be
 * drawn again with whatever Composer is supplied at call time.
 */
package pl.lanrator.ui.screens.downloads.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.downloads.FileDetails;
import pl.lanrator.ui.screens.downloads.components.DownloadsDownloadDialogKt;

/**
 * Restart lambda for DownloadsDownloadDialog; every kind recomposes it with the same arguments.
 */
public final class DownloadDialogComposable implements Function2 {
    /**
     * Passed to the dialog as given; it is not read or checked here.
     */
    public final FileDetails details;
    public final Function0 onDismiss;
    /**
     * flags is the changed-flags value of the call being replayed; unlike kind, it never selects a
     * branch.
     */
    public final int flags;
    public final int kind;

    /**
     * kind is stored without a range check; every value leads to the same call.
     */
    public DownloadDialogComposable(FileDetails details, Function0 onDismiss, int flags, int kind) {
        this.kind = kind;
        this.details = details;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Every kind recomposes DownloadsDownloadDialog.
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                // flags | 1 sets the lowest bit before updateChangedFlags; for example, flags 2
                // gives 3. details and onDismiss pass through as stored.
                DownloadsDownloadDialogKt.DownloadsDownloadDialog(this.details, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Integer) obj2).intValue();
                DownloadsDownloadDialogKt.DownloadsDownloadDialog(this.details, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 recomposes the same dialog.
            default:
                int intValue3 = ((Integer) obj2).intValue();
                DownloadsDownloadDialogKt.DownloadsDownloadDialog(this.details, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
