/*
 * Small inline helpers that bundle repeated call sequences: Compose Composer group and node
 * bookkeeping, hash combining, StringBuilder concatenation, and glue for Firebase protobuf field
 * descriptors, Voyager screen models and Kotlin reflection. The Composer helpers only start or end
 * parts of the group tree and leave the rest open, so callers must keep each start balanced with
 * its matching end.
 */
package pl.lanrator.ui.base

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.ScreenModelStore
import cafe.adriel.voyager.core.platform.multiplatformName
import cafe.adriel.voyager.core.screen.Screen
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import org.koin.core.scope.Scope
import pl.lanrator.domain.globalKoin
import pl.lanrator.domain.synchronization.engine.Priority

/**
 * Ends the current replace group and then the node around it, so it must follow a startNode that
 * has a replace group open inside it; returns the result of isTraceInProgress.
 */
inline fun Composer.endNodeAndCheckTrace(): Boolean {
    endReplaceGroup(); endNode(); return isTraceInProgress()
}

/**
 * Opens the outer and then the inner replaceable group and leaves both open, so the caller closes
 * them in reverse order; returns true when screen differs from the value recorded at this slot.
 */
inline fun Composer.startGroupsAndCheckScreen(outerKey: Int, innerKey: Int, screen: Screen): Boolean {
    startReplaceableGroup(outerKey); startReplaceableGroup(innerKey); return changed(screen)
}

/**
 * Builds the receiver's whole accumulated text, including what it held before, opens a replaceable
 * group under key and checks that text against the stored one; the group stays open.
 */
inline fun StringBuilder.appendAndCheckChanged(text: String, composer: Composer, key: Int): Boolean {
    val s = append(text).toString(); composer.startReplaceableGroup(key); return composer.changed(s)
}

/**
 * Returns (hash + acc) * multiplier, wrapping on Int overflow; e.g. hash 5, acc 3, multiplier 31
 * gives 248, and passing each result back as acc folds several values into one key.
 */
inline fun Dp.hashDpCombine(acc: Int, multiplier: Int) = (this.hashCode() + acc) * multiplier
inline fun Color.hashColorCombine(acc: Int, multiplier: Int) = (this.hashCode() + acc) * multiplier
inline fun List<*>.hashListCombine(acc: Int, multiplier: Int) = (this.hashCode() + acc) * multiplier
inline fun Boolean.hashBooleanCombine(acc: Int, multiplier: Int) = (this.hashCode() + acc) * multiplier
@Suppress("NOTHING_TO_INLINE") inline fun Float.hashFloatCombine(acc: Int, multiplier: Int) = (this.hashCode() + acc) * multiplier

@Suppress("NOTHING_TO_INLINE")
inline fun Float.shiftScaleOffset(origin: Float, scale: Float, offset: Float): Float = (this - origin) * scale + offset

@Suppress("NOTHING_TO_INLINE")
inline fun FieldDescriptor.Builder.withProtobufTag(tag: Int) = withProperty(AtProtobuf.builder().tag(tag).build()).build()

@Suppress("NOTHING_TO_INLINE")
inline fun Composer.rememberedValueInGroup(startKey: Int): Any? {
    endReplaceGroup(); startReplaceGroup(startKey); return rememberedValue()
}

/**
 * The number goes after the string: 7.concatIntString("n=") gives "n=7".
 */
@Suppress("NOTHING_TO_INLINE") inline fun Int.concatIntString(string: String) = StringBuilder(string).append(this).toString()
@Suppress("NOTHING_TO_INLINE") inline fun RecyclerView.appendExceptionLabel(stringBuilder: StringBuilder) = stringBuilder.append(this.exceptionLabel()).toString()
@Suppress("NOTHING_TO_INLINE") inline fun Fragment.concatFragment(prefix: String, suffix: String) = StringBuilder(prefix).append(this).append(suffix).toString()
/**
 * These mutate the caller's builder and return its full text, e.g. 1.5f with ',' on a builder
 * holding "x=" gives "x=1.5,".
 */
@Suppress("NOTHING_TO_INLINE") inline fun Float.appendFloatChar(stringBuilder: StringBuilder, ch: Char) = stringBuilder.append(this).append(ch).toString()
@Suppress("NOTHING_TO_INLINE") inline fun Int.appendIntChar(stringBuilder: StringBuilder, ch: Char) = stringBuilder.append(this).append(ch).toString()
@Suppress("NOTHING_TO_INLINE") inline fun Boolean.appendBooleanString(stringBuilder: StringBuilder, str: String) = stringBuilder.append(this).append(str).toString()

@Suppress("NOTHING_TO_INLINE")
inline fun newBuilderJoin(text1: String, text2: String, text3: String): StringBuilder =
    StringBuilder(text1).append(text2).append(text3)

@Suppress("NOTHING_TO_INLINE")
inline fun List<Priority>.plusAfterPriority(clazz: Class<*>): List<Priority> = plus(Priority.After(clazz))

@Suppress("NOTHING_TO_INLINE")
inline fun ScreenModelStore.setLastKeyAndGetModels(key: String): Map<String, ScreenModel> {
    lastScreenModelKey.value = key; return screenModels
}

@Suppress("NOTHING_TO_INLINE")
inline fun ComposeUiNode.Companion.setNodeUpdaters(
    composer: Composer,
    measurePolicy: MeasurePolicy,
    localsComposer: Composer,
    localMap: CompositionLocalMap,
): (ComposeUiNode, Int) -> Unit {
    // Each Updater.set call writes its value into the node only when the node is new or the value
    // changed; SetCompositeKeyHash is returned for the caller to apply with the key hash.
    Updater<ComposeUiNode>(composer).set(measurePolicy, SetMeasurePolicy)
    Updater<ComposeUiNode>(localsComposer).set(localMap, SetResolvedCompositionLocals)
    return SetCompositeKeyHash
}

@Suppress("NOTHING_TO_INLINE")
inline fun mutableProperty1Of(clazz: Class<*>, name: String, getter: String, field: Int): KMutableProperty1<*, *> =
    Reflection.mutableProperty1(MutablePropertyReference1Impl(clazz, name, getter, field))

@Suppress("NOTHING_TO_INLINE")
inline fun Color.appendColorString(string: String, stringBuilder: StringBuilder) {
    stringBuilder.append(this).append(string)
}

@Suppress("NOTHING_TO_INLINE")
inline fun DrawContext.restoreCanvasAndSize(size: Size) {
    canvas.restore(); this.size = size
}

@Suppress("NOTHING_TO_INLINE")
inline fun ComposeUiNode.Companion.setModifierAndStartGroup(composer: Composer, modifier: Modifier, localComposer: Composer, localKey: Int) {
    // The replace group opened on localComposer stays open for the caller to end.
    Updater<ComposeUiNode>(composer).set(modifier, SetModifier); localComposer.startReplaceGroup(localKey)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Class<*>.appendMultiplatformName(stringBuilder: StringBuilder, ch: Char) {
    // Appends the Voyager multiplatformName of the receiver's Kotlin class, then ch; nothing is
    // returned.
    stringBuilder.append(this.kotlin.multiplatformName).append(ch)
}

@Suppress("NOTHING_TO_INLINE") inline fun <T> Int.updateValueAndApply(composer: Composer, key: Int, noinline block: T.(Int) -> Unit) {
    // Stores the receiver as the remembered value at the current slot, then schedules block to run
    // on the current node with key as its argument.
    composer.updateRememberedValue(this); composer.apply(key, block)
}
