package pl.lanrator.ui.screens.complaints.newComplaint

import android.content.Context
import androidx.core.content.FileProvider
import cafe.adriel.voyager.core.model.screenModelScope
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.complaints.ComplaintKind
import pl.lanrator.data.complaints.ComplaintPresentProducts
import pl.lanrator.data.complaints.ComplaintReason
import pl.lanrator.data.complaints.ComplaintTypeItem
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions

@Factory
class NewComplaintViewModel(
    private val api: ApiHurt,
    private val userService: UserService,
    private val context: Context,
) : HurtModel, KoinComponent {

    private val _state = MutableStateFlow(NewComplaintsState())
    val state = _state.asStateFlow()

    private val originalDocuments = MutableStateFlow<List<String>>(emptyList())

    private val originalTypes = MutableStateFlow<List<ComplaintTypeItem>?>(null)

    private val complaintTransactionGUID = MutableStateFlow("")

    val presentProducts = MutableStateFlow<List<ComplaintPresentProducts>>(emptyList())
    private val apiKind = MutableStateFlow<ComplaintKind?>(null)

    fun checkProductsInExistingComplaints() {
        screenModelScope.launch {
            // A failed request leaves an empty list, so no dialog opens.
            presentProducts.value = runCatching {
                // A missing kind is sent as UNKNOWN.
                api.getComplaintPresentProducts((apiKind.value ?: ComplaintKind.UNKNOWN).apiValue, userService.contractorId, _state.value.documentNumberSelected)
            }.onFailure { it.printStackTrace() }.getOrNull() ?: emptyList()
            _state.update {
                it.copy(
                    visibleDialogs = if (presentProducts.value.isNotEmpty()) NewComplaintsState.VisibleDialog.WITH_DOCUMENTS else null
                )
            }
        }
    }

    fun clearForm() {
        backToBaseForm()
        update { from(it) { newComplaintPhotoSearch = PhotoSearch() } }
    }

    fun clearNumberDocument() {
        // The number is cleared only while no positions have been added; otherwise it stays.
        if (_state.value.newComplaintPositions.isEmpty()) {
            update { from(it) { documentNumber = DocumentNumber.empty() } }
        }
    }

    fun clearWholeForm() {
        clearForm()
        update { from(it) { clearData = NewComplaintsState() } }
    }

    fun createAttachment() {
        val image = createImageFile(context)
        // getUriForFile throws IllegalArgumentException unless a FileProvider is declared with
        // this authority.
        val uri = FileProvider.getUriForFile(
            context, context.packageName + ".provider",
            image.first
        )
        _state.update { it.copy(tempPhotoUri = uri, tempPhotoUriPath = image.second) }

    }

    fun deleteAllPhotos(imageIds: List<String>) {
        screenModelScope.launch {
            deleteAllPhotosBlock(imageIds, this@NewComplaintViewModel)
        }
    }

    fun deleteProduct(confirm: Boolean, product: NewComplaintPositions) {
        // Photos come from productToDelete in state, not from the product argument, and are
        // removed only on confirm.
        if (confirm) {
            deleteAllPhotos(
                _state.value.productToDelete?.attachedPhotos?.mapNotNull { it.imageId } ?: emptyList())
        }
        screenModelScope.launch { deleteProductBlock(product, confirm, this@NewComplaintViewModel) }
    }

    fun documentSearch(phrase: String) {
        screenModelScope.launch {
            _state.update { newState ->
                val documentsList = newState.documentNumber
                // Filtering always starts from originalDocuments, so a shorter phrase widens the
                // list again. Only the phrase is lowercased before the contains check.
                val newList = originalDocuments.value.filter { it.contains(phrase.lowercase()) }
                newState.copy(documentNumber = documentsList.copy(listOfItems = newList))
            }
        }
    }

    suspend fun fetchComplaintTypes() {
        runCatching {
            val freshComplaintsEnabled =
                userService.contractor.value?.flags?.isComplaintsFreshAllowed ?: false
            val types =
                api.getComplaintTypes(ComplaintKind.NORMAL.apiValue, userService.contractorId)
                    .sortedBy { it.order }
                    .map { it.copy(kind = ComplaintKind.NORMAL) } +
                        listOfNotNull(
                            if (freshComplaintsEnabled) ComplaintTypeItem.FRESH
                            else null
                        )
            // The second request runs only when fresh complaints are allowed for the contractor.
            types to if (freshComplaintsEnabled)
                api.getComplaintTypes(ComplaintKind.FRESH.apiValue, userService.contractorId)
                    .sortedBy { it.order }
                    .map { it.copy(kind = ComplaintKind.FRESH) }
            else null
        }.onSuccess { (types, fresh) ->
            update {
                from(it) {
                    listOfComplaintTypes = types
                }
            }
            originalTypes.value = types
        }.onFailure {
            // On failure the cached types are set back to null so nothing stale is kept.
            update { from(it) { errorDialog = Throwable() } }
            originalTypes.value = null
            it.printStackTrace()
        }
    }

    suspend fun fetchData() {
        refreshOriginalProducts()
        refreshDocuments()
    }

    fun filterProducts(items: List<NewComplaintPositions>): List<NewComplaintPositions> {
        val state = state.value

        fun filterAlreadyUsed(): List<NewComplaintPositions> {
            // Price-type complaints skip the quantity check and return every item.
            if (state.selectedComplaintType?.isPriceType == true) {
                return items
            }
            return items.filter {
                // A zero return amount always keeps the item. Otherwise the rounded amount must
                // exceed what the two-argument filterAlreadyUsed counts for positions already
                // added. For example, 2.6 rounds to 3, so the item stays while that count is 2 or
                // less.
                it.amountToReturn == 0.0 ||
                        (it.amountToReturn?.roundToInt() ?: 0) > filterAlreadyUsed(
                    _state.value.newComplaintPositions,
                    it
                )
            }
        }

        return filterAlreadyUsed()
    }

    fun filterReasons(): List<ComplaintReason> {
        val state = _state.value
        val listAlreadyAdded = state.newComplaintPositions
            .filter { it.productId == state.productSelected?.productId }
            .mapNotNull { it.reason }
        val filteredList = state.reason.value?.filter { it !in listAlreadyAdded } ?: emptyList()
        // When exactly one reason is left, it is handed to from together with a reset photo
        // search.
        if (filteredList.size == 1) {
            update { from(it, filteredList) { newComplaintPhotoSearch = PhotoSearch() } }
        }
        return filteredList
    }

    fun generateTransactionGUID() {
        // Each call replaces the previous GUID.
        complaintTransactionGUID.value = UUID.randomUUID().toString()
    }

    companion object
}
