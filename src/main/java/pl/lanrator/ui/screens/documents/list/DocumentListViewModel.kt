/*
 * Holds the document list screen's state as flows: a search query, documents with positions and
 * documents with complaint reasons, the two lists null until filled. The query and items flows are
 * handed to DocumentsFilters, whose query feeds showFilters together with all document headers
 * from the DAO. fetchData loads the complaint-reason list in screenModelScope, and updateQuery
 * only writes the query flow.
 */
package pl.lanrator.ui.screens.documents.list

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.documents.DocumentWithComplaintReasons
import pl.lanrator.data.documents.DocumentWithPositions
import pl.lanrator.domain.database.dao.DocumentsDao
import pl.lanrator.ui.base.HurtModel

@Factory
class DocumentListViewModel(
    val documentsDao: DocumentsDao
) : HurtModel, KoinComponent {

    val query = MutableStateFlow("")
    /**
     * Null means not yet set, which showFilters treats like an empty result while a query is set.
     */
    val items = MutableStateFlow<List<DocumentWithPositions>?>(null)
    val documentsWithComplaintReasons = MutableStateFlow<List<DocumentWithComplaintReasons>?>(null)
    private val allItems = documentsDao.getAllHeadersFlow()
    val filters = DocumentsFilters(
        screenModelScope,
        items,
        query,
    )

    // Filters are shown only when there are documents, and either no query is set or the query matches something
    val showFilters = combine(allItems, items, filters.query) { allItems, items, query ->
        allItems.isNotEmpty() && (query.isEmpty() || (items != null && items.isNotEmpty()))
    }
        .stateIn(
            screenModelScope,
            SharingStarted.Lazily,
            false
        )

    fun fetchData() {
        screenModelScope.launch {
            // Replaces the whole list on each call, so it stays null until the first call
            // completes.
            documentsWithComplaintReasons.value = documentsDao.getAllDocumentsWithComplaintReasons()
        }
    }

    fun updateQuery(text: String) {
        query.value = text
    }

}
