/*
 * Loads the complaint types available for a document and publishes them in a state flow for the
 * screen to observe. The fetch picks a kind from the document, queries the API for the current
 * contractor, orders the list and tags each item with that kind.
 */
package pl.lanrator.ui.screens.documents

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.complaints.ComplaintKind
import pl.lanrator.data.complaints.ComplaintTypeItem
import pl.lanrator.data.documents.Document
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.ComplaintType

@Factory
class DocumentComplaintTypesViewModel(
    private val api: ApiHurt,
    private val userService: UserService,
) : HurtModel {

    val complaintTypes = MutableStateFlow<List<ComplaintTypeItem>>(emptyList())

    fun fetchComplaintTypes(document: Document) {
        // Only an explicit true selects FRESH. False or null falls back to NORMAL.
        val kind = if(document.complaintFresh == true) ComplaintKind.FRESH else ComplaintKind.NORMAL
        screenModelScope.launch {
            // Cancellation is rethrown so the coroutine ends with its scope. Any other failure is
            // printed, and complaintTypes keeps its previous list.
            runCatching {
                // Ids matching no ComplaintType entry get order 100 and sort last. For NORMAL, the
                // stable name-descending sort then sets the final order, so the first order
                // survives only among equal names.
                complaintTypes.value = api.getComplaintTypes(kind.apiValue, userService.contractorId)
                    .sortedBy { ComplaintType.entries.firstOrNull { type -> type.id == it.id }?.order ?: 100 }
                    .run { if(kind == ComplaintKind.NORMAL) sortedByDescending { it.name } else this }
                    .map { it.copy(complaintApiKind = kind) }
            }.onFailure { if(it is CancellationException) throw it else it.printStackTrace() }
        }
    }
}
