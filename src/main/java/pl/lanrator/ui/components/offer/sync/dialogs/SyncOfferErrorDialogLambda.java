package pl.lanrator.ui.components.offer.sync.dialogs;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.domain.services.OverlaySyncOfferInfoService;

/**
 * Callback shared by two sync offer error dialogs; variant 0 serves the first dialog and any other
 * value the second.
 */
public final class SyncOfferErrorDialogLambda implements Function0 {
    public final int variant;
    public final MutableState state;
    public final OverlaySyncOfferInfoService service;

    public SyncOfferErrorDialogLambda(MutableState state, OverlaySyncOfferInfoService service, int variant) {
        this.variant = variant;
        this.state = state;
        this.service = service;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches receive the same state and service, so one instance type covers both
        // dialogs.
        switch (this.variant) {
            case 0:
                return SyncOfferFirstErrorDialogKt$SyncOfferFirstErrorDialog$3.a(this.state, this.service);
            default:
                return SyncOfferSecondErrorDialogKt$SyncOfferSecondErrorDialog$2.a(this.state, this.service);
        }
    }
}
