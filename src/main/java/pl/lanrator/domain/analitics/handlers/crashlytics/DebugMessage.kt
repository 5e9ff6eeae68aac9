/*
 * Turns what a ReportToCrashlytics event would report into readable text by running the event
 * against a wrapper that records its calls in a map.
 */
package pl.lanrator.domain.analitics.handlers.crashlytics

import pl.lanrator.domain.analitics.AnaliticsContext

// Collects reported values into a map instead of sending them to Crashlytics
private class CrashlyticsWrapperToMapImpl : CrashlyticsWrapper {

    val map = HashMap<String, Any?>()

    override fun exception(throwable: Throwable) {
        // Only the message is kept, and it may be null.
        map["Exception"] = throwable.message
    }

    override fun setUserId(identifier: String) {
        map["UserId"] = identifier
    }

    /**
     * Keys are prefixed, so set("login", "x") is stored under "Set[login]".
     */
    override fun set(key: String, value: Any) {
        map["Set[$key]"] = value
    }
}

suspend fun ReportToCrashlytics.crashlyticsMessage(): String {
    val impl = CrashlyticsWrapperToMapImpl()
    val context =  AnaliticsContext()
    toCrashlytics(context, impl)
    fun Pair<*, *>.format() = "$first = $second"
    // HashMap keeps no fixed order, so the "key = value" lines may appear in any order.
    return "ReportToCrashlytics:\n" + impl.map.toList().joinToString("\n", transform = Pair<*, *>::format)
}
