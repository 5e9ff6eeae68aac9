/*
 * Turns a selected-item count into a label. A count of zero gives an empty string, and any other
 * count is formatted into the leaflet_filters_items_chosen resource through the receiver's
 * application context.
 */
package pl.lanrator.ui.screens.tallerio;

import kotlin.jvm.functions.Function2;

import pl.lanrator.R;
import pl.lanrator.ui.screens.tallerio.TallerioFilters;

public final class TallerioFilterCallback implements Function2 {
    public final TallerioFilters receiver;
    public final int switching_field;

    public TallerioFilterCallback(TallerioFilters receiver, int switching_field) {
        this.switching_field = switching_field;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a non-null Integer, or unboxing throws NullPointerException.
        int count = ((Integer) obj).intValue();
        String lastSelectedName = (String) obj2;
        switch (this.switching_field) {
            case 0:
                // For example, a count of 3 becomes "3" and fills the resource's placeholder.
                return count == 0 ? "" : this.receiver.getApplicationContext().getString(R.string.leaflet_filters_items_chosen, String.valueOf(count));
            default:
                return count == 0 ? "" : this.receiver.getApplicationContext().getString(R.string.leaflet_filters_items_chosen, String.valueOf(count));
        }
    }
}
