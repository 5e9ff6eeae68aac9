/*
 * Binds one MutableState to one of thirty UI actions behind Function0: the kind given at
 * construction picks which static helper receives the state when invoke runs, and invoke returns
 * that helper's result. The field keeps the reference it was given, so every instance built over
 * the same MutableState acts on the same value, as with the show and hide pairs below.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.dialog.ImagePreviewModalKt;
import pl.lanrator.ui.components.offer.sync.dialogs.SyncOfferFirstErrorDialogKt;
import pl.lanrator.ui.components.offer.sync.dialogs.SyncOfferInProgressDialogKt;
import pl.lanrator.ui.components.offer.sync.dialogs.SyncOfferSecondErrorDialogKt;
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentItemKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.NewComplaintStepThreeLayoutKt;
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsScreen;
import pl.lanrator.ui.screens.documents.details.components.pdf.DownloadPdfAndMakeComplaintKt;
import pl.lanrator.ui.screens.tallerio.leaflet.components.LeafletViewPagerItemKt;
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsDetailHeaderKt;
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsDetailRowKt;
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsHeaderKt;
import pl.lanrator.ui.screens.orderHistory.components.OrderEditButtonsKt;
import pl.lanrator.ui.screens.orderHistory.components.TooltipDataProcessingKt;
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.AddToBasketBottomSheetKt;

/** No-argument lambdas capturing a mutable state, selected by kind. */
public final class StateFenvaRix implements Function0 {
    /**
     * The class only stores and forwards this state; reading and writing its value is left to the
     * selected helper.
     */
    public final MutableState state;
    /**
     * Values 0 to 28 select their own case; 29 and any other value reach the fresh-fruit details
     * hide helper.
     */
    public final int kind;

    public StateFenvaRix(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * The state is passed alone, so each helper works out the new value from the state itself; no
     * extra argument such as a flag or index reaches it here.
     */
    @Override public final Object invoke() {
        switch (kind) {
            // Kinds 0 to 3 each call one dismiss or close helper, for the image preview and the
            // three offer-sync dialogs.
            case 0: return ImagePreviewModalKt.closePreview(state);
            case 1: return SyncOfferFirstErrorDialogKt.dismissDialog(state);
            case 2: return SyncOfferInProgressDialogKt.dismissDialog(state);
            case 3: return SyncOfferSecondErrorDialogKt.dismissDialog(state);
            case 4: return NewComplaintStepThreeLayoutKt.toggleExpanded(state);
            case 5: return OfferDetailsDetailHeaderKt.toggleExpanded(state);
            // Show and hide helpers sit in adjacent kinds, such as 6 and 7 for the detail-row
            // tooltip and 19 and 20 for leaflet zoom.
            case 6: return OfferDetailsDetailRowKt.showTooltip(state);
            case 7: return OfferDetailsDetailRowKt.hideTooltip(state);
            case 8: return OfferDetailsHeaderKt.showImagePreview(state);
            case 9: return OfferDetailsHeaderKt.hideImagePreview(state);
            case 10: return OfferDetailsHeaderKt.toggleDescription(state);
            // Kinds 11 to 15 all belong to the download-and-complaint screen, where the error
            // dialog has only a hide case, 15, and no show case.
            case 11: return DownloadPdfAndMakeComplaintKt.showDownloadDialog(state);
            case 12: return DownloadPdfAndMakeComplaintKt.hideDownloadDialog(state);
            case 13: return DownloadPdfAndMakeComplaintKt.showComplaintDialog(state);
            case 14: return DownloadPdfAndMakeComplaintKt.hideComplaintDialog(state);
            case 15: return DownloadPdfAndMakeComplaintKt.hideErrorDialog(state);
            case 16: return OrderEditButtonsKt.showCancelDialog(state);
            case 17: return OrderEditButtonsKt.hideCancelDialog(state);
            case 18: return TooltipDataProcessingKt.toggleTooltip(state);
            case 19: return LeafletViewPagerItemKt.showZoom(state);
            case 20: return LeafletViewPagerItemKt.hideZoom(state);
            case 21: return LeafletViewPagerItemKt.showProducts(state);
            case 22: return LeafletViewPagerItemKt.hideProducts(state);
            case 23: return LeafletViewPagerItemKt.toggleControls(state);
            case 24: return AssortmentItemKt.showDetails(state);
            case 25: return AssortmentItemKt.hideDetails(state);
            case 26: return AssortmentItemKt.showDeleteDialog(state);
            case 27: return AssortmentItemKt.hideDeleteDialog(state);
            case 28: return AddToBasketBottomSheetKt.hideBottomSheet(state);
            // Kind 29 and anything outside 0 to 28 fall through to this case.
            default: return DealsFreshFruitDetailsScreen.hideDetails(state);
        }
    }
}
