package pl.lanrator.ui.screens.complaints.newComplaint

/**
 * Deletes the given photos, or every uploaded photo of the form when no ids are given.
 */
suspend fun NewComplaintViewModel.deleteAllPhotosBlock(
    imageIds: List<String>? = null,
) {
    // An empty list passed in is kept as is and deletes nothing; only null collects the ids of all
    // three photo groups, skipping photos without an id.
    val allPhoto = imageIds ?: (_state.value.photosGoods.value.orEmpty().mapNotNull { it.apiResponse.imageId } +
        _state.value.photosLabel.value.orEmpty().mapNotNull { it.apiResponse.imageId } +
        _state.value.photosTemperatureMonitoring.value.orEmpty()
            .mapNotNull { it.apiResponse.imageId })

    // The UI is cleared before the request, so photos disappear even if the server call fails.
    removeAllPhotoOnUI()
    if (allPhoto.isNotEmpty()) {
        runCatching {
            api.deleteComplaintPhoto(allPhoto)
        }.onFailure { it.printStackTrace() }
    }
}
