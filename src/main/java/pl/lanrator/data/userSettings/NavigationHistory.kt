/*
 * Records one visited screen: its page name, its properties as JSON without the "key" entry, a UTC
 * epoch time that defaults to now, and optional raw bytes. The companion's params builds that JSON
 * from a Screen by serializing it with Gson, reading it back as a map and dropping "key", while
 * readableParams parses it again for display.
 */
package pl.lanrator.data.userSettings

import cafe.adriel.voyager.core.screen.Screen
import com.google.gson.Gson
import pl.lanrator.ui.base.asDateString
import pl.lanrator.ui.base.nowUtcEpoch
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch

@Suppress("ArrayInDataClass")
data class NavigationHistory(
    val pageName: String, val params: String,
    val date: Long = nowUtcEpoch(), val data: ByteArray?,
) {
    val readableParams: String by lazy {
        (runCatching {
            Gson().fromJson(
                params,
                Map::class.java
            ).toMutableMap().apply { remove("key") }
                .toList().joinToString { (key, value) -> "$key: $value" }
        }.getOrNull() ?: "") +
                " date:${date.toLocalDateTimeFromUtcEpoch().asDateString("HH:mm:ss")}"
    }

    // data is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationHistory) return false
        if (pageName != other.pageName) return false
        if (params != other.params) return false
        return date == other.date
    }

    override fun hashCode(): Int {
        var result = pageName.hashCode()
        result = 31 * result + params.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }

    companion object {
        fun params(item: Screen): String =
            runCatching {
                // Any Gson failure here yields an empty string rather than an exception.
                Gson().fromJson(
                    Gson().toJson(item),
                    Map::class.java
                ).toMutableMap().apply { remove("key") }
                    .run { Gson().toJson(this) }
            }.getOrNull() ?: ""
    }
}
