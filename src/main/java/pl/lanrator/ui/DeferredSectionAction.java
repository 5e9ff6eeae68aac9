/*
 * Packages one of four deferred calls as a Function0. The constructor stores six untyped values
 * and a variant, and invoke casts them to the parameter types of the chosen top-level function and
 * returns that function's result. The same six fields serve every target, so their names fit only
 * variant 0; under the other variants they carry, for example, a keyboard controller, a document
 * file or a basket. Callers must pass values in the order and types the chosen target expects,
 * because nothing is checked until invoke runs.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordFlowMode;
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordViewModel;
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixPasswordChangeKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.documentLas.DocumentFile;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.domain.basket.Baskets;
import pl.lanrator.domain.filters.FilterService;
import pl.lanrator.ui.base.permission.PermissionServiceRequest;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.offer.checkPrice.OfferCheckPriceBottomSheetKt;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability;
import pl.lanrator.ui.screens.concession.components.ConcessionItemKt;
import pl.lanrator.ui.screens.documents.details.components.pdf.DownloadPdfAndMakeComplaintKt;

/**
 * Deferred action holding six captured values; the variant selects the target
 * function and the types the captured values are cast to.
 */
public final class DeferredSectionAction implements Function0 {

    /**
     * 0 expands sheets for an availability, 1 handles a PDF download click and 2 submits a
     * password change; any other value, negative ones included, runs the price-check mode
     * confirmation.
     */
    public final int variant;
    public final Object scope;
    public final Object availability;
    public final Object sheetState;
    public final Object secondarySheetState;
    public final Object tertiarySheetState;
    public final Object quaternarySheetState;

    /**
     * Values are stored without casting, so a wrong type surfaces only as a ClassCastException
     * when invoke runs, not at construction.
     */
    public DeferredSectionAction(Object scope, Object availability, Object sheetState, Object secondarySheetState, Object tertiarySheetState, Object quaternarySheetState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.availability = availability;
        this.sheetState = sheetState;
        this.secondarySheetState = secondarySheetState;
        this.tertiarySheetState = tertiarySheetState;
        this.quaternarySheetState = quaternarySheetState;
    }

    @Override
    public Object invoke() {
        // Example: variant 2 casts scope to SoftwareKeyboardController, availability to
        // FenixChangePasswordFlowMode and tertiarySheetState to String; a null field passes any of
        // these casts and reaches the target as null.
        switch (variant) {
            case 0: return ConcessionItemKt.expandSheetForAvailability((CoroutineScope)scope, (ConcessionAvailability)availability, (BottomSheetState)sheetState, (BottomSheetState)secondarySheetState, (BottomSheetState)tertiarySheetState, (BottomSheetState)quaternarySheetState);
            case 1: return DownloadPdfAndMakeComplaintKt.onDownloadPdfClicked((PermissionServiceRequest)scope, (MutableState)availability, (DocumentFile)sheetState, (MutableState)secondarySheetState, (State)tertiarySheetState, (MutableState)quaternarySheetState);
            case 2: return FenixPasswordChangeKt.submitPasswordChange((SoftwareKeyboardController)scope, (FenixChangePasswordFlowMode)availability, (FenixChangePasswordViewModel)sheetState, (MutableState)secondarySheetState, (String)tertiarySheetState, (MutableState)quaternarySheetState);
            // Every variant outside 0..2 lands here, so an unexpected variant runs the basket and
            // offer path instead of throwing.
            default: return OfferCheckPriceBottomSheetKt.confirmModeChange((Baskets)scope, (FilterService)availability, (Offer)sheetState, (HurtNavigator)secondarySheetState, (State)tertiarySheetState, (MutableState)quaternarySheetState);
        }
    }
}
