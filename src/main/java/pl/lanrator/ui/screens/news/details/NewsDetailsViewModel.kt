package pl.lanrator.ui.screens.news.details

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.news.NewsAndCategories
import pl.lanrator.domain.database.dao.NewsDao
import pl.lanrator.domain.rest.ApiMine
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel

@Factory
class NewsDetailsViewModel(
    val newsDao: NewsDao,
    val apiMine: ApiMine,
    val userService: UserService,
) : HurtModel, KoinComponent {

    val news = MutableStateFlow<NewsAndCategories?>(null)
    val nextId = MutableStateFlow<Int?>(null)

    /**
     * Shows the stored article and fetches its full body when the stored one has none.
     */
    fun load(id: Int) {
        screenModelScope.launch {
            news.value = newsDao.getById(id)
            nextId.value = newsDao.getNextId(id)
            if (news.value?.news?.fullContentMobile.isNullOrBlank()) {
                runCatching {
                    apiMine.getNewsByOne(userService.contractorId, id.toString()).body()?.data
                }.onSuccess { json ->
                    if (json != null) news.value = NewsAndCategories.mapFromJson(json)
                }.onFailure { it.printStackTrace() }
            }
        }
    }
}
