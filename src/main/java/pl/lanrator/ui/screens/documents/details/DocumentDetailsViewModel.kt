package pl.lanrator.ui.screens.documents.details

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.documents.DocumentPosition
import pl.lanrator.data.documents.DocumentWithComplaintReasons
import pl.lanrator.data.documents.DocumentWithPositions
import pl.lanrator.domain.database.dao.DocumentsDao
import pl.lanrator.ui.base.HurtModel

@Factory
class DocumentDetailsViewModel(
    val documentsDao: DocumentsDao
) : HurtModel, KoinComponent {

    val document = MutableStateFlow<DocumentWithPositions?>(null)
    val documentWithComplaintReasons = MutableStateFlow<DocumentWithComplaintReasons?>(null)
    val query = MutableStateFlow("")
    val relateDocumentExist = MutableStateFlow(false)

    /**
     * Positions of the document whose name or product id contains the query (case-insensitive).
     */
    val positions = combine(document, query) { document, query ->
        document?.position.orEmpty().filter {
            query.isBlank() ||
                it.name.orEmpty().contains(query, ignoreCase = true) ||
                it.productId.orEmpty().contains(query, ignoreCase = true)
        }
    }.stateIn(screenModelScope, SharingStarted.Lazily, emptyList<DocumentPosition>())

    fun fetchData(documentHeaderId: String) {
        screenModelScope.launch {
            document.value = documentsDao.getById(documentHeaderId)
            documentWithComplaintReasons.value = documentsDao.getDocumentWithComplaintReasonsById(documentHeaderId)
        }
    }

    fun checkRelateDocument(documentHeaderId: String?) {
        screenModelScope.launch {
            relateDocumentExist.value = !documentHeaderId.isNullOrEmpty() && documentsDao.getById(documentHeaderId) != null
        }
    }

    fun updateQuery(text: String) {
        query.value = text
    }
}
