package pl.lanrator.ui.screens.velviLio.details.storeDetails;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

// Shared lambda class; id selects which body runs.
public final class StoreDetailsSheetLambda implements Function0 {
    public final int id;
    public final Object firstCapture;
    public final Object secondCapture;

    public StoreDetailsSheetLambda(Object firstCapture, Object secondCapture, int id) {
        this.id = id;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only id 0 is matched; every other id, including negative ones, falls to the MutableState
        // pair.
        switch (this.id) {
            case 0:
                // This branch requires a CoroutineScope first and a BottomSheetState second;
                // swapped arguments fail at the cast.
                // The change button's click: the sheet expands in the scope.
                BottomSheetState sheetState = (BottomSheetState) this.secondCapture;
                BuildersKt.launch((CoroutineScope) this.firstCapture, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> sheetState.show((Continuation) continuation));
                return Unit.INSTANCE;
            default:
                // Both captures must be MutableState here; their order decides which parameter
                // each one fills.
                // The change-client dialog's dismiss: hides the dialog, then clears the pending contractor.
                ((MutableState) this.firstCapture).setValue(Boolean.FALSE);
                ((MutableState) this.secondCapture).setValue(null);
                return Unit.INSTANCE;
        }
    }
}
