/*
 * Downloads the complaint list, stores the complaints, then flattens each complaint's documents,
 * deliveries and corrections into ComplaintsListDocument rows keyed by complaintNo. It stores
 * those rows in one further call. Any exception is printed and returned as a failed Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintDocumentType
import pl.lanrator.data.complaints.ComplaintsListDocument
import pl.lanrator.data.complaints.ComplaintsListParameters
import pl.lanrator.domain.database.dao.ComplaintsDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class ComplaintsSyncTask(
    private val apiSync: ApiSync,
    private val complaintsDao: ComplaintsDao
) : SyncTask(R.string.fetching_complaints, priority = SyncTask.standard()) {
    override suspend fun doWork(state: SyncState): Result<Unit> {
        return runCatching {
            val complaintListParameters = apiSync.getComplaintsListParameters(
                ComplaintsListParameters()
            )
            // Complaints are written before the document rows are built. If building or writing
            // the documents throws, the complaints stay updated while the documents do not.
            complaintsDao.replaceAll(complaintListParameters.complaints)

            // Rows are gathered per complaint in a fixed order: documents, then deliveries, then
            // corrections. A complaint with 2 documents, null deliveries and 1 correction adds 3
            // rows.
            val complaintsDocuments: MutableList<ComplaintsListDocument> = mutableListOf()

            for (complaint in complaintListParameters.complaints) {
                complaintsDocuments.addAll(
                    complaint.documents?.map {
                        // A null number or url becomes an empty string, so stored rows never hold
                        // null there. A null list adds no rows.
                        ComplaintsListDocument(
                            complaintId = complaint.complaintNo,
                            type = ComplaintDocumentType.DOCUMENT,
                            number = it.number ?: "",
                            url = it.url ?: ""
                        )
                    } ?: emptyList()
                )

                complaintsDocuments.addAll(
                    complaint.deliveries?.map {
                        ComplaintsListDocument(
                            complaintId = complaint.complaintNo,
                            type = ComplaintDocumentType.DELIVERY,
                            number = it.number ?: "",
                            url = it.url ?: ""
                        )
                    } ?: emptyList()
                )

                complaintsDocuments.addAll(
                    complaint.corrections?.map {
                        ComplaintsListDocument(
                            complaintId = complaint.complaintNo,
                            type = ComplaintDocumentType.CORRECTION,
                            number = it.number ?: "",
                            url = it.url ?: ""
                        )
                    } ?: emptyList()
                )
            }

            // All rows go in a single call. When no complaint has any attachments, an empty list
            // is passed.
            complaintsDao.replaceAllDocuments(
                complaintsDocuments
            )
        }.fold(
            onSuccess = { Result.success(Unit) },
            onFailure = {
                it.printStackTrace()
                Result.failure(it)
            }
        )
    }

}
