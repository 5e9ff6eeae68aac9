/*
 * Reports a promotion click to Firebase and uses a Koin-injected DAO and user service to flag
 * whether this owner clicked the promotion before. The session's owner and the promotion id key a
 * stored record, which is written only after a click that found no record.
 */
package pl.lanrator.domain.analitics.events.promotions

import androidx.core.os.bundleOf
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.analitics.AnaliticsSelectPromotion
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase
import pl.lanrator.domain.database.dao.AnaliticsDao
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.nowUtcEpoch

data class SelectPromotionEvent(private val promotionId: String?, private val promotionName: String?, private val promotionIndex: Int? = null, private val promotionPosition: PromotionPosition?, private val promotionType: PromotionType?, private val timeSpentOnPromotion: Long?) : AnaliticsEvent(), ReportToFirebase, KoinComponent {

    val dao: AnaliticsDao by inject()
    val userService: UserService by inject()
    /**
     * Suffix for the position label: index 2 gives " 2", so MAIN_BANNER becomes "Main Banner 2",
     * and no index gives an empty suffix.
     */
    private val index = promotionIndex?.let { " $it" } ?: ""

    override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) {
        // A missing session or promotion id turns into an empty string, so the lookup and the
        // stored record still get non-null keys.
        val ownerId = userService.session.value?.ownerId.orEmpty()
        val select = dao.getSelectPromotion(ownerId, promotionId.orEmpty())
        wrapper.event("select_promotion", bundleOf(
            "promotion_id" to promotionId,
            "promotion_name" to promotionName?.take(100),
            "promotion_position" to promotionPosition?.value + index,
            "promotion_type" to promotionType?.toString(),
            "first_time_click" to (select == null),
            "time_spent_on_promotion" to timeSpentOnPromotion,
        ))
        // Remember the first click so later ones are not reported as first
        if (select == null) {
            // Keyed by the same owner and promotion id as the lookup, so the next call finds it.
            dao.upsertSelectPromotion(
                AnaliticsSelectPromotion(ownerId, promotionId.orEmpty(), nowUtcEpoch())
            )
        }
    }

}
