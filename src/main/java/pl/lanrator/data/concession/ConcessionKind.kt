/*
 * Lists the three concession kinds, each with a string resource title and with the type and letter
 * that Concession.kind matches against. The companion builds the basket's alert header from a map
 * of each kind to its availability and from the current basket step. It chooses a general message,
 * a message about expiring concessions, or a message naming the missing kinds.
 */
package pl.lanrator.data.concession

import android.content.Context
import androidx.annotation.StringRes
import pl.lanrator.R
import pl.lanrator.ui.screens.basket.data.BasketStep
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability.INACTIVE
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability.NO_CONCESSION
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability.WILL_EXPIRE_BEFORE_DELIVERY

enum class ConcessionKind(@StringRes val title: Int, val type: String, val letter: String, val order: Int) {
    A(R.string.concessions_a, "Beer", "A", 1),
    B(R.string.concessions_b, "Wine", "B", 2),
    C(R.string.concessions_c, "Vodka", "C", 3);

    companion object {
        fun selectAlertMessage(context: Context, missingConcessions: Map<ConcessionKind, ConcessionAvailability>?, activeStep: BasketStep): String {
            // A null map gives zero for both counts.
            val expiringConcessionCount = missingConcessions?.values?.count { it == WILL_EXPIRE_BEFORE_DELIVERY } ?: 0
            val missingConcessionCount = missingConcessions?.values?.count { it == INACTIVE || it == NO_CONCESSION } ?: 0
            // Alerts raised on these three basket steps never take the expiring-only message.
            val userInitiatedAction = activeStep == BasketStep.BASE_BASKET || activeStep == BasketStep.SELF_BASKET || activeStep == BasketStep.CLICK_BASKET
            return when {
                // All three kinds missing, or a mix of missing and expiring kinds, shows the
                // general message.
                missingConcessionCount == Concession.ALL_CONCESSIONS_SIZE || (missingConcessionCount > 0 && expiringConcessionCount > 0) -> {
                    context.getString(R.string.basket_concession_header_no_concessions_general)
                }
                !userInitiatedAction && expiringConcessionCount > 0 -> {
                    context.getString(R.string.basket_concession_header_no_concessions)
                }
                else -> {
                    // Names the INACTIVE or NO_CONCESSION kinds joined by " i ", ordered by their
                    // resource id rather than their text. With A and C missing, the result is the
                    // A title, " i ", then the C title. When none is missing, the joined text is
                    // empty.
                    context.getString(
                        R.string.basket_concession_header_no_concession,
                        missingConcessions
                            ?.filter { it.value == INACTIVE || it.value == NO_CONCESSION }
                            ?.toList()
                            ?.sortedBy { it.component1().title }
                            ?.joinToString(" i ") { context.getString(it.component1().title) }
                    )
                }
            }
        }
    }
}
