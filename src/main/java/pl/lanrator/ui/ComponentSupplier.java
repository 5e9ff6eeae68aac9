package pl.lanrator.ui;

import com.fendedex.fenix.v1.presentation.dataCompletionForm.contactData.FenixContactDataDialog;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.contactData.FenixContactDataPage;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.dialog.ImagePreviewModalKt;
import pl.lanrator.ui.components.dialog.InternetErrorDialogKt;
import pl.lanrator.ui.components.offer.sync.dialogs.SyncOfferFirstErrorDialogKt;
import pl.lanrator.ui.screens.basket.confirmation.ProcessingInfoKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.NewComplaintStepThreeBottomBarKt;
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealSummaryFooterRowWithSendButtonKt;
import pl.lanrator.ui.screens.documents.details.DocumentDetailsScreen;
import pl.lanrator.ui.screens.tallerio.TallerioFilters;
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsImageKt;
import pl.lanrator.ui.screens.offer.details.components.ProductStockLevelErrorKt;
import pl.lanrator.ui.screens.velviLio.details.hallDetails.HallsListCardKt;

/**
 * Zero-argument supplier whose result is chosen by kind; each call invokes the selected factory
 * anew.
 */
public final class ComponentSupplier implements Function0 {
    public final int kind;

    public ComponentSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 build view-model factories; most later kinds return no-op callbacks for
        // screens and dialogs.
        switch (kind) {
            case 0:
                return FenixContactDataDialog.createViewModelFactory();
            case 1:
                return FenixContactDataPage.createViewModelFactory();
            case 2:
                return FenixContactDataPage.createActivityViewModelFactory();
            case 3:
                return ImagePreviewModalKt.returnUnit();
            case 4:
                return InternetErrorDialogKt.noInternetConnectionEmptyAction();
            case 5:
                return InternetErrorDialogKt.noInternetMethodNeedConnectionSecondEmptyAction();
            case 6:
                return InternetErrorDialogKt.internetErrorEmptyAction();
            case 7:
                return InternetErrorDialogKt.internetErrorSecondEmptyAction();
            case 8:
                return InternetErrorDialogKt.upsFailedEmptyAction();
            case 9:
                return InternetErrorDialogKt.upsFailedSecondEmptyAction();
            case 10:
                return InternetErrorDialogKt.noInternetConnectionSecondEmptyAction();
            case 11:
                return InternetErrorDialogKt.noInternetErrorSecondEmptyAction();
            case 12:
                return InternetErrorDialogKt.noInternetErrorEmptyAction();
            case 13:
                return InternetErrorDialogKt.sendingFormEmptyAction();
            case 14:
                return InternetErrorDialogKt.sendingFormSecondEmptyAction();
            case 15:
                return InternetErrorDialogKt.noInternetMethodNeedConnectionEmptyAction();
            case 16:
                return SyncOfferFirstErrorDialogKt.doNothing();
            case 17:
                return ProcessingInfoKt.emptyCallback();
            case 18:
                return ProcessingInfoKt.emptyAction();
            case 19:
                return NewComplaintStepThreeBottomBarKt.onReturnClick();
            case 20:
                return NewComplaintStepThreeBottomBarKt.onSendClick();
            case 21:
                return DealSummaryFooterRowWithSendButtonKt.noopDealSummaryFooterRowWithSendButton();
            case 22:
                return DocumentDetailsScreen.emptyBackAction();
            case 23:
                return DocumentDetailsScreen.emptyDownloadAction();
            case 24:
                return DocumentDetailsScreen.emptyShareAction();
            case 25:
                return DocumentDetailsScreen.emptyRetryAction();
            case 26:
                return TallerioFilters.createGoneHeaderContent();
            case 27:
                return OfferDetailsImageKt.doNothing();
            case 28:
                return ProductStockLevelErrorKt.doNothing();
            // Any kind above 28, or negative, returns the halls list card's empty lambda.
            default:
                return HallsListCardKt.emptyLambdaUnit();
        }
    }
}
