/*
 * Maps a ComplaintDetailsState through one of nine helper functions chosen by variant and returns
 * the helper's result. Variants 0 to 3 use helpers from
 * ComplaintDetailsViewModel$downloadPhotos$1. Variants 4 to 6 use the downloadSingleLink helpers.
 * Variant 7 and every other value use ComplaintDetailsViewModel$fetchComplaint$1.
 */
package pl.lanrator.ui.screens.complaints.details;

import kotlin.jvm.functions.Function1;

public final class ComplaintDetailsStateHandler implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;

    public ComplaintDetailsStateHandler(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any variant outside 0 to 7 reaches clearLoadingFlag, so a mistyped variant quietly runs
        // that helper instead of throwing.
        switch (this.variant) {
            case 0:
                return ComplaintDetailsViewModel$downloadPhotos$1.setDownloadingTrue((ComplaintDetailsState) obj);
            case 1:
                return ComplaintDetailsViewModel$downloadPhotos$1.clearFlags((ComplaintDetailsState) obj);
            case 2:
                return ComplaintDetailsViewModel$downloadPhotos$1.clearFlagsAfterAll((ComplaintDetailsState) obj);
            case 3:
                return ComplaintDetailsViewModel$downloadPhotos$1.clearFlagsAfterPhotos((ComplaintDetailsState) obj);
            case 4:
                return ComplaintDetailsViewModel$downloadSingleLink$1$1.showLoadingState((ComplaintDetailsState) obj);
            case 5:
                // Variants 5 and 6 call clearLoadingState on two different helper classes, so they
                // are not interchangeable even though the method names match.
                return ComplaintDetailsViewModel$downloadSingleLink$1$2.clearLoadingState((ComplaintDetailsState) obj);
            case 6:
                return ComplaintDetailsViewModel$downloadSingleLink$1$3.clearLoadingState((ComplaintDetailsState) obj);
            case 7:
                return ComplaintDetailsViewModel$fetchComplaint$1.setLoadingTrue((ComplaintDetailsState) obj);
            default:
                return ComplaintDetailsViewModel$fetchComplaint$1.clearLoadingFlag((ComplaintDetailsState) obj);
        }
    }
}
