/*
 * Builds a Firebase "view_promotion" event from optional promotion fields and hands the name and
 * bundle to the wrapper. Position and index are merged into one parameter, and the name is capped
 * in length.
 */
package pl.lanrator.domain.analitics.events.promotions

import androidx.core.os.bundleOf
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase

data class ViewPromotionEvent(
    private val promotionId: String?,
    private val promotionName: String?,
    private val promotionIndex: Int? = null,
    private val promotionPosition: PromotionPosition?,
    private val promotionType: PromotionType?,
) : AnaliticsEvent(), ReportToFirebase {

    override suspend fun toFirebase(
        context: AnaliticsContext,
        wrapper: FirebaseAnaliticsWrapper
    ) {
        // A null index adds nothing; index 3 becomes " 3", so a position value P is sent as "P 3".
        val index: String = promotionIndex?.let { " $it" } ?: ""
        // take(100) keeps at most the first 100 characters of the name, and a null name stays
        // null.
        wrapper.event(
            "view_promotion",
            bundleOf(
                "promotion_id" to promotionId,
                "promotion_name" to promotionName?.take(100),
                "promotion_position" to "${promotionPosition?.value}${index}",
                "promotion_type" to promotionType?.toString(),
            )
        )
    }
}
