/*
 * Gives Java-callable wrappers over the standard string helpers for prefix and suffix tests,
 * search, splitting, substring extraction, replacement and padding. Several wrappers fix a
 * delimiter, a case flag or a fallback. When a substring helper gets mask 2, its fallback
 * defaults, so a missing delimiter returns the whole input; the wrappers that pass "" return an
 * empty string instead. Mask bit n defaults the n-th parameter after the receiver, and no state is
 * kept.
 */
package kotlin.text

import kotlin.ranges.IntRange

// Static forwarders to the string helpers; the trailing `mask` arguments are default-argument bit masks.
abstract class StringsKt : StringsKt___StringsKt() {
    companion object {
        /**
         * Mask 16 makes the comparison case-sensitive. It compares the first length chars of both
         * strings and is false if either string is shorter.
         */
        @JvmStatic
        fun A(length: Int, text: String, other: String): Boolean =
            StringsKt__StringsJVMKt.`regionMatches$default`(text, 0, other, 0, length, false, 16, null)

        @JvmStatic
        fun B(text: String, prefix: String): String = StringsKt__StringsKt.removePrefix(text, prefix)

        @JvmStatic
        fun C(text: String, suffix: String): String = StringsKt__StringsKt.removeSuffix(text, suffix)

        /**
         * Strips quotes only when both ends have one: "\"ab\"" gives ab, while "\"ab" stays as is.
         */
        @JvmStatic
        fun D(text: String): String = StringsKt__StringsKt.removeSurrounding(text, "\"")

        /**
         * A negative n throws IllegalArgumentException.
         */
        @JvmStatic
        fun E(n: Int, text: String): String = StringsKt__StringsJVMKt.repeat(text, n)

        @JvmStatic
        fun F(text: String, oldChar: Char, newChar: Char): String =
            StringsKt__StringsJVMKt.`replace$default`(text, oldChar, newChar, false, 4, null)

        /**
         * Mask 4 keeps case-sensitive matching and replaces every occurrence.
         */
        @JvmStatic
        fun G(text: String, oldValue: String, newValue: String): String =
            StringsKt__StringsJVMKt.`replace$default`(text, oldValue, newValue, false, 4, null)

        /**
         * Drops what precedes the last "/" but keeps the slash, so "a/b/c" gives "/c"; text
         * without "/" is returned unchanged.
         */
        @JvmStatic
        fun H(text: String): String = StringsKt__StringsKt.`replaceBeforeLast$default`(text, "/", "", null, 4, null)

        /**
         * Replaces the inclusive range within a run of thirteen '0' chars, and the result's length
         * changes with the replacement. For example, range 0..2 and "7" yield "7" followed by ten
         * zeros.
         */
        @JvmStatic
        fun I(replacement: String, range: IntRange): CharSequence =
            StringsKt__StringsKt.replaceRange("0000000000000", range, replacement)

        /**
         * Limit 0 means no limit; mask bit 2 swaps the given ignoreCase for false.
         */
        @JvmStatic
        fun J(sequence: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, mask: Int): List<String> =
            StringsKt__StringsKt.`split$default`(sequence, delimiters, ignoreCase, 0, mask, null)

        /**
         * Empty parts are kept, so "a,,b" split on ',' gives a, "" and b.
         */
        @JvmStatic
        fun K(text: String, delimiters: CharArray): List<String> =
            StringsKt__StringsKt.`split$default`(text, delimiters, false, 0, 6, null)

        /**
         * Checks case-insensitively whether prefix matches at startIndex.
         */
        @JvmStatic
        fun L(startIndex: Int, text: String, prefix: String): Boolean =
            StringsKt__StringsJVMKt.startsWith(text, prefix, startIndex, true)

        @JvmStatic
        fun M(text: String, prefix: String): Boolean = StringsKt__StringsJVMKt.startsWith(text, prefix, true)

        @JvmStatic
        fun N(startIndex: Int, text: String, prefix: String): Boolean =
            StringsKt__StringsJVMKt.`startsWith$default`(text, prefix, startIndex, false, 4, null)

        @JvmStatic
        fun O(text: String, char: Char): Boolean = StringsKt__StringsKt.`startsWith$default`(text, char, false, 2, null)

        @JvmStatic
        fun P(text: String, prefix: String): Boolean =
            StringsKt__StringsJVMKt.`startsWith$default`(text, prefix, false, 2, null)

        /**
         * Uses the first "_" only, so "a_b_c" gives "b_c"; text with no "_" gives "".
         */
        @JvmStatic
        fun Q(text: String): String = StringsKt__StringsKt.substringAfter(text, "_", "")

        /**
         * "Outer$Inner" gives "Inner"; without '$' the whole text comes back.
         */
        @JvmStatic
        fun R(text: String): String = StringsKt__StringsKt.`substringAfter$default`(text, '$', null, 2, null)

        @JvmStatic
        fun S(text: String, delimiter: String): String =
            StringsKt__StringsKt.`substringAfter$default`(text, delimiter, null, 2, null)

        /**
         * "a.b.c" gives "c"; text with no dot gives "".
         */
        @JvmStatic
        fun T(text: String): String = StringsKt__StringsKt.substringAfterLast(text, '.', "")

        @JvmStatic
        fun U(text: String): String = StringsKt__StringsKt.`substringAfterLast$default`(text, ".", null, 2, null)

        @JvmStatic
        fun V(text: String, delimiter: Char): String =
            StringsKt__StringsKt.`substringAfterLast$default`(text, delimiter, null, 2, null)

        /**
         * "a_b_c" gives "a"; text with no "_" gives "".
         */
        @JvmStatic
        fun W(text: String): String = StringsKt__StringsKt.substringBefore(text, "_", "")

        @JvmStatic
        fun X(text: String, delimiter: Char): String =
            StringsKt__StringsKt.`substringBefore$default`(text, delimiter, null, 2, null)

        @JvmStatic
        fun Y(text: String, delimiter: String): String =
            StringsKt__StringsKt.`substringBefore$default`(text, delimiter, null, 2, null)

        /**
         * "a.b.c" gives "a.b"; text with no dot gives "".
         */
        @JvmStatic
        fun Z(text: String): String = StringsKt__StringsKt.substringBeforeLast(text, ".", "")

        @JvmStatic
        fun a0(text: String, delimiter: Char): String =
            StringsKt__StringsKt.`substringBeforeLast$default`(text, delimiter, null, 2, null)

        /**
         * Mask 1 uses the "|" margin: the bar and the blanks before it are cut from lines that
         * have it, and a blank first or last line is dropped.
         */
        @JvmStatic
        fun b0(text: String): String = StringsKt__IndentKt.`trimMargin$default`(text, null, 1, null)

        @JvmStatic
        fun f(builder: StringBuilder, vararg values: String) {
            StringsKt__StringBuilderKt.append(builder, *values)
        }

        /**
         * Builds a string from chars startIndex until 8; a shorter array or a startIndex above 8
         * throws.
         */
        @JvmStatic
        fun g(chars: CharArray, startIndex: Int): String = StringsKt__StringsJVMKt.concatToString(chars, startIndex, 8)

        /**
         * Matches case-insensitively.
         */
        @JvmStatic
        fun h(text: String, other: String): Boolean = StringsKt__StringsKt.contains(text, other, true)

        @JvmStatic
        fun i(sequence: CharSequence, char: Char): Boolean =
            StringsKt__StringsKt.`contains$default`(sequence, char, false, 2, null)

        @JvmStatic
        fun j(sequence: CharSequence, other: CharSequence): Boolean =
            StringsKt__StringsKt.`contains$default`(sequence, other, false, 2, null)

        /**
         * Empty text yields "".
         */
        @JvmStatic
        fun k(text: String): String = StringsKt___StringsKt.drop(text, 1)

        /**
         * Matches case-insensitively, so "A.CLASS" counts.
         */
        @JvmStatic
        fun l(text: String): Boolean = StringsKt__StringsJVMKt.endsWith(text, ".class", true)

        @JvmStatic
        fun m(sequence: CharSequence): Boolean = StringsKt__StringsKt.`endsWith$default`(sequence, ".xml", false, 2, null)

        @JvmStatic
        fun n(text: String, char: Char): Boolean = StringsKt__StringsKt.`endsWith$default`(text, char, false, 2, null)

        @JvmStatic
        fun o(text: String, suffix: String): Boolean =
            StringsKt__StringsJVMKt.`endsWith$default`(text, suffix, false, 2, null)

        /**
         * Ignores case; two nulls are equal, but one null is not equal to a string.
         */
        @JvmStatic
        fun p(text: String?, other: String?): Boolean = StringsKt__StringsJVMKt.equals(text, other, true)

        @JvmStatic
        fun q(text: String?, other: String?): Boolean =
            StringsKt__StringsJVMKt.`equals$default`(text, other, false, 2, null)

        /**
         * Empty text throws NoSuchElementException.
         */
        @JvmStatic
        fun r(text: String): Char = StringsKt___StringsKt.first(text)

        /**
         * "" gives the empty range 0..-1.
         */
        @JvmStatic
        fun s(text: String): IntRange = StringsKt__StringsKt.getIndices(text)

        /**
         * Mask bit 2 defaults startIndex to 0, and bit 4 defaults ignoreCase to false; the result
         * is -1 when the char is absent.
         */
        @JvmStatic
        fun t(sequence: CharSequence, char: Char, startIndex: Int, mask: Int): Int =
            StringsKt__StringsKt.`indexOf$default`(sequence, char, startIndex, false, mask, null)

        @JvmStatic
        fun u(sequence: CharSequence, string: String, ignoreCase: Boolean, mask: Int): Int =
            StringsKt__StringsKt.`indexOf$default`(sequence, string, 0, ignoreCase, mask, null)

        /**
         * Mask bit 2 swaps startIndex for the last index, so the search runs backward from the
         * end.
         */
        @JvmStatic
        fun v(startIndex: Int, mask: Int, text: String, string: String): Int =
            StringsKt__StringsKt.`lastIndexOf$default`(text, string, startIndex, false, mask, null)

        @JvmStatic
        fun w(sequence: CharSequence, char: Char, startIndex: Int, mask: Int): Int =
            StringsKt__StringsKt.`lastIndexOf$default`(sequence, char, startIndex, false, mask, null)

        /**
         * Splits on \r\n, \n and \r; a trailing newline leaves a final "".
         */
        @JvmStatic
        fun x(text: String): List<String> = StringsKt__StringsKt.lines(text)

        /**
         * "42" with length 5 gives "00042". Longer text is unchanged, and a negative length
         * throws.
         */
        @JvmStatic
        fun y(length: Int, text: String): String = StringsKt__StringsKt.padStart(text, length, '0')

        /**
         * Mask 1 prefixes each line with the default four-space indent.
         */
        @JvmStatic
        fun z(text: String): String = StringsKt__IndentKt.`prependIndent$default`(text, null, 1, null)
    }
}
