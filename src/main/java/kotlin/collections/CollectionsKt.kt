/*
 * Forwards to standard helpers for mutating collections, converting lists to arrays and sets,
 * searching, joining, zipping and picking extremes. Each method makes one call and keeps no state.
 * Some methods fix an argument, such as dropping one element or using a fallback size of 10. The
 * `$default` calls take a mask whose bit n defaults the n-th parameter after the receiver. Names
 * differing only in case, such as c and C, are separate methods.
 */
package kotlin.collections

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import com.fendedex.scanner.core.ScannerPreset
import kotlin.random.Random
import kotlin.ranges.IntRange

// Static forwarders to the collection helpers; the trailing `mask` arguments are default-argument bit masks.
abstract class CollectionsKt : CollectionsKt___CollectionsKt() {
    companion object {
        @JvmStatic
        fun A(collection: MutableCollection<Any?>, elements: Array<Any?>) {
            // Removes every element equal to one in elements; all duplicates of such an element go
            // too.
            CollectionsKt__MutableCollectionsKt.removeAll(collection, elements)
        }

        @JvmStatic
        fun B(list: MutableList<Any?>, predicate: Function1<Any?, Boolean>) {
            // Removes in place each element for which predicate returns true.
            CollectionsKt__MutableCollectionsKt.removeAll(list, predicate)
        }

        @JvmStatic
        fun C(list: ArrayList<Any?>) {
            // Drops the last element and discards it; an empty list is left as is.
            CollectionsKt__MutableCollectionsKt.removeLastOrNull(list)
        }

        @JvmStatic
        fun D(iterable: MutableIterable<Any?>, predicate: Function1<Any?, Boolean>) {
            // Keeps only elements for which predicate is true and removes the rest through the
            // iterable's iterator.
            CollectionsKt__MutableCollectionsKt.retainAll(iterable, predicate)
        }

        /**
         * An empty list sums to 0.0.
         */
        @JvmStatic
        fun E(list: ArrayList<Double>): Double = CollectionsKt___CollectionsKt.sumOfDouble(list)

        @JvmStatic
        fun F(list: List<Float>): Float = CollectionsKt___CollectionsKt.sumOfFloat(list)

        @JvmStatic
        fun G(list: List<Boolean>): BooleanArray = CollectionsKt___CollectionsKt.toBooleanArray(list)

        @JvmStatic
        fun H(list: List<Float>): FloatArray = CollectionsKt___CollectionsKt.toFloatArray(list)

        /**
         * Duplicates collapse, so [a, a, b] yields a set of two.
         */
        @JvmStatic
        fun I(list: List<Any?>): HashSet<Any?> = CollectionsKt___CollectionsKt.toHashSet(list)

        @JvmStatic
        fun J(list: List<Int>): IntArray = CollectionsKt___CollectionsKt.toIntArray(list)

        @JvmStatic
        fun K(list: List<Long>): LongArray = CollectionsKt___CollectionsKt.toLongArray(list)

        /**
         * 1..3 gives [1, 2, 3]; an empty range gives an empty list.
         */
        @JvmStatic
        fun L(range: IntRange): List<Int> = CollectionsKt___CollectionsKt.toMutableList(range)

        @JvmStatic
        fun M(list: List<Any?>): Iterable<IndexedValue<Any?>> = CollectionsKt___CollectionsKt.withIndex(list)

        /**
         * Pairing stops at the shorter input, so three and two elements give two pairs.
         */
        @JvmStatic
        fun N(iterable: Iterable<Any?>, collection: Collection<Any?>): List<Pair<Any?, Any?>> =
            CollectionsKt___CollectionsKt.zip(iterable, collection)

        /**
         * [a, b, c] gives (a, b) and (b, c); fewer than two elements give an empty list.
         */
        @JvmStatic
        fun O(list: List<Any?>): List<Pair<Any?, Any?>> = CollectionsKt___CollectionsKt.zipWithNext(list)

        // Note the swapped order: the elements of [iterable] are added to [collection].
        @JvmStatic
        fun c(iterable: Iterable<Any?>, collection: MutableCollection<Any?>) {
            CollectionsKt__MutableCollectionsKt.addAll(collection, iterable)
        }

        @JvmStatic
        fun d(list: ArrayList<Any?>, sequence: Sequence<Any?>) {
            // Drains the sequence once into list.
            CollectionsKt__MutableCollectionsKt.addAll(list, sequence)
        }

        @JvmStatic
        fun e(collection: MutableCollection<Any?>, elements: Array<Any?>) {
            CollectionsKt__MutableCollectionsKt.addAll(collection, elements)
        }

        @JvmStatic
        fun f(collection: Collection<Any?>, predicate: Function1<Any?, Boolean>): Boolean =
            CollectionsKt___CollectionsKt.all(collection, predicate)

        /**
         * Returns a reversed view, not a copy, so writes through it change list; setting index 0
         * sets the list's last element.
         */
        @JvmStatic
        fun g(list: ArrayList<Any?>): List<Any?> = CollectionsKt__ReversedViewsKt.asReversedMutable(list)

        /**
         * Mask 6 searches the whole list, which must be sorted in natural order with nulls first.
         * A miss returns -(insertionPoint + 1).
         */
        @JvmStatic
        fun h(list: List<Comparable<Any>?>, element: Comparable<Any>?): Int =
            CollectionsKt__CollectionsKt.`binarySearch$default`(list, element, 0, 0, 6, null)

        /**
         * Mask 3 defaults fromIndex and toIndex. Comparison returns a negative number when the
         * probed element is below the target, zero on a match and a positive number above; a miss
         * gives -(insertionPoint + 1).
         */
        @JvmStatic
        fun i(list: List<Any?>, comparison: Function1<Any?, Int>): Int =
            CollectionsKt__CollectionsKt.`binarySearch$default`(list, 0, 0, comparison, 3, null)

        /**
         * Size must be positive, and the last chunk may be shorter, e.g. 5 elements by 2 give
         * chunk sizes 2, 2 and 1.
         */
        @JvmStatic
        fun j(list: List<Any?>, size: Int): List<List<Any?>> = CollectionsKt___CollectionsKt.chunked(list, size)

        /**
         * Returns the size for a Collection and 10 otherwise, as a capacity hint.
         */
        @JvmStatic
        fun k(iterable: Iterable<Any?>): Int = CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10)

