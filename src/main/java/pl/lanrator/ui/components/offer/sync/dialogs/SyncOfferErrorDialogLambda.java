/*
 * Serves as a dialog button callback: invoke writes false into the captured MutableState, then
 * asks the OverlaySyncOfferInfoService to show its contact sheet, and returns Unit.
 */
package pl.lanrator.ui.components.offer.sync.dialogs;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.domain.services.OverlaySyncOfferInfoService;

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
        // In both dialogs the button hides the dialog, then shows the contact sheet.
        this.state.setValue(Boolean.FALSE);
        // This runs after the state write, so the flag already reads false when the contact sheet
        // is requested.
        this.service.showContactSheet();
        return Unit.INSTANCE;
    }
}
