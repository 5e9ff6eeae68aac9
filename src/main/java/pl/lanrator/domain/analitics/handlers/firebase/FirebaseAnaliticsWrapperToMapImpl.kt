/*
 * Records analytics calls into the public map instead of sending them: each call overwrites its
 * "Event", "Param[key]", "Set[key]" or "UserId" entry, and params left from earlier events are
 * never cleared.
 */
package pl.lanrator.domain.analitics.handlers.firebase

import android.os.Bundle

class FirebaseAnaliticsWrapperToMapImpl : FirebaseAnaliticsWrapper {
    val map = hashMapOf<String, Any?>()
    override fun event(name: String, bundle: Bundle) {
        map["Event"] = name
        bundle.keySet().forEach {
            map["Param[$it]"] = bundle[it]
        }
    }

    override fun set(key: String, value: String?) {
        map["Set[$key]"] = value
    }

    override fun setUserId(identifier: String?) {
        map["UserId"] = identifier
    }
}
