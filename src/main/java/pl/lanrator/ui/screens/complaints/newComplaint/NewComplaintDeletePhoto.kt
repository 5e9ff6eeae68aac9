/*
 * Deletes one photo through the API and passes onDone true only when the call returns true.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import kotlin.collections.listOfNotNull

suspend fun NewComplaintViewModel.deletePhoto(onDone: (Boolean) -> Unit, imageId: String?) {
    // A null imageId sends an empty list, and a thrown error is printed and reported as false.
    val isDeleted = runCatching {
        api.deleteComplaintPhoto(listOfNotNull(imageId))
    }.onFailure { it.printStackTrace() }.getOrNull() == true
    onDone(isDeleted)
}
