/*
 * Binds a CoroutineScope and one untyped value, and on invoke passes both to one of three
 * AlertListScreen$Content$4 calls picked by index.
 */
package pl.lanrator.ui.screens.alerts.list;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

/** @noinspection unused*/
public final
class
AlertListSheetSupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        // The runtime type of value must match the index: BottomSheetState for 0 and 1, and
        // AlertListViewModel for any other index. A mismatch throws ClassCastException at invoke
        // time, not at construction.
        return switch (index) {
            case 0 -> AlertListScreen$Content$4.expandSheet(scope, (BottomSheetState) value);
            case 1 -> AlertListScreen$Content$4.collapseSheet(scope, (BottomSheetState) value);
            default -> AlertListScreen$Content$4.loadAlerts(scope, (AlertListViewModel) value);
        };
    }

    public AlertListSheetSupplier(CoroutineScope scope, Object value, int index) {
        this.index = index;
        this.scope = scope;
        this.value = value;
    }

    public final int index;

    public final CoroutineScope scope;

    public final Object value;
}
