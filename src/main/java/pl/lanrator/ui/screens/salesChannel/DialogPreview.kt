package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable

/**
 * The dialogs that SalesChannelScreen can show, each with its preview body.
 */
enum class DialogPreview(val dialogContent: @Composable (onDismiss: () -> Unit, onClick: () -> Unit) -> Unit) {
    ModeChangeApproveDialog(modeChangeApproveDialogPreview),
    ModeNotConfiguredDialog(modeNotConfiguredDialogPreview),
    SelectApplicationModeDialog({ onDismiss, onClick -> SelectApplicationModeDialogPreviewContent(onDismiss, onClick) }),
    EditInformationDialog({ onDismiss, onClick -> EditInformationDialogPreviewContent(onDismiss, onClick) }),
    NoInternetConnectionErrorDialog({ onDismiss, onClick -> NoInternetConnectionErrorPreview(onDismiss, onClick) }),
    NoInternetErrorDialog({ onDismiss, onClick -> NoInternetErrorDialogPreviewContent(onDismiss, onClick) }),
    NoInternetErrorDialogMethodNeedConnection({ onDismiss, onClick -> NoInternetErrorMethodNeedConnectionPreview(onDismiss, onClick) }),
    SendingFormRequestErrorDialog(sendingFormRequestErrorDialogPreview),
    OrderConfirmationDialog({ onDismiss, onClick -> OrderConfirmationPreview(onDismiss, onClick) }),
    OrderConfirmationErrorDialog({ onDismiss, onClick -> OrderConfirmationErrorPreview(onDismiss, onClick) }),
    OrderConfirmedDialog(orderConfirmedDialogPreview),
    OrderChangesWereNotRecordedDialog({ onDismiss, onClick -> OrderChangesWereNotRecordedDialogPreviewContent(onDismiss, onClick) }),
    OrderDiscardingDialog({ onDismiss, onClick -> OrderDiscardingPreview(onDismiss, onClick) }),
    OrderDiscardingErrorDialog(orderDiscardingErrorDialogPreview),
    OrderDiscardWasSuccessfulDialog({ onDismiss, onClick -> OrderDiscardWasSuccessfulDialogPreviewContent(onDismiss, onClick) }),
    OrderEditionFailedDialog({ onDismiss, onClick -> OrderEditionFailedPreview(onDismiss, onClick) }),
    OrderEditionLackOfActivityDialog({ onDismiss, onClick -> OrderEditionLackOfActivityDialogPreviewContent(onDismiss, onClick) }),
    OrderEditionSuccessfulDialog({ onDismiss, onClick -> OrderEditionSuccessfulDialogPreviewContent(onDismiss, onClick) }),
    OrderQuestioningToApplyChangesDialog(orderQuestioningToApplyChangesDialogPreview),
    PageNotFound({ onDismiss, onClick -> PageNotFoundPreview(onDismiss, onClick) }),
}
