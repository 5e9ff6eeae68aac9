/*
 * Collects small top-level helpers, each bundling a few fixed steps: Compose group and node
 * bookkeeping, remembered state creation, Modifier shapes built from raw dp floats and packed
 * color longs, FieldDescriptor property building, Koin module registration and string joining. The
 * helpers share no state and work only on the composer, builder or module passed in. Several of
 * them end or start composer groups or nodes, so they must be called where the caller's group
 * sequence expects that step. The file-level suppression allows calls to library members that are
 * normally not visible, such as resetCachedX and indexPrimaryType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.lanrator.ui.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa
import com.google.android.gms.internal.mlkit_vision_common.zzae
import com.google.android.gms.measurement.internal.zzio
import com.google.firebase.encoders.FieldDescriptor

import kotlin.jvm.internal.DefaultConstructorMarker

import kotlinx.coroutines.CoroutineScope

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/**
 * Closes the caller's open replace group and opens a new one under key. It then reports whether
 * scope differs from the instance recorded at this slot. The caller must later end the group
 * opened here.
 */
fun hasScopeChanged(composer: Composer, key: Int, scope: CoroutineScope): Boolean {
    composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    return composer.changedInstance(scope)
}

/**
 * Runs content with the given changed bitmask, then returns isTraceInProgress, so one call both
 * composes and reports tracing.
 */
fun invokeComposable(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int): Boolean {
    content(composer, changed)
    return isTraceInProgress()
}

/**
 * The descriptor gets a single property, a zzae encoder holding value, and build finishes the
 * builder.
 */
fun withIntegerProperty(value: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    val encoder = zzae().apply { zza(value) }
    return builder.withProperty(encoder.zzb()).build()
}

/**
 * content must emit inside a node the caller started. endNode closes that node only after content
 * returns.
 */
fun invokeComposableAndEndNode(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int): Boolean {
    content(composer, changed)
    composer.endNode()
    return isTraceInProgress()
}

/**
 * Sets the modifier on the current node through Updater. It returns value unchanged, since
 * Dp(value).value is the same float.
 */
fun setModifierAndDp(companion: ComposeUiNode.Companion, composer: Composer, modifier: Modifier, value: Float): Float {
    Updater<ComposeUiNode>(composer).set(modifier, companion.SetModifier)
    return Dp(value).value
}

/**
 * Example: seed 1, a style hash of 2 and multiplier 31 give 93. Int overflow wraps, and toInt has
 * no effect on an Int.
 */
fun hashWithStyle(seed: Int, multiplier: Int, style: TextStyle): Int {
    val styleHash = style.hashCode()
    return ((seed + styleHash) * multiplier).toInt()
}

/**
 * Works the same way as hashWithStyle, but hashes a String.
 */
fun hashWithString(seed: Int, multiplier: Int, text: String): Int {
    val textHash = text.hashCode()
    return ((seed + textHash) * multiplier).toInt()
}

/**
 * Clears the cached x position of the selection state, then returns the length of the whole text.
 */
fun BaseTextPreparedSelection<*>.resetAndGetTextLength(): Int {
    state.resetCachedX()
    return text.length
}

/**
 * Wraps factory in a KoinDefinition for this module, then returns first + second, so 3 and 4 give
 * 7.
 */
fun <T> Module.defineAndAdd(factory: FactoryInstanceFactory<T>, first: Int, second: Int): Int {
    KoinDefinition(this, factory)
    return first + second
}

/**
 * Writes the new state into the composer's current remembered slot. With mask 2,
 * structuralEqualityPolicy is used whatever policy is. With mask 0 and a null policy, !! throws a
 * NullPointerException. marker is not read.
 */
fun rememberDpState(value: Float, policy: SnapshotMutationPolicy<Dp>?, mask: Int, marker: Any?, composer: Composer): MutableState<Dp> {
    // Bit 2 of the mask selects the default policy, as a call with default arguments does.
    val state = mutableStateOf(Dp(value), if ((mask and 2) != 0) structuralEqualityPolicy() else policy!!)
    composer.updateRememberedValue(state)
    return state
}

/**
 * Follows the same mask and null rules as rememberDpState, for a Boolean state.
 */
fun rememberBooleanState(value: Boolean, policy: SnapshotMutationPolicy<Boolean>?, mask: Int, marker: Any?, composer: Composer): MutableState<Boolean> {
    // Bit 2 of the mask selects the default policy, as a call with default arguments does.
    val state = mutableStateOf(value, if ((mask and 2) != 0) structuralEqualityPolicy() else policy!!)
    composer.updateRememberedValue(state)
    return state
}

/**
 * color is a packed color long. toULong keeps its bits, and width and radius are given in dp.
 */
fun borderWithRadius(radius: Float, modifier: Modifier, width: Float, color: Long): Modifier {
    return modifier.border(Dp(width), Color(color.toULong()), RoundedCornerShape(Dp(radius)))
}

