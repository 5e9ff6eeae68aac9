/*
 * Renders a ReportToFirebase as debug text: toFirebase writes into a wrapper with a fresh context,
 * and every entry of the wrapper's map becomes one "key = value" line.
 */
package pl.lanrator.domain.analitics.handlers.firebase

import pl.lanrator.domain.analitics.AnaliticsContext

suspend fun ReportToFirebase.firebaseMessage(): String {
    val wrapper = FirebaseAnaliticsWrapperToMapImpl()
    val ctx = AnaliticsContext()
    toFirebase(ctx, wrapper)
    return "ReportToFirebase:\n".plus(
        wrapper.map.toList().joinToString("\n") { (key, value) -> "$key = $value" }
    )
}
