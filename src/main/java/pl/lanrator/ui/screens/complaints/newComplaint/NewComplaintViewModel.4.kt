package pl.lanrator.ui.screens.complaints.newComplaint

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.graphics.scale
import androidx.core.net.toFile
import androidx.core.net.toUri
import cafe.adriel.voyager.core.model.screenModelScope
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.complaints.ComplaintAttachmentType
import pl.lanrator.data.complaints.ComplaintKind
import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.data.complaints.ComplaintTypeItem
import pl.lanrator.data.complaints.SendComplaintPhotoResponse
import pl.lanrator.domain.rest.ApiHurtFiles
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.ComplaintType

@Factory
class NewComplaintViewModel(
    private val apiFiles: ApiHurtFiles,
    private val context: Context,
) : HurtModel, KoinComponent {

    private val _state = MutableStateFlow(NewComplaintsState())
    val state: StateFlow<NewComplaintsState> = _state

    private val originalTypes = MutableStateFlow<List<ComplaintTypeItem>?>(null)

    private val complaintTransactionGUID = MutableStateFlow("")

    private val lastSelectedComplaintPhotoType = MutableStateFlow<ComplaintPhotoType?>(null)

    companion object

    fun setLastSelectedComplaintPhotoType(photoType: ComplaintPhotoType) {
        lastSelectedComplaintPhotoType.value = photoType
    }

    private fun sendSinglePhoto(
        photoType: ComplaintPhotoType,
        imageUri: Uri,
        image: File? = null,
        onDone: (SendComplaintPhotoResponse) -> Unit,
    ) {
        // The upload runs in screenModelScope and is cancelled when the screen model is disposed.
        screenModelScope.launch {
            val allItems = state.value.product.value ?: emptyList()
            val selectedProduct = allItems.find { it.productId == state.value.productSelected?.productId }
            // Network and encoding exceptions become null here, so the user sees the error dialog
            // instead of a crash.
            val response = runCatching {
                apiFiles.sendComplaintPhoto(
                    image = prepareImageRequestBody(image ?: imageUri.toFile(), "Image"),
                    uuid = photoType.apiValue.toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    productId = _state.value.productSelected?.productId?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    reclamationTransactionGuid = complaintTransactionGUID.value.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    imageType = ComplaintAttachmentType.ORIGINAL.apiValue.toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    reasonSymbol = _state.value.reasonSelected?.symbol?.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    isFresh = (_state.value.selectedComplaintType?.complaintApiKind == ComplaintKind.FRESH).toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                )
            }.onFailure { it.printStackTrace() }.getOrNull()
            // A reply without an imageId or imageUrls is treated as a failure. onDone only ever
            // receives a response that has both.
            if (response == null || response.imageId.isNullOrEmpty() || response.imageUrls == null) {
                _state.update { it.copy(visibleDialog = NewComplaintsState.VisibleDialog.PHOTO_SEND_ERROR) }
            } else {
                onDone(response)
            }
        }
    }

    /**
     * This filters the list currently in state, not the one in prevState.
     */
    private fun setComplaintsNormalTypesInStep2(prevState: NewComplaintsState): NewComplaintsState {
        return prevState.copy(
            complaintType = prevState.complaintType.copy(
                value = state.value.complaintType.value?.filter { it.complaintType != ComplaintType.FRESH_PRODUCTS },
            ),
        )
    }

    private fun setComplaintsTypesForFreshInStep2(prevState: NewComplaintsState): NewComplaintsState {
        return prevState.copy(
            complaintType = prevState.complaintType.copy(value = state.value.complaintTypesFresh),
            selectedComplaintTypesFresh = state.value.selectedComplaintTypesFresh,
        )
    }

    private fun setComplaintsTypesForStep1(prevState: NewComplaintsState): NewComplaintsState {
        return prevState.copy(
            complaintType = prevState.complaintType.copy(value = originalTypes.value),
        )
    }

    fun addPhoto(photoUri: Uri, photoName: String) {
        val inputStream = context.contentResolver.openInputStream(photoUri)
        // The copy is named after photoName, so a second photo with the same name overwrites the
        // first.
        val file = File(context.filesDir, photoName)

        // If openInputStream returns null, the copy is skipped and the file is left empty. At size
        // 0 it takes the small-file branch.
        inputStream.use { input ->
            file.outputStream().use { outputStream ->
                input?.copyTo(outputStream)
            }
        }

        val fileSize = file.length()

        var uri = file.toUri()
        // If no photo type was chosen before picking, the photo is sent as INVALID.
        val photoType = lastSelectedComplaintPhotoType.value ?: ComplaintPhotoType.INVALID

        val onDone = { response: SendComplaintPhotoResponse ->
            _state.update {
                it.copy(imageId = response.imageId)
            }
        }

        // 1572864 bytes is 1.5 × 1024 × 1024. Larger photos are decoded again from the source Uri,
        // scaled to 1280×720, and re-encoded at quality 70 with that size as the cap. The copy in
        // filesDir is then not uploaded.
        if (fileSize > 1572864) { // more than 1.5M => 1572864 bytes
            val bitmap = BitmapFactory.decodeStream(context.contentResolver.openInputStream(photoUri))
            val resized = bitmap.scale(1280, 720)

            val maxSize: Double = 1572864.0

            val availableSize = maxSize

            uri = bitmapToUri(resized, photoName, 70, availableSize)

            // No File is passed here, so sendSinglePhoto reads the compressed image through
            // imageUri.toFile(). That needs a file-scheme Uri.
            sendSinglePhoto(
                photoType = photoType,
                imageUri = uri,
                onDone = onDone,
            )
        } else {
            sendSinglePhoto(
                photoType = photoType,
                imageUri = uri,
                image = file,
                onDone = onDone,
            )
        }
    }

    fun calculateUltraFreshValue() {
        screenModelScope.launch {
            // State is read after the 100 ms pause, not at call time.
            delay(100)
            val allItems = state.value.product.value ?: emptyList()
            val selectedProduct = allItems.find { it.productId == state.value.productSelected?.productId }
            if (selectedProduct == null) return@launch
            if (!selectedProduct.isUltraFresh) return@launch

            val selectedProducts = state.value.newComplaintPositions.filter { it.isUltraFresh }
            val ultraFreshLimitsValue = selectedProduct.netValue ?: 0.0
            // A position with no amountToReturn counts as one unit. With 2×10.0 and null×5.0 the
            // sum is 25.0; a selected netValue of 4.0 and an amount of 3 give 12.0 + 25.0 = 37.0.
            val addedProductsValue = selectedProducts.sumOf { (it.amountToReturn ?: 1.0) * (it.netValue ?: 0.0) }
            val finalAmountToReturn = state.value.amountToReturn.value?.preparePriceString() ?: 1.0
            val newUltraFreshValue = (ultraFreshLimitsValue * finalAmountToReturn) + addedProductsValue

            // With no limit loaded, the limit is 0.0, so any non-negative value makes the photos
            // required.
            val amount = state.value.ultraFreshComplaintLimit?.ultraFreshLimit ?: 0.0

            update {
                copy(
                    ultraFreshValue = ultraFreshValue.copy(
                        value = newUltraFreshValue,
                    ),
                    photosGoods = photosGoods.copy(
                        isRequiredOriginal = photosGoods.isRequiredOriginal || newUltraFreshValue >= amount,
                    ),
                    photosTemperatureMonitoring = photosTemperatureMonitoring.copy(
                        isRequiredOriginal = photosTemperatureMonitoring.isRequiredOriginal || newUltraFreshValue >= amount,
                    ),
                    photosLabel = photosLabel.copy(
                        isRequiredOriginal = photosLabel.isRequiredOriginal || newUltraFreshValue >= amount,
                    ),
                )
            }
        }
    }
}
