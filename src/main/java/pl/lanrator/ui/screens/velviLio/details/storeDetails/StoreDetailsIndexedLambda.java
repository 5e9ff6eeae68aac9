package pl.lanrator.ui.screens.velviLio.details.storeDetails;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

// Shared lambda class; id selects which body runs.
public final class StoreDetailsIndexedLambda implements Function0 {
    public final int id;
    public final Object captured;

    /**
     * The id is stored unchecked, so an unknown id silently runs the default body.
     */
    public StoreDetailsIndexedLambda(Object obj, int i) {
        this.id = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Ids 0, 1 and 2 cast the capture to MutableState, so a caller passing one of
                // these ids must supply that type or the cast throws ClassCastException.
                return StoreDetailsScreen$Content$5.toggleFlag((MutableState) this.captured);
            case 1:
                return StoreDetailsScreen$Content$5.clearFlag((MutableState) this.captured);
            case 2:
                return StoreDetailsScreen$Content$5.hidePopup((MutableState) this.captured);
            // Any id other than 0, 1 or 2 lands here, and the capture is then cast to
            // HurtNavigator.
            default:
                return StoreDetailsScreen$Content$4.topBar$lambda$15((HurtNavigator) this.captured);
        }
    }
}
