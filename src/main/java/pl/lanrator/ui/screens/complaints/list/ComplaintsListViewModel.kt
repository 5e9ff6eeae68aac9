package pl.lanrator.ui.screens.complaints.list

import android.content.Context
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.complaints.ComplaintWithDocuments
import pl.lanrator.domain.database.dao.ComplaintsDao
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.DownloadService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.ComplaintsSyncTask
import pl.lanrator.ui.base.HurtModel

/**
 * The complaints list: the complaints the server finds for the filters, read back from the
 * synced table, plus document downloads.
 */
@Factory
class ComplaintsListViewModel(
    private val complaintsDao: ComplaintsDao,
    private val synchronizationService: SyncService,
    private val api: ApiHurt,
    private val filterService: FilterService,
    private val downloadService: DownloadService,
) : HurtModel {

    val filter = ComplaintsFilter(screenModelScope)
    val items: StateFlow<List<ComplaintWithDocuments>> = filter.items

    private val _isDownloading = MutableStateFlow(false)
    val isDownloading: StateFlow<Boolean> = _isDownloading.asStateFlow()

    // Syncs the complaints, then runs the filtered query again.
    fun refresh() {
        screenModelScope.launch {
            synchronizationService.start(
                screenModelScope,
                SyncService.TaskSpec(ComplaintsSyncTask::class, null, null)
            ).await()
            filter.refreshItems()
        }
    }

    fun download(link: String, context: Context) {
        screenModelScope.launch {
            downloadService.downloadViaByteStream(link = link, context = context, defaultName = ".pdf", onSuccess = {
                _isDownloading.update { false }
            }, onError = {
                _isDownloading.update { false }
            }, onStart = {
                _isDownloading.update { true }
            })
        }
    }
}
