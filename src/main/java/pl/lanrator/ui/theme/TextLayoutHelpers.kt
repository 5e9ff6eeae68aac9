/*
 * Inline helpers for text styling, Compose modifiers and row measure policies, a width Spacer,
 * StringBuilder concatenation and Composer sequences that close groups and nodes. Several modifier
 * helpers also open a replace group as a side effect and leave it open, so their callers must end
 * it later. Double? values that are null are appended as the text "null".
 */
package pl.lanrator.ui.theme

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
@Suppress("NOTHING_TO_INLINE")
inline fun AnnotatedString.Builder.pushColoredStyle(style: TextStyle): Int = pushStyle(style.color(Black).toSpanStyle())

@Suppress("NOTHING_TO_INLINE")
inline fun ULong.multiplyULong(multiplier: Long): ULong = this * multiplier.toULong()

@Suppress("NOTHING_TO_INLINE")
inline fun Modifier.Companion.sizeModifier(size: Float, composer: Composer, depthAndSide: Int): Modifier =
    this.size(size.dp).also { composer.startReplaceGroup(depthAndSide) }

@Suppress("NOTHING_TO_INLINE")
inline fun Modifier.paddingModifier(padding: Float, composer: Composer, depthAndSide: Int): Modifier =
    this.padding(padding.dp).also { composer.startReplaceGroup(depthAndSide) }

@Suppress("NOTHING_TO_INLINE")
@Composable
inline fun Arrangement.rowSpacedPolicy(spacing: Float, alignment: Alignment.Vertical): MeasurePolicy =
    rowMeasurePolicy(spacedBy(spacing.dp), alignment)

@Suppress("NOTHING_TO_INLINE", "unused")
inline fun Bundle.getBundleValue(name: String, getter: String, property: String, tag: String): Any? = get(tag)

@Suppress("NOTHING_TO_INLINE") inline fun String.concatLong(long: Long) = StringBuilder(this).append(long).toString()
/**
 * The list appears in its toString form, e.g. "a".concatList(listOf(1, 2), "!") gives "a[1, 2]!".
 */
@Suppress("NOTHING_TO_INLINE") inline fun String.concatList(list: List<*>, string: String) = StringBuilder(this).append(list).append(string).toString()
@Suppress("NOTHING_TO_INLINE") inline fun Double?.appendDoubleString(stringBuilder: StringBuilder, str: String) = stringBuilder.append(this).append(str).toString()

@Suppress("NOTHING_TO_INLINE")
inline fun Char.newBuilderChar(text: String): StringBuilder = StringBuilder().append(text).append(this)

@Suppress("NOTHING_TO_INLINE")
inline fun newBuilderLists(text1: String, text2: String, text3: String, any1: List<*>, any2: List<*>): StringBuilder =
    StringBuilder(text1).append(any1).append(text2).append(any2).append(text3)

@Suppress("NOTHING_TO_INLINE")
inline fun Composer.noWhenBranchError(composerKey: Int): NoWhenBranchMatchedException {
    // Opens and closes an empty group so the group structure is recorded, then returns the
    // exception without throwing it; the caller throws it.
    startReplaceGroup(composerKey); endReplaceGroup(); return NoWhenBranchMatchedException()
}

@Suppress("NOTHING_TO_INLINE")
@Composable
inline fun Modifier.Companion.widthSpacer(width: Float) {
    Spacer(modifier = this.width(width.dp))
}

@Suppress("NOTHING_TO_INLINE")
inline fun Composer.endGroupNodeAndGroup() {
    endReplaceGroup(); endNode(); endReplaceGroup()
}

/**
 * These change the given builder and return nothing.
 */
@Suppress("NOTHING_TO_INLINE") inline fun appendDoublePairs(stringBuilder: StringBuilder, double1: Double?, string1: String, double2: Double?, string2: String) { stringBuilder.append(double1).append(string1).append(double2).append(string2) }
@Suppress("NOTHING_TO_INLINE") inline fun appendDoubleStrings(stringBuilder: StringBuilder, double: Double?, string1: String, string2: String, string3: String) { stringBuilder.append(double).append(string1).append(string2).append(string3) }
@Suppress("NOTHING_TO_INLINE") inline fun appendStringsDouble(stringBuilder: StringBuilder, string1: String, string2: String, double: Double?, string3: String) { stringBuilder.append(string1).append(string2).append(double).append(string3) }

@Suppress("NOTHING_TO_INLINE")
inline fun Composer.endNodesAndCheckTrace(): Boolean {
    // Closes one replace group and then two nested nodes.
    endReplaceGroup(); endNode(); endNode(); return isTraceInProgress()
}

@Suppress("NOTHING_TO_INLINE")
inline fun Composer.endGroupAndChangedState(outerKey: Int, state: State<*>): Boolean {
    // Compares the State object itself, not its current value, against the value stored under the
    // new outerKey group.
    endReplaceGroup(); startReplaceGroup(outerKey); return changed(state)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Modifier.sizeModifierOf(size: Float, composer: Composer, depthAndSide: Int): Modifier =
    this.size(size.dp).also { composer.startReplaceGroup(depthAndSide) }

@Suppress("NOTHING_TO_INLINE")
inline fun Composer.endThreeNodes(): Boolean {
    endNode(); endNode(); endNode(); return isTraceInProgress()
}
