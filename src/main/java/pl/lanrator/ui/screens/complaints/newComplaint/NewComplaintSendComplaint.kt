package pl.lanrator.ui.screens.complaints.newComplaint

import pl.lanrator.data.complaints.ComplaintKind
import pl.lanrator.data.complaints.SendComplaintPosition
import pl.lanrator.data.complaints.SendComplaintRequest
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState.VisibleDialog

/**
 * Any API failure is caught and printed, never rethrown; the outcome only picks the dialog to
 * show.
 */
private suspend fun NewComplaintViewModel.sendComplaint() {
    runCatching {
        api.sendComplaint(
            complaintType = (apiKind.value ?: ComplaintKind.UNKNOWN).apiValue,
            contractorId = userService.contractorId,
            complaintRequest = SendComplaintRequest(
                complaintTransactionGUID = complaintTransactionGUID.value,
                complaintPosition = _state.value.newComplaintPositions.map {
                    // Net and gross values are sent only for price-type complaint codes, otherwise
                    // null.
                    SendComplaintPosition(
                        sourceDocumentID = it.invoiceNumber,
                        itemGUID = it.productId,
                        complaintReason = it.reason?.symbol,
                        complaintCodes = it.complaintType?.id,
                        returnQuantity = it.amountToReturn,
                        returnPackagesQuantity = it.amountBottlesToReturn,
                        returnBoxTranportersQuantity = it.amountTransportersToReturn,
                        expiryDate = it.expiryDate,
                        remarks = it.reasonDescription,
                        orderTypeFresh = _state.value.selectedComplaintType?.complaintApiKind == ComplaintKind.FRESH,
                        itemPhoneNumber = it.phoneNumber,
                        quantityPackage = it.numberOfPackages,
                        quantityNetValue = it.requestedNetValue.takeIf { _ -> it.complaintType?.isPriceType() == true },
                        quantityGrossValue = it.documentValue.takeIf { _ -> it.complaintType?.isPriceType() == true },
                    )
                },
                attachmentGUIDs = _state.value.newComplaintPositions.mapNotNull {
                    // Photos without an imageId are dropped, and positions with no photos add
                    // nothing to the flattened list.
                    it.attachedPhotos?.mapNotNull { it.imageId }
                }.flatten(),
            )
        )
    }.onFailure { error ->
        error.printStackTrace()
    }.let { result ->
        update { it.applySendResult(result) }
    }
}

/**
 * Success shows the SEND dialog and failure the ERROR dialog; a Result is always one or the other.
 */
private fun NewComplaintsState.applySendResult(result: Result<Unit>): NewComplaintsState = copy(
    visibleDialog = when {
        result.isSuccess -> VisibleDialog.SEND
        result.isFailure -> VisibleDialog.ERROR
        else -> throw NoWhenBranchMatchedException()
    }
)
