/*
 * Forwards to the standard helpers for removing keys, building a map from pairs and sorting
 * entries with a comparator.
 */
package kotlin.collections

import java.util.SortedMap

// Static forwarders to the map helpers.
abstract class MapsKt : MapsKt___MapsKt() {
    companion object {
        @JvmStatic
        fun a(map: LinkedHashMap<Any?, Any?>, keys: Iterable<Any?>): Map<Any?, Any?> = MapsKt__MapsKt.minus(map, keys)

        /**
         * Later pairs win on duplicate keys.
         */
        @JvmStatic
        fun b(list: List<Pair<Any?, Any?>>): Map<Any?, Any?> = MapsKt__MapsKt.toMap(list)

        @JvmStatic
        fun c(map: LinkedHashMap<Any?, Any?>, comparator: Comparator<Any?>): SortedMap<Any?, Any?> =
            MapsKt__MapsJVMKt.toSortedMap(map, comparator)
    }
}
