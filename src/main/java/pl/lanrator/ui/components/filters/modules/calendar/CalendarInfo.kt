/*
 * Holds the display strings for a calendar filter. The default hints come from Android string
 * resources through a Context taken from Koin, so Koin must be started before the defaults are
 * built.
 */
package pl.lanrator.ui.components.filters.modules.calendar

import android.content.Context
import org.koin.java.KoinJavaComponent
import pl.lanrator.R

data class CalendarInfo(
        val label: String = "__DEFAULT__",
        val hint: String = KoinJavaComponent.get<Context>(Context::class.java).getString(R.string.filters_default_hint),
        val hintManualInput: String = KoinJavaComponent.get<Context>(Context::class.java).getString(R.string.filters_default_hint_manual_input),
        val tag: String = "__DEFAULT__"
) {
    companion object
}
