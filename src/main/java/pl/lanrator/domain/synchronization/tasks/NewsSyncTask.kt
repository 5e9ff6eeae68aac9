/*
 * Fetches news for the session's contractor through ApiMine and stores it with NewsDao, first
 * replacing all articles and then inserting their category tags. Any thrown error, including a
 * missing session or a non-success HTTP status, becomes a failed Result through runCatching.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.news.NewsCategory
import pl.lanrator.data.news.NewsElement
import pl.lanrator.domain.database.dao.NewsDao
import pl.lanrator.domain.rest.ApiMine
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class NewsSyncTask(
    private val apiMine: ApiMine,
    private val newsDao: NewsDao,
    private val userService: UserService,
) : SyncTask(
    R.string.fetching_news,
    priority = SyncTask.standard() + 2,
    taskGroup = MiscTaskGroup,
) {

    override suspend fun doWork(state: SyncState): Result<Any> = runCatching {
        // A null session aborts with NoContractorsException before any request or database change.
        val session = userService.session() ?: throw NoContractorsException()
        // A null contractorId is sent as an empty string instead of aborting.
        val response = apiMine.getNews(session.contractorId ?: "")
        // check throws IllegalStateException here, so replaceAll is skipped and the stored news
        // stays as it was.
        check(response.isSuccessful) { "News request failed with HTTP ${response.code()}" }
        val responseData = response.body()?.data
        // position keeps the server's order, so the third item gets position 2; a null body or
        // null data replaces everything with an empty list.
        newsDao.replaceAll(
            responseData?.mapIndexed { index, apiModel ->
                NewsElement(
                    apiModel.id,
                    apiModel.content,
                    apiModel.fullContentMobile,
                    apiModel.image,
                    apiModel.newsDate,
                    apiModel.title,
                    position = index
                )
            } ?: listOf()
        )
        // Each category of each article becomes one row keyed by the article id, so an article
        // with two categories adds two rows, and a null articleCategory adds none.
        newsDao.insertAllTags(
            responseData?.flatMap { newsElementApiModel ->
                newsElementApiModel.articleCategory?.map {
                    NewsCategory(
                        category = it,
                        newsId = newsElementApiModel.id
                    )
                } ?: listOf()
            } ?: listOf()
        )
        // The Result carries Unit rather than the response.
        Unit
    }

}