        /**
         * Counts the graph's destinations by iterating over it.
         */
        @JvmStatic
        fun l(graph: NavGraph): Int = CollectionsKt___CollectionsKt.count(graph)

        /**
         * Returns every element but the last; an empty list yields an empty list.
         */
        @JvmStatic
        fun m(list: List<Any?>): List<Any?> = CollectionsKt___CollectionsKt.dropLast(list, 1)

        /**
         * Throws IndexOutOfBoundsException when index is outside 0 until size.
         */
        @JvmStatic
        fun n(collection: Collection<Any?>, index: Int): Any? = CollectionsKt___CollectionsKt.elementAt(collection, index)

        /**
         * Keeps, in order, the elements that are instances of klass.
         */
        @JvmStatic
        fun o(preset: ScannerPreset, klass: Class<*>): List<Any?> =
            CollectionsKt___CollectionsJvmKt.filterIsInstance(preset, klass)

        @JvmStatic
        fun p(list: List<Any?>): List<Any> = CollectionsKt___CollectionsKt.filterNotNull(list)

        /**
         * Returns the first index of entry, or -1 when it is absent.
         */
        @JvmStatic
        fun q(iterable: Iterable<Any?>, entry: NavBackStackEntry): Int = CollectionsKt___CollectionsKt.indexOf(iterable, entry)

        /**
         * Returns buffer. The limit and truncated slots get 0 and null; mask bits 16 and 32 make
         * them fall back to their defaults, while bits 2, 4, 8 and 64 default separator, prefix,
         * postfix and transform.
         */
        @JvmStatic
        fun r(
            iterable: Iterable<Any?>,
            buffer: StringBuilder,
            separator: String,
            prefix: String,
            postfix: String,
            transform: Function1<Any?, CharSequence>?,
            mask: Int
        ): Appendable =
            CollectionsKt___CollectionsKt.`joinTo$default`(iterable, buffer, separator, prefix, postfix, 0, null, transform, mask, null)

        /**
         * Bits 1, 2, 4 and 32 default separator, prefix, postfix and transform. Bits 8 and 16
         * replace the 0 limit and the null truncated with no limit and "...".
         */
        @JvmStatic
        fun s(
            iterable: Iterable<Any?>,
            separator: String,
            prefix: String,
            postfix: String,
            transform: Function1<Any?, CharSequence>?,
            mask: Int
        ): String =
            CollectionsKt___CollectionsKt.`joinToString$default`(iterable, separator, prefix, postfix, 0, null, transform, mask, null)

        @JvmStatic
        fun t(collection: Collection<Any?>, transform: Function1<Any?, Any?>): List<Any?> =
            CollectionsKt___CollectionsKt.map(collection, transform)

        /**
         * Returns null for an empty list.
         */
        @JvmStatic
        fun u(list: List<Comparable<Any>?>): Comparable<Any>? = CollectionsKt___CollectionsKt.maxOrNull(list)

        @JvmStatic
        fun v(list: ArrayList<Comparable<Any>?>): Comparable<Any>? = CollectionsKt___CollectionsKt.minOrNull(list)

        /**
         * Throws NoSuchElementException on an empty list; a NaN element makes the result NaN.
         */
        @JvmStatic
        fun w(list: List<Double>): Double = CollectionsKt___CollectionsKt.minOrThrow(list)

        /**
         * Returns a new list with elements appended after the list's own elements.
         */
        @JvmStatic
        fun x(list: List<Any?>, elements: Array<Any?>): List<Any?> = CollectionsKt___CollectionsKt.plus(list, elements)

        /**
         * Throws NoSuchElementException on an empty collection.
         */
        @JvmStatic
        fun y(collection: Collection<Any?>, random: Random.Default): Any? = CollectionsKt___CollectionsKt.random(collection, random)

        @JvmStatic
        fun z(iterable: MutableIterable<Any?>, predicate: Function1<Any?, Boolean>) {
            // Removes, through the iterator, each element matching predicate.
            CollectionsKt__MutableCollectionsKt.removeAll(iterable, predicate)
        }
    }
}
