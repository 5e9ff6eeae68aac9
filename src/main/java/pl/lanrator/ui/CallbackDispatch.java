/*
 * Turns one captured Function0 into thirty different no-argument UI handlers: the kind set at
 * construction picks which static helper receives the callback when invoke runs. The class never
 * calls the callback itself; whether and when it runs is decided by the chosen helper, and invoke
 * returns that helper's result unchanged.
 */
package pl.lanrator.ui;

import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneInputUIKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.dialog.ImagePreviewModalKt;
import pl.lanrator.ui.components.dialog.InternetErrorDialogKt;
import pl.lanrator.ui.components.dialog.LoadingDialogKt;
import pl.lanrator.ui.components.dialog.ProgramsAndActionsDialogKt;
import pl.lanrator.ui.components.dropdown.ExposedDropdownMenuKt;
import pl.lanrator.ui.components.filters.components.FiltersFooterKt;
import pl.lanrator.ui.components.popup.banner.BannerPopupKt;
import pl.lanrator.ui.screens.basket.confirmation.ProcessingInfoKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.AddPhotoBottomSheetFieldKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductAddedKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductsCentralWarehouseDialogKt;
import pl.lanrator.ui.screens.deals.components.list.DealKt;
import pl.lanrator.ui.screens.documents.details.components.DocumentDetailsItemKt;
import pl.lanrator.ui.screens.documents.details.components.pdf.DownloadPdfDialogKt;
import pl.lanrator.ui.screens.tallerio.components.LeafletPagerItemKt;
import pl.lanrator.ui.screens.offer.details.components.OfferStockLevelKt;
import pl.lanrator.ui.screens.offer.details.components.ProductStockLevelErrorKt;
import pl.lanrator.ui.screens.offer.details.components.ReportProblemBoxKt;
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeChangeApproveDialogKt;
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeNotConfiguredDialogKt;
import pl.lanrator.ui.screens.salesChannel.components.dialogs.SelectApplicationModeDialogKt;
import pl.lanrator.ui.screens.velviLio.details.hallDetails.HallsListCardKt;
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.HallForcingChangeDialogKt;
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.HallUserChangeDialogKt;

/** No-argument lambdas wrapping another callback, selected by kind. */
public final class CallbackDispatch implements Function0 {
    /**
     * Handed unchanged to the selected helper; a null here is passed through, with no check in
     * this class.
     */
    public final Function0 callback;
    /**
     * Values 0 to 28 map one to one onto cases; 29 and any out-of-range value reach the
     * filter-footer clear helper.
     */
    public final int kind;

    public CallbackDispatch(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Every call reuses the same captured callback, so invoking one instance repeatedly hands that
     * callback to the same helper each time.
     */
    @Override public final Object invoke() {
        switch (kind) {
            case 0: return ImagePreviewModalKt.onCloseClick(callback);
            case 1: return InternetErrorDialogKt.onRetryClick(callback);
            case 2: return LoadingDialogKt.onDismiss(callback);
            case 3: return ProgramsAndActionsDialogKt.onDismiss(callback);
            // Kinds 4 and 5 route to two ProcessingInfoKt helpers, confirm and dismiss; distinct
            // actions for the two need two instances with different callbacks.
            case 4: return ProcessingInfoKt.onConfirmClick(callback);
            case 5: return ProcessingInfoKt.onDismiss(callback);
            case 6: return OfferStockLevelKt.onRefreshClick(callback);
            case 7: return OfferStockLevelKt.onInfoClick(callback);
            case 8: return ProductStockLevelErrorKt.onRetryClick(callback);
            case 9: return ReportProblemBoxKt.onReportClick(callback);
            case 10: return HallsListCardKt.onCardClick(callback);
            case 11: return ExposedDropdownMenuKt.onDismissRequest(callback);
            case 12: return AddPhotoBottomSheetFieldKt.onAddPhotoClick(callback);
            case 13: return NewComplaintProductAddedKt.onEditClick(callback);
            case 14: return NewComplaintProductsCentralWarehouseDialogKt.onDismiss(callback);
            case 15: return DocumentDetailsItemKt.onItemClick(callback);
            // Kinds 16 to 19 cover the previous, next, share and item actions of one leaflet pager
            // item, each needing its own instance of this class.
            case 16: return LeafletPagerItemKt.onPreviousClick(callback);
            case 17: return LeafletPagerItemKt.onNextClick(callback);
            case 18: return LeafletPagerItemKt.onShareClick(callback);
            case 19: return LeafletPagerItemKt.onItemClick(callback);
            // Kinds 20 and 21 route confirmation to the hall forcing-change and user-change dialog
            // helpers respectively.
            case 20: return HallForcingChangeDialogKt.onConfirm(callback);
            case 21: return HallUserChangeDialogKt.onConfirm(callback);
            // Kind 22 is the only case reaching a helper outside the pl.lanrator package tree.
            case 22: return FenixPhoneInputUIKt.onPrefixClick(callback);
            case 23: return BannerPopupKt.onDismiss(callback);
            case 24: return DealKt.onDealClick(callback);
            case 25: return DownloadPdfDialogKt.onDismiss(callback);
            case 26: return ModeChangeApproveDialogKt.onDismiss(callback);
            case 27: return ModeNotConfiguredDialogKt.onDismiss(callback);
            case 28: return SelectApplicationModeDialogKt.onDismiss(callback);
            // Kind 29 and every value outside 0 to 28 end here rather than throwing.
            default: return FiltersFooterKt.onClearClick(callback);
        }
    }
}
