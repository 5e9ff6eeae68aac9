/*
 * Downloads the current session contractor's document list and rewrites two local tables from it:
 * one row per document and one row per attached file. Each document row takes its position in the
 * response as its id, and each file row points back to that same index. Both tables are therefore
 * rebuilt from the same response order. Any thrown error becomes a failed Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.documentLas.DocumentFile
import pl.lanrator.data.documentLas.DocumentsLasFiles
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.domain.database.dao.DocumentsDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

import org.koin.core.component.KoinComponent

import timber.log.Timber

class DocumentsLasSyncTask(
    private val apiSync: ApiSync,
    private val dao: DocumentsDao,
    private val contractorDao: ContractorDao,
    private val userService: UserService
) :
    SyncTask(
        storyNameRes = R.string.fetching_documents_las,
        priority = SyncTask.standard() + 5,
        taskGroup = MiscTaskGroup
    ), KoinComponent {

    private val Log = Timber.tag("DocumentsLasSyncTask")

    override suspend fun doWork(state: SyncState): Result<Any> = runCatching {
        // Without a contractor in the session the task fails; a missing business unit,
        // contractor row or payer falls back to an empty string sent to the API.
        val contractorId = userService.session()?.contractorId ?: throw NoContractorsException()
        val role = userService.session()?.businessUnit ?: ""
        val contractorCode = contractorDao.getById(contractorId)?.payer?.id ?: ""
        val result = apiSync.getDocumentsLas(role, contractorId, contractorCode)
        // A response with no body fails the task before either table is touched, while a null data
        // list clears both tables.
        val body = result.body() ?: throw NoDocumentsLasException()

        val documentsLasFiles =
            body.data?.mapIndexed { index, fetched ->
                DocumentsLasFiles(index, fetched.addedTs, fetched.identifier, fetched.pages)
            } ?: emptyList()

        dao.replaceAllDocumentsLas(documentsLasFiles)

        // For example, every file from the document at position 2 is stored with documentLasId 2.
        val documentsLasFilesListFlatten =
            body.data?.mapIndexed { index, fetched ->
                fetched.files.map { f -> DocumentFile(fileUrl = f.fileUrl, documentLasId = index) }
            }?.flatten() ?: emptyList()

        dao.replaceAllDocumentsLasFiles(documentsLasFilesListFlatten)

        // Runs only after both replacements finish without throwing.
        Log.i("InvoiceHistory sync ${result.isSuccessful} session ${userService.session()}")
    }
}
