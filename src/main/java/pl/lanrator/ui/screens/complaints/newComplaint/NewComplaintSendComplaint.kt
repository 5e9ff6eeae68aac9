/*
 * Builds a complaint request from the current state's positions, sends it, then stores the outcome
 * in the state as a dialog. Each position becomes one request position, and the image ids of all
 * positions are gathered into one flat list. Any failure from the call is caught and its stack
 * trace printed. It then becomes the error dialog instead of propagating.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import pl.lanrator.data.complaints.ComplaintKind
import pl.lanrator.data.complaints.SendComplaintPosition
import pl.lanrator.data.complaints.SendComplaintRequest
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState.VisibleDialog

internal suspend fun NewComplaintViewModel.sendComplaintBlock() {
    runCatching {
        // A missing complaint kind is sent as the UNKNOWN kind's api value.
        api.sendComplaint(
            type = (apiKind.value ?: ComplaintKind.UNKNOWN).apiValue,
            contractorId = userService.contractorId,
            body = SendComplaintRequest(
                transactionId = complaintTransactionGUID.value,
                positions = _state.value.newComplaintPositions.map {
                    // Both price fields are sent only when the position's complaint type reports
                    // isPriceType as true, and are null otherwise. The fresh flag comes from the
                    // complaint type selected for the whole complaint, so every position carries
                    // the same value.
                    SendComplaintPosition(
                        documentId = it.invoiceNumber,
                        productId = it.productId,
                        reason = it.reason?.symbol,
                        complaintTypeId = it.complaintType?.id,
                        quantity = it.amountToReturn,
                        bottles = it.amountBottlesToReturn,
                        carriers = it.amountTransportersToReturn,
                        expiryDate = it.expiryDate,
                        description = it.reasonDescription,
                        fresh = _state.value.selectedComplaintType?.complaintApiKind == ComplaintKind.FRESH,
                        phoneNumber = it.phoneNumber,
                        numberOfPackages = it.numberOfPackages,
                        itemValue = it.requestedNetValue.takeIf { _ -> it.complaintType?.isPriceType() == true },
                        documentPrice = it.documentValue.takeIf { _ -> it.complaintType?.isPriceType() == true },
                    )
                },
                imageIds = _state.value.newComplaintPositions.mapNotNull {
                    // Photos without an image id are skipped, and positions with a null photo list
                    // add nothing, so ids [1, null] plus a null list give [1].
                    it.attachedPhotos?.mapNotNull { it.imageId }
                }.flatten(),
            )
        )
    }.onFailure { error ->
        error.printStackTrace()
    }.let { result ->
        update { applySendResult(result) }
    }
}

/**
 * Only visibleDialog changes, and the rest of the state is copied unchanged.
 */
private fun NewComplaintsState.applySendResult(result: Result<Unit>): NewComplaintsState = copy(
    visibleDialog = when {
        // A Result is always either success or failure, so the else branch cannot be reached.
        result.isSuccess -> VisibleDialog.SEND
        result.isFailure -> VisibleDialog.ERROR
        else -> throw NoWhenBranchMatchedException()
    }
)
