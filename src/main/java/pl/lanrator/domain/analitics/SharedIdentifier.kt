package pl.lanrator.domain.analitics

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

inline var Bundle.data: String?
    get() = this.getString("data")
    set(value) {
        this.putString("data", value)
    }

/**
 * Reads back 0 when the key is absent, as does ttl.
 */
inline var Bundle.dataTs: Long
    get() = this.getLong("data_ts")
    set(value) {
        this.putLong("data_ts", value)
    }

inline var Bundle.id: String?
    get() = this.getString("id")
    set(value) {
        this.putString("id", value)
    }

inline var Bundle.request: String?
    get() = this.getString("request")
    set(value) {
        this.putString("request", value)
    }

/**
 * The key is "answer", not "requesterId"; senders and readers must use this accessor to match.
 */
inline var Bundle.requesterId: String?
    get() = this.getString("answer")
    set(value) {
        this.putString("answer", value)
    }

inline var Bundle.source: String?
    get() = this.getString("source")
    set(value) {
        this.putString("source", value)
    }

inline var Bundle.ttl: Long
    get() = this.getLong("ttl")
    set(value) {
        this.putLong("ttl", value)
    }

inline var Bundle.uuid: String?
    get() = this.getString("uuid")
    set(value) {
        this.putString("uuid", value)
    }

fun Context.sendBroadcastToPackages(
    intent: Intent,
    allowedPackages: List<String>,
    onItemSent: (ComponentName, Intent) -> Unit
): Int {
    var sentRecords = 0
    val receivers = packageManager.queryBroadcastReceivers(intent, 0)
    receivers.forEach {
        val pkgName = ComponentName(it.activityInfo.packageName,  it.activityInfo.name)
        if(pkgName.packageName == packageName) {//exclude self.
            return@forEach
        }
        // The same Intent is mutated per receiver, so onItemSent sees it targeted at that
        // component only until the next iteration.
        intent.component = pkgName
        // Receivers outside allowedPackages are skipped; the count only includes sent broadcasts.
        if(allowedPackages.contains(pkgName.packageName)) {
            sendBroadcast(intent)
            sentRecords++
            onItemSent(pkgName, intent)
        }
    }
    return sentRecords
}
