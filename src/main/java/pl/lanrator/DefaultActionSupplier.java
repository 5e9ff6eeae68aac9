package pl.lanrator;

import com.fendedex.fenix.v1.presentation.dataCompletionForm.lastStep.FenixFinishPage;
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.FenixPersonalDataPage;
import com.fendedex.fenix.v2.data.source.password.PasswordRepository;
import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneInputKt;
import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneInputUIKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.data.navigation.SideMenuItem;
import pl.lanrator.ui.components.filters.FiltersLayoutStateKt;
import pl.lanrator.ui.components.filters.components.FiltersFooterKt;
import pl.lanrator.ui.components.filters.components.FiltersHeaderKt;
import pl.lanrator.ui.components.filters.components.FiltersLayoutTagsKt;
import pl.lanrator.ui.screens.documents.details.components.pdf.DownloadPdfDialogKt;
import pl.lanrator.ui.screens.documents.list.DocumentsFilters;
import pl.lanrator.ui.screens.tallerio.leaflet.LeafletScreen;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.EditInformationDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderChangesWereNotRecordedDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderConfirmationDialogKt;
import pl.lanrator.ui.screens.promotions.components.allPromotions.AllPromotionsItemKt;
import pl.lanrator.ui.screens.promotions.components.details.CannotJoinActionNowDialogKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsAddOrDeleteButtonsKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsInactiveDialogKt;
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeChangeApproveDialogKt;
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.HallForcingChangeDialogKt;
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.HallUserChangeDialogKt;

// Shared Function0 implementation; the selector picks which callback result is returned.
public final class DefaultActionSupplier implements Function0{
    /**
     * Fixed at construction; it is the only state, so one instance always returns the same kind of
     * result.
     */
    public final int selector;
    public DefaultActionSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 28 each name one target; any other value, including negative ones, falls to
        // the default branch, so an out-of-range selector never throws here.
        switch (this.selector) {
            case 0: {
                return AllPromotionsItemKt.returnUnit();
            }
            case 1: {
                return HallForcingChangeDialogKt.defaultAction();
            }
            case 2: {
                return HallUserChangeDialogKt.noOpDismiss();
            }
            case 3: {
                return HallUserChangeDialogKt.noOpConfirm();
            }
            case 4: {
                return FenixFinishPage.createViewModelFactory();
            }
            case 5: {
                return FenixPhoneInputKt.doNothing();
            }
            case 6: {
                return FenixPhoneInputUIKt.defaultAction();
            }
            case 7: {
                return SideMenuItem.emptyAction();
            }
            case 8: {
                return FiltersLayoutStateKt.newFiltersLayoutState();
            }
            case 9: {
                return DownloadPdfDialogKt.returnUnit();
            }
            case 10: {
                return LeafletScreen.createUserWasOnScreenState();
            }
            case 11: {
                // Calls the getter through a null Companion reference, so this branch works only
                // if getResizeScript never reads instance state from that receiver.
                return ((LeafletScreen.Companion)null).getResizeScript();
            }
            case 12: {
                return CannotJoinActionNowDialogKt.returnUnit();
            }
            case 13: {
                return PromotionDetailsAddOrDeleteButtonsKt.noOpFirstCallback();
            }
            case 14: {
                return PromotionDetailsAddOrDeleteButtonsKt.noOpSecondCallback();
            }
            case 15: {
                return PromotionDetailsInactiveDialogKt.emptyClick();
            }
            case 16: {
                return ModeChangeApproveDialogKt.noOpAction();
            }
            case 17: {
                return ModeChangeApproveDialogKt.noOpConfirm();
            }
            case 18: {
                return PasswordRepository.userChangePasswordSuccess();
            }
            case 19: {
                return PasswordRepository.requiredChangePasswordSuccess();
            }
            case 20: {
                return FenixPersonalDataPage.createViewModelFactory();
            }
            case 21: {
                return FiltersFooterKt.returnUnit();
            }
            case 22: {
                return FiltersHeaderKt.doNothing();
            }
            case 23: {
                return FiltersLayoutTagsKt.returnUnit();
            }
            case 24: {
                return DocumentsFilters.createDocumentIdContent();
            }
            case 25: {
                return EditInformationDialogKt.noOpUnitLambda();
            }
            case 26: {
                return OrderChangesWereNotRecordedDialogKt.noOpApply();
            }
            case 27: {
                return OrderChangesWereNotRecordedDialogKt.noOpCancelChanges();
            }
            case 28: {
                return OrderChangesWereNotRecordedDialogKt.noOpDismiss();
            }
            // Serves as the case for 29 as well as every unknown selector; adding a new case means
            // choosing a number not already caught here by accident.
            default: {
                return OrderConfirmationDialogKt.noopDismiss();
            }
        }
    }
}
