/*
 * Holds the context, currently the screen, sent with each analytics event.
 */
package pl.lanrator.domain.analitics

data class AnaliticsContext(
    val currentScreen: Any? = null,
)
