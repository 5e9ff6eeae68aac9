/*
 * Runs one of three one-argument callbacks chosen by variant. Variant 0 passes a MutableState and
 * an unboxed Boolean to ComplaintDetailsScreen$Content$3.toggleProductsExpanded. Variant 1 passes
 * a ComplaintDetailsViewModel and a ComplaintDetailsProduct to appealProduct. Any other variant
 * passes ComplaintImages and a ComplaintDetailsState to
 * ComplaintDetailsViewModel$getImagesForCurrentDetails$1.applyImages. The helper's result is
 * returned in every case.
 */
package pl.lanrator.ui.screens.complaints.details;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.complaints.ComplaintDetailsProduct;
import pl.lanrator.data.complaints.ComplaintImages;

public final class ComplaintDetailsChangeHandler implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final Object target;

    public ComplaintDetailsChangeHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // booleanValue unboxes the argument, so a null Boolean throws NullPointerException
                // before the helper runs.
                return ComplaintDetailsScreen$Content$3.toggleProductsExpanded((MutableState) this.target, ((Boolean) obj).booleanValue());
            case 1:
                return ComplaintDetailsScreen$Content$3.appealProduct((ComplaintDetailsViewModel) this.target, (ComplaintDetailsProduct) obj);
            default:
                // Here the captured target is the ComplaintImages and the argument is the state,
                // so the same images are applied to whichever ComplaintDetailsState is passed in.
                return ComplaintDetailsViewModel$getImagesForCurrentDetails$1.applyImages((ComplaintImages) this.target, (ComplaintDetailsState) obj);
        }
    }
}
