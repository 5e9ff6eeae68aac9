package pl.lanrator.ui.screens.complaints.newComplaint

import android.content.Context
import android.webkit.MimeTypeMap
import cafe.adriel.voyager.core.model.screenModelScope
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pl.lanrator.data.complaints.ComplaintFormField
import pl.lanrator.data.complaints.ComplaintKind
import pl.lanrator.data.complaints.ComplaintProduct
import pl.lanrator.data.complaints.ComplaintReason
import pl.lanrator.data.complaints.ComplaintSurplusProductSearchRequest
import pl.lanrator.data.complaints.ComplaintTypeItem
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions
import timber.log.Timber

@Factory
class NewComplaintViewModel() : KoinComponent, HurtModel {
    private val userService: UserService = get()
    private val api: ApiHurt = get()

    private val _state = MutableStateFlow(NewComplaintsState())
    val state: StateFlow<NewComplaintsState> = _state;

    private val originalProducts = MutableStateFlow<List<ComplaintProduct>>(emptyList())
    private var pagination = MutableStateFlow(ComplaintPagination())
    private val apiKind = MutableStateFlow<ComplaintKind?>(null)

    // Returns the new file inside cache/attachments together with its generated name prefix
    private fun Context.createImageFile(): Pair<File, String> {
        val cacheDir = File(this.cacheDir, "attachments");

        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }

        val timestamp: String = SimpleDateFormat("yyyy_MM_dd_HH:mm:ss").format(Date())
        val imageFileName: String = "JPEG_${timestamp.replace(":", "")}_"

        // The returned prefix has no UUID part, so it does not identify the file on its own.
        val storageDir: File = File(this.cacheDir, "attachments/"+imageFileName+UUID.randomUUID().toString().replace("-", "")+".jpg")
        return Pair(storageDir, imageFileName)
    }

    private fun deletePhoto(imageId: String, onDone: (Boolean) -> Unit) {
        screenModelScope.launch {
            // Any exception from the call is reported to onDone as false.
            val result = runCatching { api.deleteComplaintPhoto(imageId) }
            onDone(result.isSuccess)
        }
    }

    private fun fetchPreviewPhotos() {
        viewModelScope.launch {
            // Photo examples are fetched only for FRESH complaints; for other kinds the state
            // stays unchanged.
            if (apiKind.value != ComplaintKind.FRESH) {
                return@launch
            }

            // On failure all three example lists become null. Entries without a url are dropped.
            val res = runCatching { api.getComplaintPhotosPreview() }.getOrNull()

            _state.update { state ->
                state.copy(
                    photoPreviewExamples = NewComplaintsState.PhotoPreviewExamples(
                        res?.article?.filter { !it.url.isNullOrEmpty() },
                        res?.label?.filter { !it.url.isNullOrEmpty() },
                        res?.temperatureMonitoring?.filter { !it.url.isNullOrEmpty() }
                    )
                )
            }
        }
    }

    // Sums the amounts to return of all positions with the same product id
    private fun List<NewComplaintPositions>.filterAlreadyUsed(productToCompare: NewComplaintPositions?): Double {
        // Null amounts count as 0. A null productToCompare matches positions whose productId is
        // null. Amounts 2.0, null and 1.5 give 3.5.
        return this
            .filter { it.productId == productToCompare?.productId }
            .sumOf{
                it.amountToReturn ?: 0.0
            }
    }

    private fun List<ComplaintFormField>.getByType(type: NewComplaintsState.RequireFieldsApiSymbol): ComplaintFormField? {
        // Returns the first field with that symbol, or null if none match.
        return this.firstOrNull { it.symbol == type.apiSymbol };
    }

    private fun File.getMimeType(
        fallback: String = "image/*"
    ): String {
        return try {
            val url = toString()
            val ext = MimeTypeMap.getFileExtensionFromUrl(url)

            val mimeType = if (ext != null) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase())
            } else null

            if (mimeType != null) {
                mimeType
            } else {
                // If the extension lookup finds nothing, the text after the first '.' in the path
                // is tried, then the fallback.
                val last = if (url.indexOf(".") != -1) MimeTypeMap.getSingleton().getMimeTypeFromExtension(url.substring(url.indexOf(".")+1)) else null;
                last ?: fallback
            }
        } catch (e: Exception) {
            Timber.tag("FILE").e(e.toString())
            fallback
        }
    }

    private suspend fun handleProductPhrase(phrase: String, resetProducts: Boolean) {
        // A new phrase starts again from the first page before the query is built.
        if (resetProducts) {
            pagination.update { current ->
                current.copy(skip = 0)
            }
        }
        _state.update {
            it.copy(productSearchPending = true)
        }

        // A missing type counts as not surplus, so the search filters originalProducts locally,
        // case-insensitively, on id or name.
        val products = if (_state.value.selectedComplaintType?.isSurplus() != true) {
            val q = phrase.lowercase()

            originalProducts.value.filter { p ->
                listOf(
                    p.id?.lowercase(),
                    p.name?.lowercase(),
                ).any { it?.contains(q) == true }
            }
        } else {
            // In surplus mode an empty phrase sends no request and yields no products.
            if (phrase.length < 1) {
                emptyList()
            } else {
                // Without a known kind the request is sent with UNKNOWN.
                val kind = apiKind.value ?: ComplaintKind.UNKNOWN;

                val res = runCatching {
                    api.getComplaintSurplusProducts(kind.apiValue, userService.contractorId, ComplaintSurplusProductSearchRequest(
                        invoiceString = null,
                        documentNumber = _state.value.documentNumberSelected,
                        invoiceDate = null,
                        searchPhrase = phrase,
                        pageSize = pagination.value.size,
                        pageSkip = pagination.value.skip * pagination.value.size
                    ))
                }
                    .onFailure { it.printStackTrace() }
                    .getOrNull()

                // A failed or empty response gives no products. On reset this clears the list;
                // otherwise nothing is appended.
                res?.products ?: emptyList()
            }
        }

        _state.update {
            it.copy(
                product = it.product.copy(
                    value = when(resetProducts) {
                        true -> mapToComplaintPositions(products)
                        // Surplus results come from the server page by page, so a further page is
                        // appended. Other types filter the whole local list, so the result
                        // replaces the list.
                        false -> if (_state.value.selectedComplaintType?.isSurplus() == true) {
                            (_state.value.product.value ?: emptyList()) + mapToComplaintPositions(products)
                        } else {
                            mapToComplaintPositions(products);
                        }
                    },
                ),
                productSearchPending = false,
            )
        }
    }

    private fun selectFirstReason(list: List<ComplaintReason>, state: NewComplaintsState): NewComplaintsState {
        // An empty list leaves no reason selected.
        return state.copy(
            complaintReason = list.firstOrNull()
        );
    }

    private fun clearComplaintTypeFields(state: NewComplaintsState): NewComplaintsState {
        return state.copy(
            complaintType = state.complaintType.copy(
                value = null
            ),
        )
    }

    private fun withComplaintTypes(pair: Pair<ComplaintTypeItem?, List<ComplaintTypeItem>>, state: NewComplaintsState): NewComplaintsState {
        return state.copy(
            complaintType = state.complaintType.copy(
                value = pair.first,
            ),
            complaintTypes = pair.second
        );
    }

    companion object

}
