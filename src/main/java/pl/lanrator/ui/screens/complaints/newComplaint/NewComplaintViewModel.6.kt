package pl.lanrator.ui.screens.complaints.newComplaint

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.complaints.ComplaintPresentProducts
import pl.lanrator.data.complaints.ComplaintTypeDetails
import pl.lanrator.data.contact.Contact
import pl.lanrator.domain.database.dao.ContactsDao
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.ComplaintStep3Section

@Factory
class NewComplaintViewModel : HurtModel, KoinComponent {

    private lateinit var contactDao: ContactsDao
    private lateinit var _state: MutableStateFlow<NewComplaintsState>
    lateinit var state: StateFlow<NewComplaintsState>

    private lateinit var oldSelectedProductId: MutableStateFlow<String?>
    lateinit var refreshDouments: StateFlow<Boolean>
    lateinit var refreshProducts: StateFlow<Boolean>

    lateinit var customersService: MutableStateFlow<Contact?>

    private lateinit var pagination: MutableStateFlow<ComplaintPagination>
    private lateinit var requestedPhrase: Channel<Pair<String, Boolean>>

    lateinit var step3FirstSections: MutableStateFlow<List<ComplaintStep3Section>>
    lateinit var presentProducts: MutableStateFlow<List<ComplaintPresentProducts>>

    fun getUltraFreshInformation() {
        screenModelScope.launch {
            ultraFreshInformation()
        }
    }

    /**
     * Reads the lateinit fields, so they must be assigned before this is called.
     */
    fun init() {
        screenModelScope.launch {
            customersService.value = contactDao.getCustomerSupport()
        }

        screenModelScope.launch {
            // collectLatest cancels a running initPhraseCollector when a newer phrase arrives, so
            // only the latest request runs to completion.
            requestedPhrase.receiveAsFlow().collectLatest {
                initPhraseCollector(it)
            }
        }
    }

    override fun onDispose() {
        super.onDispose()
    }

    fun prepareStep3Sections() {
        step3FirstSections.update {
            // Every ComplaintTypeDetails entry gets a section, even with no positions. sortedBy is
            // stable, so non-empty sections come first and each group keeps enum order.
            ComplaintTypeDetails.entries.map { type ->
                val groupedNewPositions =
                    _state.value.newComplaintPositions.filter { it.complaintType?.type == type }

                ComplaintStep3Section(type = type, positions = groupedNewPositions)
            }.sortedBy { it.positions.isEmpty() }
        }
    }

    fun productsSearch(phrase: String, resetProducts: Boolean) {
        screenModelScope.launch {
            // send is a suspending call, so it runs in a coroutine instead of in the caller.
            requestedPhrase.send(phrase to resetProducts)
        }
    }

    fun productsSearchWithPagination(firstVisibleItemIndex: Int) {
        // With size 20 and skip 0 the loaded end is 20, so index 5 gives 20 - 5 = 15 and triggers
        // the next page.
        val paginationSize = pagination.value.size
        // Load the next page once the visible position is within 15 items of the loaded end
        if(((pagination.value.skip + 1) * paginationSize) - firstVisibleItemIndex <= 15) {
            screenModelScope.launch {
                pagination.update {
                    it.copy(skip = it.skip + 1)
                }
                productsSearch(_state.value.productsQuery, false)
            }
        }
    }

    fun refreshDocumentsAndLastSelectedProduct() {
        screenModelScope.launch {
            refreshDocuments()

            // Recorded after refreshDocuments returns. It is null when no product is selected.
            oldSelectedProductId.value = state.value.productSelected?.productId
        }
    }
}
