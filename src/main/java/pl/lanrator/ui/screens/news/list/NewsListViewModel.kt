/*
 * Holds news list state for a screen. refreshNews first shows the rows already stored in the DAO,
 * then runs a news sync task and waits for it, then reads the rows again. The loading flag is
 * raised just before the sync starts.
 */
package pl.lanrator.ui.screens.news.list

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.news.NewsAndCategories
import pl.lanrator.domain.database.dao.NewsDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.NewsSyncTask
import pl.lanrator.ui.base.HurtModel

@Factory
class NewsListViewModel(
    val newsDao: NewsDao,
    val syncService: SyncService
) : HurtModel, KoinComponent {

    val loading = MutableStateFlow(false)
    /**
     * Stays null until the first DAO read completes.
     */
    val newsList = MutableStateFlow<List<NewsAndCategories>?>(null)

    fun refreshNews() {
        screenModelScope.launch {
            newsList.value = newsDao.getAll()
            loading.value = true
            syncService.start(
                screenModelScope,
                SyncService.TaskSpec(NewsSyncTask::class, null, null)
            ).await()
            loading.value = false
            // Read again so that rows written by the sync appear.
            newsList.value = newsDao.getAll()
        }
    }
}
