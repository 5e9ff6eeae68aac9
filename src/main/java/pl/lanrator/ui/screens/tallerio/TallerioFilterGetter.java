/*
 * Reads one filter value from its TallerioFilters receiver each time it is invoked, so the result
 * reflects the receiver at call time.
 */
package pl.lanrator.ui.screens.tallerio;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.tallerio.TallerioFilters;

public final class TallerioFilterGetter implements Function0 {
    public final TallerioFilters receiver;
    public final int switching_field;

    public TallerioFilterGetter(TallerioFilters tallerioFilters, int i) {
        this.switching_field = i;
        this.receiver = tallerioFilters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 selects show-only, 1 manufacturer and 2 brand.
        switch (this.switching_field) {
            case 0:
                return this.receiver.getShowOnly();
            case 1:
                return this.receiver.getManufacturer();
            case 2:
                return this.receiver.getBrand();
            // Any other switching_field value falls through to the categories.
            default:
                return this.receiver.getCategories$lanrator();
        }
    }
}
