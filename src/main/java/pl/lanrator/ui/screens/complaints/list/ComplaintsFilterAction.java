/*
 * Defers reading one property of a ComplaintsFilter until invoked, with the property chosen by an
 * index set at construction: 0 reads the search method, 1 the date, 2 the status and any other
 * value the resolution. The getter runs at each invoke through the stored reference, so the result
 * reflects the filter at call time.
 */
package pl.lanrator.ui.screens.complaints.list;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.complaints.list.ComplaintsFilter;

public final class ComplaintsFilterAction implements Function0 {
    // Selects which of the filter's lambdas invoke() runs.
    public final int actionIndex;
    public final ComplaintsFilter filter;

    /**
     * No range check: negative or large indices read the resolution.
     */
    public ComplaintsFilterAction(ComplaintsFilter complaintsFilter, int i) {
        this.actionIndex = i;
        this.filter = complaintsFilter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                return this.filter.getSearchMethod();
            case 1:
                return this.filter.getDate$lanrator();
            case 2:
                return this.filter.getStatus();
            default:
                return this.filter.getResolution();
        }
    }
}
