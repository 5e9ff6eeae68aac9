/*
 * Gives Java-callable static entry points for array searching, copying, filling, joining and
 * sorting. Every method forwards one call to the standard array helpers, with some arguments
 * fixed. The companion keeps no state, so the methods can be called in any order. In the
 * `$default` calls, bit n of the mask means the n-th parameter after the array takes its default,
 * and the literal passed in that slot is ignored. For example, fill with mask 6 defaults fromIndex
 * and toIndex and so covers the whole array.
 */
package kotlin.collections

import pl.lanrator.DeepLinkFunctionDispatcher
import kotlin.reflect.jvm.internal.`JvmFunctionSignature$FakeJavaAnnotationConstructor$special$$inlined$sortedBy$1`
import kotlinx.coroutines.internal.Symbol

// Static forwarders to the array helpers; the trailing `mask` arguments are default-argument bit masks.
abstract class ArraysKt : ArraysKt___ArraysKt() {
    companion object {
        @JvmStatic
        fun b(array: FloatArray, element: Float): Int =
            ArraysKt___ArraysJvmKt.`binarySearch$default`(array, element, 0, 0, 6, null)

        @JvmStatic
        fun c(source: ByteArray, destination: ByteArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            // Copies source[startIndex until endIndex] into destination from destinationOffset.
            // Indices outside either array throw IndexOutOfBoundsException.
            ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun d(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun e(source: FloatArray, destination: FloatArray, endIndex: Int) {
            // Copies source[0 until endIndex] to the start of destination.
            ArraysKt___ArraysJvmKt.copyInto(source, destination, 0, 0, endIndex)
        }

        @JvmStatic
        fun f(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun g(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun h(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
            // Mask 2 defaults only destinationOffset to 0, so startIndex and endIndex are used as
            // given.
            ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, 0, startIndex, endIndex, 2, null)
        }

        @JvmStatic
        fun i(source: FloatArray, destination: FloatArray) {
            // Mask 6 defaults destinationOffset and startIndex to 0 but keeps the literal endIndex
            // 6, so exactly the first six floats are copied. Source needs at least six elements,
            // and destination needs room for six.
            ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, 0, 0, 6, 6, null)
        }

        @JvmStatic
        fun j(source: IntArray, destination: IntArray, destinationOffset: Int, endIndex: Int, mask: Int) {
            // With mask 0 every passed value is used. Bit 2 defaults destinationOffset to 0, and
            // bit 8 replaces endIndex with source.size.
            ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, destinationOffset, 0, endIndex, mask, null)
        }

        @JvmStatic
        fun k(source: LongArray, destination: LongArray, destinationOffset: Int) {
            // Mask 12 defaults startIndex and endIndex, so the whole source is copied starting at
            // destinationOffset.
            ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, destinationOffset, 0, 0, 12, null)
        }

        /**
         * Returns destination after copying source[0 until endIndex] to its start, unless mask bit
         * 8 makes endIndex default to source.size.
         */
        @JvmStatic
        fun l(source: Array<Any?>, destination: Array<Any?>, endIndex: Int, mask: Int): Array<Any?> =
            ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, 0, 0, endIndex, mask, null)

        @JvmStatic
        fun m(array: LongArray, toIndex: Int) {
            // Fills indices 0 until toIndex with one fixed Long constant; slots from toIndex
            // onward keep their values.
            ArraysKt___ArraysJvmKt.fill(array, 9223372034707292159L, 0, toIndex)
        }

        @JvmStatic
        fun n(array: IntArray, element: Int) {
            // Mask 6 defaults fromIndex and toIndex, so every slot gets element.
            ArraysKt___ArraysJvmKt.`fill$default`(array, element, 0, 0, 6, null)
        }

        @JvmStatic
        fun o(array: LongArray, element: Long) {
            ArraysKt___ArraysJvmKt.`fill$default`(array, element, 0, 0, 6, null)
        }

        @JvmStatic
        fun p(array: Array<Any?>, element: Symbol) {
            ArraysKt___ArraysJvmKt.`fill$default`(array, element, 0, 0, 6, null)
        }

        @JvmStatic
        fun q(array: BooleanArray) {
            // Resets every slot to false.
            ArraysKt___ArraysJvmKt.`fill$default`(array, false, 0, 0, 6, null)
        }

        @JvmStatic
        fun r(array: Array<Any?>, buffer: StringBuilder, transform: Function1<Any?, CharSequence>?) {
            // Mask 50 defaults separator, limit and truncated, so elements are appended between
            // "<" and ">" with ", " between them, e.g. [1, 2] gives "<1, 2>". A null transform
            // uses each element's string form.
            ArraysKt___ArraysKt.`joinTo$default`(array, buffer, null, "<", ">", 0, null, transform, 50, null)
        }

        /**
         * Mask bits 1, 2, 4, 8 and 16 swap separator, prefix, postfix, limit and the null
         * truncated slot for their defaults.
         */
        @JvmStatic
        fun s(
            array: ByteArray,
            separator: String,
            prefix: String,
            postfix: String,
            limit: Int,
            transform: DeepLinkFunctionDispatcher?,
            mask: Int
        ): String =
            ArraysKt___ArraysKt.`joinToString$default`(array, separator, prefix, postfix, limit, null, transform, mask, null)

        /**
         * Mask 30 keeps the empty separator and transform and defaults the rest, so chars are
         * concatenated with nothing between them, e.g. ['a', 'b'] gives "ab".
         */
        @JvmStatic
        fun t(array: CharArray, transform: Function1<Char, CharSequence>?): String =
            ArraysKt___ArraysKt.`joinToString$default`(array, "", null, null, 0, null, transform, 30, null)

        /**
         * The limit and truncated slots carry 0 and null; mask bits 8 and 16 make them fall back
         * to no limit and "...".
         */
        @JvmStatic
        fun u(
            array: Array<Any?>,
            separator: String,
            prefix: String,
            postfix: String,
            transform: Function1<Any?, CharSequence>?,
            mask: Int
        ): String =
            ArraysKt___ArraysKt.`joinToString$default`(array, separator, prefix, postfix, 0, null, transform, mask, null)

        @JvmStatic
        fun v(array: IntArray, toIndex: Int) {
            // Sorts only indices 0 until toIndex in ascending order; later elements stay where
            // they are.
            ArraysKt___ArraysJvmKt.sort(array, 0, toIndex)
        }

        @JvmStatic
        fun w(array: Array<Any?>, toIndex: Int, comparator: Comparator<Any?>) {
            // Sorts the same 0 until toIndex span, ordered by comparator.
            ArraysKt___ArraysJvmKt.sortWith(array, comparator, 0, toIndex)
        }

        /**
         * Returns a new sorted list and leaves array unchanged. The sort is stable, so elements
         * the comparator ties keep their array order.
         */
        @JvmStatic
        fun x(
            array: Array<Any?>,
            comparator: `JvmFunctionSignature$FakeJavaAnnotationConstructor$special$$inlined$sortedBy$1`
        ): List<Any?> = ArraysKt___ArraysKt.sortedWith(array, comparator)
    }
}
