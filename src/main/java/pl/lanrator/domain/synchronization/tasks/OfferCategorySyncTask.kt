/*
 * Downloads offer categories, stores them together with their flattened item entries, then builds
 * and stores a product-to-category-name table from the stored data. The endpoint depends on
 * whether the user is a sales representative. Existing rows are deleted only on a full
 * synchronization; otherwise new rows go through replace calls. The task is ordered after
 * OfferSyncTask and runs in SlowApiTaskGroup.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.offer.OfferWithPimCategory
import pl.lanrator.domain.database.dao.OfferCategoryDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.rest.ApiSyncOffer
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class OfferCategorySyncTask(
    private val apiSalesRep: ApiSalesRep,
    private val apiSyncOffer: ApiSyncOffer,
    private val userService : UserService,
    private val dao: OfferCategoryDao,
    private val offerDao: OfferDao
): SyncTask(
    storyNameRes = R.string.fetching_offer_category,
    priority = after(OfferSyncTask::class.java, standard(4)),
    taskGroup = SlowApiTaskGroup,
) {

    override suspend fun doWork(state: SyncState): Result<Any> {
        return runCatching {

            // The user role is read once per run. The sales-rep response may be null and becomes
            // an empty list; the other endpoint's result is used as returned.
            val categories = if (userService.isSalesRepresentative.value){
                apiSalesRep.getOfferCategories().orEmpty()
            }else apiSyncOffer.getOfferCategories()
            // Flattens every category's values into one list, stamping each with its parent's
            // level. For example, a level-2 category with three values adds three items at level
            // 2, and a category whose values are null adds none.
            val itemsCategories = buildList {
                categories.forEach { category ->
                    addAll(category.values?.map { it.copy(level = category.level) } ?: emptyList())
                }
            }

            if (state.fullSynchronization) {
                dao.deleteAllCategory()
                dao.deleteAllCategriesChildren()
            }

            dao.replaceAll(categories, itemsCategories)
            val categoryPerDelivery = dao.getCategoriesPerDeliveryProducts()

            // The hall lookup is given the product ids already found through the delivery query.
            val categoryPerHall = dao.getCategoriesPerHallProducts(categoryPerDelivery.map { it.productId })
            // Delivery rows come before hall rows, and any duplicates between them are kept.
            val categoriesMapped = (categoryPerDelivery + categoryPerHall).map {
                OfferWithPimCategory(
                    name = it.name,
                    productId = it.productId
                )
            }

            if(state.fullSynchronization) {
                dao.deleteAllOfferWithPimCategory()
            }

            dao.replaceAllOfferWithPimCategory(categoriesMapped)

            // The task result is the fetched category list, not the mapped product rows.
            categories
        }
    }
}
