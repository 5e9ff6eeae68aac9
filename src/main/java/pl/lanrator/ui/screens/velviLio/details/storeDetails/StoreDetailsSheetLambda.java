package pl.lanrator.ui.screens.velviLio.details.storeDetails;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

// Shared lambda class; id selects which body runs.
public final class StoreDetailsSheetLambda implements Function0 {
    public final int id;
    public final Object firstCapture;
    public final Object secondCapture;

    public StoreDetailsSheetLambda(Object obj, Object obj2, int i) {
        this.id = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only id 0 is matched; every other id, including negative ones, falls to the MutableState
        // pair.
        switch (this.id) {
            case 0:
                // This branch requires a CoroutineScope first and a BottomSheetState second;
                // swapped arguments fail at the cast.
                return StoreDetailsScreen$Content$5.TermsSheetContent$lambda$25$lambda$20((CoroutineScope) this.firstCapture, (BottomSheetState) this.secondCapture);
            default:
                // Both captures must be MutableState here; their order decides which parameter
                // each one fills.
                return StoreDetailsScreen$Content$5.Content$lambda$18$lambda$7((MutableState) this.firstCapture, (MutableState) this.secondCapture);
        }
    }
}
