package pl.lanrator.domain.analitics

/**
 * An event known only by its name and parameters; no handler but the history of recent events
 * takes it.
 */
class BaseAnaliticsEvent(
    val name: String,
    val params: Map<String, Any?> = emptyMap(),
) : AnaliticsEvent() {
    override val message: String
        get() = "$name $params"
}
