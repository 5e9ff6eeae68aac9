package app.tallerio;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.tallerio.TallerioFilters;

/**
 * Each instance serves one getter chosen by switching_field: 0 show-only, 1 manufacturer, 2 brand;
 * every other value, including negatives, falls to categories.
 */
public final class TallerioFilterGetter implements Function0 {
    public final TallerioFilters receiver;
    public final int switching_field;

    public TallerioFilterGetter(TallerioFilters tallerioFilters, int i) {
        this.switching_field = i;
        this.receiver = tallerioFilters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return TallerioFilters.getShowOnly(this.receiver);
            case 1:
                return TallerioFilters.getManufacturer(this.receiver);
            case 2:
                return TallerioFilters.getBrand(this.receiver);
            default:
                // Catch-all branch, so an out-of-range switching_field yields categories rather
                // than failing.
                return TallerioFilters.getCategories(this.receiver);
        }
    }
}