fun clipRounded(modifier: Modifier, radius: Float): Modifier {
    return modifier.clip(RoundedCornerShape(Dp(radius)))
}

/**
 * Fills the background with the color, clipped to a rounded shape of radius dp.
 */
fun backgroundRounded(modifier: Modifier, radius: Float, color: Long): Modifier {
    return modifier.background(Color(color.toULong()), RoundedCornerShape(Dp(radius)))
}

/**
 * Each call writes a new FocusRequester into the current remembered slot, replacing whatever the
 * slot held.
 */
fun rememberFocusRequester(composer: Composer): FocusRequester {
    val requester = FocusRequester()
    composer.updateRememberedValue(requester)
    return requester
}

/**
 * With mask 1 the default builder is used and capacity is ignored. With mask 0 and capacity 16,
 * that capacity is used. The replace group opened under key must be ended by the caller.
 */
fun createAnnotatedBuilder(capacity: Int, mask: Int, key: Int, composer: Composer, marker: DefaultConstructorMarker?): AnnotatedString.Builder {
    // Bit 1 of the mask selects the default capacity, as a call with default arguments does.
    val builder = if ((mask and 1) != 0) AnnotatedString.Builder() else AnnotatedString.Builder(capacity)
    composer.startReplaceGroup(key)
    return builder
}

/**
 * Finishes the given builder with a zzfa property holding value and does not keep that descriptor.
 * It returns a fresh builder for name, so a chain of properties can continue.
 */
fun builderWithIntProperty(value: Int, builder: FieldDescriptor.Builder, name: String): FieldDescriptor.Builder {
    val encoder = zzfa().apply { zza(value) }
    builder.withProperty(encoder.zzb()).build()
    return FieldDescriptor.builder(name)
}

/**
 * Works like withIntegerProperty, but with a zzfa encoder.
 */
fun withCodedProperty(value: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    val encoder = zzfa().apply { zza(value) }
    return builder.withProperty(encoder.zzb()).build()
}

@OptIn(InternalComposeApi::class)
fun consumeHurtNavigator(composer: Composer): Any? {
    composer.endReplaceGroup()
    return composer.consume(LocalHurtNavigator)
}

/**
 * Example: head "a", first 1, middle "-" and second 2 give "a1-2".
 */
fun concatWithInts(first: Int, second: Int, head: String, middle: String): String {
    return StringBuilder(head)
        .append(first)
        .append(middle)
        .append(second)
        .toString()
}

/**
 * The number goes before text: a builder holding "x", with number 5 and text "y", gives "x5y".
 * builder keeps the appended content.
 */
fun appendIntThenString(text: String, number: Int, builder: StringBuilder): String {
    builder.append(number)
    builder.append(text)
    return builder.toString()
}

fun concatFourStrings(text1: String, text2: String, text3: String, text4: String): String {
    return text1 + text2 + text3 + text4
}

/**
 * builder is changed in place, and the returned string includes everything it held before.
 */
fun appendTwoAndGet(builder: StringBuilder, text1: String, text2: String): String {
    builder.append(text1)
    builder.append(text2)
    return builder.toString()
}

/**
 * Booleans are appended as words: "a", true, "b", false, "c" give "atruebfalsec". The builder is
 * returned, not a String.
 */
fun buildMixedString(head: String, middle: String, tail: String, flag1: Boolean, flag2: Boolean): StringBuilder {
    return StringBuilder(head)
        .append(flag1)
        .append(middle)
        .append(flag2)
        .append(tail)
}

/**
 * Creates a single-instance factory and indexes it in this module under the definition's primary
 * type, then returns it.
 */
fun <T> Module.registerSingleFactory(definition: BeanDefinition<T>): SingleInstanceFactory<T> {
    val factory = SingleInstanceFactory(definition)
    indexPrimaryType(factory)
    return factory
}

/**
 * The built descriptor is not returned; only the receiver builder is affected.
 */
fun FieldDescriptor.Builder.addIntProperty(value: Int) {
    val encoder = zzfa().apply { zza(value) }
    withProperty(encoder.zzb()).build()
}

/**
 * Passes event to zza on the object reached through zzaW().zze().
 */
fun zzio.sendAnalyticsEvent(event: String) {
    zzaW().zze().zza(event)
}

/**
 * Appends the four strings to builder in argument order.
 */
fun appendFourStrings(builder: StringBuilder, text1: String, text2: String, text3: String, text4: String) {
    builder.append(text1)
    builder.append(text2)
    builder.append(text3)
    builder.append(text4)
}

@Composable
fun spacerHeight(value: Float, companion: Modifier.Companion): Boolean {
    Spacer(companion.height(Dp(value)))
    currentComposer.endNode()
    return isTraceInProgress()
}

/**
 * Closes two nested nodes, innermost first, so the caller must have two open.
 */
fun endTwoNodes(composer: Composer): Boolean {
    composer.endNode()
    composer.endNode()
    return isTraceInProgress()
}
