/*
 * Splits one parsed news JSON record into a NewsElement plus one NewsCategory per category string,
 * each tied to the record's id.
 */
package pl.lanrator.data.news

data class NewsAndCategories(val news: NewsElement, val articleCategories: List<NewsCategory>) {
    companion object {
        fun mapFromJson(json: NewsElementJsonResponse): NewsAndCategories {
            val newsElement = NewsElement(
                json.id,
                json.content,
                json.fullContentMobile,
                json.image,
                json.newsDate,
                json.title
            )
            // A null category list gives an empty list, not null.
            val categories = json.articleCategory?.map { NewsCategory(category = it, newsId = json.id) }
                ?: emptyList()

            return NewsAndCategories(newsElement, categories)
        }
    }
}
