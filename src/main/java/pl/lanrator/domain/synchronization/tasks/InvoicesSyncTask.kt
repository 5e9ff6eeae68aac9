/*
 * Sync task that downloads invoices and replaces every stored invoice with the response body. A
 * missing body throws NoInvoicesException, which runCatching turns into a failed Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.FinanceDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import timber.log.Timber

class InvoicesSyncTask(
    private val apiSync: ApiSync, private val dao: FinanceDao
) : SyncTask(R.string.fetching_invoices, priority = SyncTask.standard() + 3) {

    private val Log = Timber.tag("InvoicesSyncTask")

    override suspend fun doWork(state: SyncState) = kotlin.runCatching {
        val response = apiSync.getInvoices()
        val invoices = response.body() ?: throw NoInvoicesException()
        dao.replaceAllInvoices(invoices)
        // Reached only after the invoices were stored.
        Log.i("Invoices sync ${response.isSuccessful}")
    }
}
