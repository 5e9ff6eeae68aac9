/*
 * Builds a Firebase analytics event for the delivery schedule that carries the assortment name and
 * a formatted delivery window. toFirebase sends one event with a fixed name and a bundle of
 * constant labels, plus the output of getDeliveryTimeText. That helper converts the delivery's
 * start and end epochs with toLocalDateTimeFromUtcEpoch and fills a string resource through the
 * Context taken from Koin.
 */
package pl.lanrator.domain.analitics.events.schedule

import android.content.Context
import androidx.core.os.bundleOf
import org.koin.mp.KoinPlatformTools
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.data.delivery.Delivery
import pl.lanrator.data.offer.Assortment
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch

data class ScheduleEvent(private val assortment: Assortment?, private val delivery: Delivery?) :
	AnaliticsEvent(), ReportToFirebase {

	// Resolved eagerly from the root Koin scope when the event is created
	private val context: Context = KoinPlatformTools.defaultContext().get().get<Context>()

	/**
	 * A null delivery gives an empty string, so the delivery_date key is still sent. Otherwise
	 * only the start date is shown, then both hours through the resource, with no leading zero on
	 * the hour. For example, 14.03 8:00 to 10:30 gives "14.03, " followed by the resource filled
	 * with 8:00 and 10:30.
	 */
	private fun getDeliveryTimeText(delivery: Delivery?): String {
		if (delivery == null) return ""

		val deliveryFrom = delivery.deliveryFrom.toLocalDateTimeFromUtcEpoch()
		val deliveryTo = delivery.deliveryTo.toLocalDateTimeFromUtcEpoch()
		val dateFormatter = DateTimeFormatter.ofPattern("dd.MM")
		val timeFormatter = DateTimeFormatter.ofPattern("H:mm")


		return "${dateFormatter.format(deliveryFrom)}, ${
			context.getString(
				R.string.delivery_simple_hours,
				timeFormatter.format(deliveryFrom),
				timeFormatter.format(deliveryTo)
			)
		}"
	}

	/**
	 * A null assortment puts a null product_type value into the bundle.
	 */
	override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) =
		wrapper.event(
			"harmonogram_dostaw", bundleOf(
				"action" to "zobacz_rodzaj_asortymentu",
				"main_category" to "Moje Konto",
				"subcategory" to "Dostawy",
				"placement" to "dashboard",
				"product_type" to assortment?.name,
				"delivery_date" to getDeliveryTimeText(delivery)
			)
		)
}
