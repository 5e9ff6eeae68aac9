/*
 * Shared top-level helpers for the UI layer: number and price formatting, text normalisation and
 * search highlighting, Compose modifiers, animation and state helpers, and Android calls for
 * sound, vibration, intents and image loading. Several helpers fetch the Context or UserService
 * from Koin instead of taking them as parameters, so they only work once Koin has been started.
 * Two process-wide maps hold shared state: decimalFormats caches DecimalFormat instances per
 * pattern and separator, and debounceMap records the last accepted time for each debounce key. The
 * Compose helpers use remember and derivedStateOf so that their results survive recomposition and
 * are recomputed only when the state they read changes.
 */
@file:JvmName("ExtensionsKt")

package pl.lanrator.ui.base

import com.fendedex.fenix.v2.presentation.base.DebounceResult
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.Toast

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.fendedex.fenix.v2.data.models.login.Attribute
import com.fendedex.fenix.v2.data.models.login.UserAttribute
import com.google.gson.annotations.SerializedName

import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.text.Collator
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.util.Locale

import kotlin.math.roundToInt
import kotlin.random.Random

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.koin.mp.KoinPlatformTools

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.globalKoin

import timber.log.Timber

private val isOlderImeDevice = Build.VERSION.SDK_INT < Build.VERSION_CODES.R

/**
 * Non-breaking space (U+00A0), used by decimal() as the grouping separator so a formatted amount
 * is not broken across lines between digit groups.
 */
val nbsp = 0xA0.toChar()

/**
 * Cache of DecimalFormat instances keyed by pattern plus separator. decimal() fills it lazily and
 * entries are never removed.
 */
private val decimalFormats = HashMap<String, DecimalFormat>()

/**
 * One-millisecond tween, for callers that need an AnimationSpec but want the value to jump almost
 * at once.
 */
val InstantAnimationSpec = TweenSpec<Float>(durationMillis = 1)

/**
 * Converts a TextUnit to a one-dimensional vector through its raw number and converts back as sp,
 * so only sp values round-trip unchanged. Example: 14.sp becomes AnimationVector1D(14f) and then
 * 14.sp again.
 */
private val SpToVector = TwoWayConverter<TextUnit, AnimationVector1D>(
    convertToVector = { textUnit -> AnimationVector1D(textUnit.value) },
    convertFromVector = { vector -> vector.value.sp },
)

/**
 * Evaluated once, on first use by lowercasePl or uppercasePl. It takes the first installed locale
 * whose country equals the string in the filter, and falls back to the default locale when none
 * matches or the lookup throws.
 */
val preferredPlLocale: Locale by lazy {
    try {
        Locale.getAvailableLocales().firstOrNull { it.country == "" } ?: Locale.getDefault()
    } catch (e: Throwable) {
        Locale.getDefault()
    }
}

/**
 * Matches runs of Unicode combining marks. After NFD decomposition, removing them leaves the base
 * letters: 'é' splits into 'e' plus U+0301, and only 'e' remains.
 */
private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()

/**
 * Matches strings made only of ASCII digits, with at least one digit required.
 */
val NUMBERS_ONLY_REGEX = Regex("^[0-9]+$")

// Lets only horizontal scrolling through by consuming the horizontal part before the child sees it
private val HorizontalScrollConsumer = object : NestedScrollConnection {
    // The returned Offset is what this parent consumes before its child. That is the full x delta
    // and none of y, so the child receives only the vertical part.
    override fun onPreScroll(available: Offset, source: NestedScrollSource) =
        available.copy(y = 0f)

    // Flings are split the same way: this parent keeps the horizontal velocity and leaves the
    // vertical velocity for the child.
    override suspend fun onPreFling(available: Velocity) = available.copy(y = 0f)
}

/**
 * Last accepted time per key, written only by debounceForResult. Entries stay for the life of the
 * process.
 */
private val debounceMap = HashMap<String, Long>()

private val regex = "".toRegex()

/**
 * Lookup used by replaceAccentWithTylda for each regex match. A match that has no entry here is
 * replaced with nothing.
 */
private val mapping = mapOf(
    "" to "",
    "" to "",
    "" to "",
    "" to "",
    "" to "",
    "" to "",
    "" to "",
    "" to "",
    "" to ""
)

/**
 * Only the text is saved, so selection and composition are lost. The restored value uses
 * TextFieldValue's default selection, which puts the cursor at the start.
 */
val textFieldValueSaver: Saver<TextFieldValue, String> = Saver(
    save = { it.text },
    restore = { TextFieldValue(it) }
)

val polishCollator: Collator = Collator.getInstance(Locale("", ""))

/**
 * Exposes SpToVector as a TextUnit companion extension, so it can be passed to animateValueAsState
 * like the built-in converters.
 */
val TextUnit.Companion.vectorConverterSp: TwoWayConverter<TextUnit, AnimationVector1D>
    get() = SpToVector

@Composable
fun animateSpAsState(
    targetValue: TextUnit,
    animationSpec: AnimationSpec<TextUnit> = spring(),
    label: String = "TextUnitAnimation",
    finishedListener: ((TextUnit) -> Unit)? = null
): State<TextUnit> {
    // Animates the numeric sp value through vectorConverterSp. A new target continues from the
    // current animated value, following animateValueAsState.
    return animateValueAsState(
        targetValue = targetValue,
        typeConverter = TextUnit.vectorConverterSp,
        animationSpec = animationSpec,
        label = label,
        finishedListener = finishedListener
    )
}

/**
 * Animates the TextStyle as the targetValue changes. Attempts to smoothly transition between
 * updates to the *targetValue* by interrupting any current animations, and starting a new animation
 * from the last frame of the current animation (for a smooth transition into the next animation).
 *
 * For best performance, pass in a *targetValue* that is stable between emissions.
 *
 * @param targetValue The target TextStyle value that is being animated to.
 */
@Composable
fun animateTextStyleAsState(
    targetValue: TextStyle,
    animationSpec: AnimationSpec<Float> = spring(),
    finishedListener: ((TextStyle) -> Unit)? = null,
): State<TextStyle> {
    // Progress fraction: 0 shows startValue, 1 shows endValue, and lerp blends the two styles in
    // between.
    val animatable = remember { Animatable(0f) }
    val startValue = remember { mutableStateOf(targetValue) }
    val endValue = remember { mutableStateOf(targetValue) }
    // Keyed on animatable.value, so a fresh derivedStateOf is created whenever the progress
    // changes. Each one reads the start, end and progress states to produce the style.
    val animatedState = remember(animatable.value) {
        derivedStateOf { lerp(startValue.value, endValue.value, animatable.value) }
    }
    LaunchedEffect(targetValue, animationSpec) {
        // Starts from the style currently on screen rather than from the previous target, so an
        // interrupted animation carries on from its midpoint instead of jumping.
        startValue.value = animatedState.value
        endValue.value = targetValue
        // Progress must return to 0 only after startValue is updated, so that lerp at 0 equals the
        // frame that was already visible.
        animatable.snapTo(0f)
        animatable.animateTo(1f, animationSpec)
        // Runs only when animateTo completes. If targetValue or animationSpec changes first, the
        // effect is cancelled and the listener is skipped.
        finishedListener?.invoke(animatedState.value)
    }
    return animatedState
}


fun Number.decimal(
    format: String = "#,##0.00",
    separator: Char = ',',
): String {
    // The key joins the pattern and the separator, so the same pattern with ',' and with '.' gets
    // two separate cached instances. Grouping always uses nbsp, and the remaining symbols come
    // from the default locale.
    val decimalFormat = decimalFormats.getOrPut(format + separator) {
        DecimalFormat(format, DecimalFormatSymbols(Locale.getDefault()).apply {
            decimalSeparator = separator
            groupingSeparator = nbsp
        })
    }

    // DecimalFormat rounds HALF_EVEN by default, so 0.125 with the default format becomes "0,12".
    // With defaults, 1234.5 becomes "1 234,50", where the gap is U+00A0.
    return decimalFormat.format(toDouble())
}

/**
 * Gross is price × (1 + VAT/100) × quantity, with VAT given in percent. Example: price 10.0, VAT
 * 23.0, quantity 2.0 gives 1.23 × 10 × 2 = 24.6, apart from floating-point error.
 */
fun netToGross(price: Double, productVat: Double, quantity: Double = 1.0): Double =
    1.0.plus(productVat.div(100)).times(price).times(quantity)

/**
 * Divides out the VAT factor and then multiplies by quantity. Example: grossToNet(12.3, 23.0, 2.0)
 * = 12.3 / 1.23 × 2 = 20.0.
 */
fun grossToNet(
    price: Double,
    productVat: Double,
    quantity: Double = 1.0,
) = price.div(1.0.plus(productVat.div(100))).times(quantity)

/**
 * Rounds to a multiple of countPerPackage: down by removing the remainder, otherwise up to the
 * next multiple. With 6: 14 goes down to 12 and up to 14 + (6 − 2) % 6 = 18. An exact 12 stays 12
 * because the outer % turns the added 6 into 0. A countPerPackage of 0 gives NaN, since Double % 0
 * is NaN.
 */
fun Number.roundOfCounter(countPerPackage: Double, roundDown: Boolean = false): Double {
    val number = toDouble()
    return if (roundDown) {
        number - number % countPerPackage
    } else {
        number + (countPerPackage - number % countPerPackage) % countPerPackage
    }
}

/**
 * Formats the number with decimal() and places the result in pattern as its %s argument. Example:
 * "Total: %s" with 12.5 gives "Total: 12,50".
 */
fun Number.asPrice(
    pattern: String = "%s",
    format: String = "#,##0.00",
    separator: Char = ',',
) = String.format(Locale.getDefault(), pattern, decimal(format, separator))

fun Number.asPriceRoundZero(
    pattern: String = "%s",
    format: String = "#,##0.00",
    separator: Char = ',',
): String {
    val price = decimal(format, separator)
    // The check compares text, so any value that rounds to "0,00", such as 0.004, also gives an
    // empty string. A negative value that rounds to zero formats as "-0,00" and goes through the
    // pattern instead.
    return if (price == "0,00") "" else String.format(Locale.getDefault(), pattern, price)
}

fun Number.asPercent(pattern: String = "%d%%"): String {
    // toInt truncates toward zero, so 12.9 gives "12%". In the default pattern, %% prints a
    // literal percent sign.
    return String.format(Locale.getDefault(), pattern, this.toInt())
}

/**
 * "#.###" keeps up to three fraction digits and drops trailing zeros: 1.5 gives "1,5" and 2.0
 * gives "2". The replace runs on the whole formatted string, so a '.' inside pattern becomes ','
 * as well.
 */
fun Number.asProductAmount(
    pattern: String = "%s",
    decimalFormat: DecimalFormat = DecimalFormat("#.###"),
) = String.format(pattern, decimalFormat.format(toDouble())).replace('.', ',')

/**
 * Behaves exactly like asProductAmount: up to three fraction digits, and every '.' in the result
 * becomes ','.
 */
fun Number.asWeight(
    pattern: String = "%s",
    decimalFormat: DecimalFormat = DecimalFormat("#.###"),
) = String.format(pattern, decimalFormat.format(toDouble())).replace('.', ',')

/**
 * The number is formatted with grouping and two decimals and then passed into pattern. Every '.'
 * in the final string is then turned into ','.
 */
fun Number.asWeightWithCurrency(
    pattern: String = "",
    decimalFormat: DecimalFormat = DecimalFormat("#,##0.00"),
) = String.format(pattern, decimalFormat.format(toDouble())).replace('.', ',')

fun <T : Comparable<T>> T.constrainToBounds(
    from: T,
    to: T,
    onConstrained: (isMax: Boolean) -> Unit = {},
): T {
    // Values already inside [from, to] come back unchanged and the callback is not called.
    // Example: 15.constrainToBounds(0, 10) returns 10 and calls onConstrained(true).
    return when {
        this < from -> {
            // value too low, constraining to lower bound
            onConstrained(false)
            from
        }

        this > to -> {
            // value too high, constraining to upper bound
            onConstrained(true)
            to
        }

        else -> this
    }
}

suspend fun String?.applyParamsToPimUrl(): String? {
    // A null receiver returns null before Koin is touched.
    var url = this ?: return null
    // Uses the business unit from the current session, and falls back to Cfg.bu when there is no
    // session or its businessUnit is null.
    val bu = KoinPlatformTools.defaultContext().get().get<UserService>().session()?.businessUnit ?: Cfg.bu
    url = url.replace("", bu)
    // The {ImageSize} and {ImageType} tokens are each replaced by the literal given in their call.
    url = url.replace("{ImageSize}", "")
    url = url.replace("{ImageType}", "")
    return url
}

fun String?.unitShown(
    titleCase: Boolean = false,
    allUpperCaseLetters: Boolean = false,
    threeLetterPackage: Boolean = false
): String? {
    // Shortens a unit label. A null input stays null.
    if (this == null) return null

    return if (allUpperCaseLetters) {
        // The upper-case branch returns three characters at most, with no dot trimming and no dot
        // added.
        this.uppercasePl().take(3)
    } else {
        if (this == "") return ""

        // The "Opak" check is case-sensitive and runs on the original text. When it matches and
        // threeLetterPackage is false, four characters are kept instead of three. Example:
        // "Opakowanie" becomes "opak", or "Opak" with titleCase.
        val shownText = this.lowercasePl()
            .take(
                if (!this.contains("Opak") || threeLetterPackage) 3
                else 4
            ).replaceFirstChar { firstChar ->
                if (titleCase) firstChar.titlecaseChar() else firstChar
            }

        "${shownText.trim('.')}${if (!this.endsWith("")) "." else ""}"
    }
}

/**
 * Case conversion follows preferredPlLocale rather than the current default, so the result does
 * not depend on when the default locale changes after that lazy value is first computed.
 */
fun String.lowercasePl(): String = lowercase(preferredPlLocale)

fun String.uppercasePl(): String = uppercase(preferredPlLocale)

fun CharSequence.unaccent(): String {
    // NFD splits precomposed letters into base letter plus marks, and the regex then removes the
    // marks. Letters that have no decomposition, such as 'ł' or 'ø', pass through that step
    // unchanged before the two literal replacements.
    return REGEX_UNACCENT.replace(Normalizer.normalize(this, Normalizer.Form.NFD), "")
        .replace("", "")
        .replace("", "")
}

fun String.replaceAccentWithTylda(): String {
    val lowercased = lowercasePl()
    // Any character with code 126 or less is plain ASCII, so a fully ASCII string skips the regex
    // pass.
    return if (lowercased.all { it.code <= 126 }) {
        // Do nothing - the string doesnt contain accented letters
        lowercased
    } else {
        // Replace accented letters with their mapped replacements
        lowercased.replace(regex) { match -> mapping[match.value] ?: "" }
    }
}

fun <T> List<T>.areContentsTheSame(that: List<T>): Boolean =
    (this - that).isEmpty() && (that - this).isEmpty()

fun List<String>.extractDistinctFilters(): List<String> {
    // The first distinct drops repeated whole entries before splitting. The second removes
    // duplicate pieces, keeping them in first-seen order. Pieces are trimmed, and blank ones are
    // discarded.
    return asSequence()
        .filterNotNull()
        .distinct()
        .map { filter ->
            filter.split(*charArrayOf())
                .map { it.trim() }
                .filterNot(String::isBlank)
        }
        .flatten()
        .distinct()
        .toList()
}

fun <T> List<T>.filterSmartQuery(
    query: String,
    selector: ((T) -> String),
): List<T> {
    // The query is trimmed and lower-cased before splitting. A blank query yields one empty piece,
    // which every string contains, so all items are kept.
    val filters = query.trim().lowercasePl().split(*charArrayOf())
    // An item is kept when its lower-cased selector text contains at least one piece (OR, not
    // AND).
    return if (filters.isEmpty()) this else this.filter { item ->
        if (filters.isEmpty()) false
        else filters.any { filter ->
            selector(item).lowercasePl().contains(filter)
        }
    }
}

fun Modifier.disabledHorizontalPointerInputScroll(disabled: Boolean = true): Modifier =
    if (disabled) {
        // Horizontal scroll and fling deltas are taken by this parent before nested children see
        // them. When disabled is false, the modifier is returned unchanged.
        this.nestedScroll(HorizontalScrollConsumer)
    } else this

/**
 * Passing s..s and b..b collapses the random picks in the range overload to exactly these values.
 * brightness is used as HSL lightness.
 */
@Composable
fun rememberCategoryColor(
    key: String,
    saturation: Float,
    brightness: Float,
) = rememberCategoryColor(
    key = key,
    saturation = saturation..saturation,
    lightness = brightness..brightness
)

@Composable
fun rememberCategoryColor(
    key: String,
    saturation: ClosedRange<Float>,
    lightness: ClosedRange<Float>,
): Color {
    // remember has no key, so a later change of key keeps the first colour. The Random is seeded
    // with key.hashCode(), so the same key always gives the same colour.
    return remember {
        val rnd = Random(key.hashCode())
        val s = key.lowercase()
        // The hue base is the first lower-cased character's offset from 'a' plus a random
        // fraction. For "c" this is 2 + r, which maps to about 27.7–41.5 degrees. Color.hsl
        // accepts hue only from 0 to 360, so the key must be non-empty and start with a–z.
        val float = (s[0].code - 'a'.code + rnd.nextFloat())
        var hue = (float * (1.0f / 26)) * 360.0f
        val sat = saturation.start + (rnd.nextFloat() * (saturation.endInclusive - saturation.start))
        val bri = lightness.start + (rnd.nextFloat() * (lightness.endInclusive - lightness.start))
        Color.hsl(hue = hue, saturation = sat, lightness = bri)
    }
}


/**
 * Forwards to clickableNoRipple with addModifier left at its default.
 */
@Deprecated("Use clickableNoRipple")
fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = clickableNoRipple(enabled = enabled, onClick = onClick)


fun Modifier.clickableNoRipple(
    enabled: Boolean = true,
    addModifier: Boolean = true,
    onClick: () -> Unit,
): Modifier = composed {
    if (addModifier) {
        clickable(
            indication = null,
            enabled = enabled,
            interactionSource = remember { MutableInteractionSource() },
            onClick = { onClick() }
        )
    } else this
}

@SuppressLint("ComposableNaming")
@Composable
fun fastImageRequest(
    url: String,
): ImageRequest = fastImageRequest(LocalContext.current, url = url)

fun fastImageRequest(
    context: Context,
    url: String,
): ImageRequest {
    // The Accept header asks for any image type. One drawable is shown while loading, when data is
    // null, and on error.
    return ImageRequest.Builder(context)
        .addHeader("Accept", "image/*")
        .placeholder(R.drawable.icon_placeholder_lack_of_product_list)
        .data(url)
        .fallback(R.drawable.icon_placeholder_lack_of_product_list)
        .error(R.drawable.icon_placeholder_lack_of_product_list)
        .build()
}

fun <T> Set<T>.select(item: T, selected: Boolean): Set<T> {
    // Returns a new set. Adding an item already present or removing a missing one leaves the
    // contents the same.
    return if (selected) plus(item) else minus(item)
}

/**
 * True when the list can move in either direction, i.e. its content is larger than the viewport.
 */
val LazyListState.canScroll get() = canScrollBackward || canScrollForward
val ScrollState.canScroll get() = canScrollBackward || canScrollForward

@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // The observer always calls the latest onEvent through this State, so a new lambda does not
    // re-register it.
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Re-keyed only when the lifecycle owner changes. The old observer is removed in onDispose
    // before the new lifecycle gets one.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            eventHandler.value(owner, event)
        }
        // addObserver replays events up to the current state, so onEvent may receive ON_CREATE,
        // ON_START and ON_RESUME straight away.
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/**
 * Resolves through the Context registered in Koin, so it can be used outside composition once Koin
 * is running.
 */
fun getStringResource(res: Int): String =
    KoinPlatformTools.defaultContext().get().get<Context>().getString(res)

/**
 * Timber.tag applies only to the next log call, so the getter is re-read and the tag is set to the
 * ViewModel's runtime class name on every use.
 */
val ViewModel.Log: Timber.Tree get() = Timber.tag(javaClass.simpleName)

val <E : Enum<E>> Enum<E>.toStringAsSerializedName: String
    get() = javaClass.getField(name).getAnnotation(SerializedName::class.java).value

fun List<UserAttribute>.hasAttribute(attributeId: Int): Boolean {
    // Matches when any value in any user's attributes has key equal to attributeId. Null lists,
    // entries and keys simply don't match.
    return if (isEmpty()) false
    else this.any { it.attributes.orEmpty().any { it?.values?.any { it?.key == attributeId } == true } }
}

fun List<UserAttribute>.getAttribute(attributeId: Int): Attribute? {
    // Flattens every user's attribute list and returns the first Attribute holding the key, or
    // null. The !! is reached only after isNotEmpty has shown that values is non-null.
    return this.flatMap { it.attributes.orEmpty() }.find {
        it?.values?.isNotEmpty() == true && it.values!!.any { it?.key == attributeId }
    }
}

fun List<UserAttribute>.hasOneOfAttributes(attributesIds: List<Int>): Boolean {
    // Like hasAttribute, but a value matches when its key equals any id in attributesIds. An empty
    // id list always gives false.
    return if (isEmpty()) false
    else this.any {
        it.attributes.orEmpty().any {
            it?.values?.any { value ->
                attributesIds.any { value?.key == it }
            } == true
        }
    }
}

fun playScannerSound() {
    try {
        // create returns null when the resource can't be prepared, which is why the null check
        // follows.
        val player = MediaPlayer.create(
            KoinPlatformTools.defaultContext().get().get<Context>(),
            R.raw.scanned_sound
        )
        if (player != null) {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            player.start()
            // Releasing in the completion listener frees the player once the sound ends. Any
            // exception is printed and swallowed so the caller continues.
            player.setOnCompletionListener { completedPlayer ->
                try {
                    completedPlayer.release()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Modifier.gesturesDisabled(disabled: Boolean): Modifier =
    if (disabled) pointerInput(Unit) {
        // Consume all pointer input events
        awaitPointerEventScope {
            while (true) {
                // The Initial pass runs from parent to child before children see the event.
                // Consuming every change here leaves nothing usable for the content. The loop ends
                // only when the pointerInput coroutine is cancelled.
                val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                event.changes.forEach { it.consume() }
            }
        }
    }
    else this

@Composable
fun Modifier.basketDeleteGesture(
    startedToDelete: Boolean = true, key: Boolean, offsetX: MutableFloatState,
    shouldShowDialog: MutableState<Boolean>
): Modifier =
    if (startedToDelete) pointerInput(key) {
        // pointerInput(key) restarts the detector when key changes, so onDragStart writes the
        // current key into shouldShowDialog. Each horizontal drag delta is added to offsetX.
        detectHorizontalDragGestures(
            onDragStart = { shouldShowDialog.value = key }
        ) { change, dragAmount ->
            change.consume()
            offsetX.floatValue += dragAmount
        }
    }
    else Modifier

fun debounce(
    key: String,
    time: Long = 500,
    body: () -> Unit,
) {
    // Same timing rule as debounceForResult, with the result discarded.
    debounceForResult(key, time, body)
}

fun <T> debounceForResult(
    key: String,
    time: Long = 500,
    body: () -> T,
): DebounceResult<T> {
    // A key never seen before reads as 0, so its first call runs.
    val lastActionTime: Long = debounceMap[key] ?: 0
    // Runs only when more than time has passed since the last accepted run. Rejected calls leave
    // the stored time alone, so the window counts from that run. Example: a run accepted at 1000
    // with time 500 blocks calls up to 1500, and a call at 1501 runs.
    return if (lastActionTime + time < now()) {
        // The timestamp is stored before body runs, so a body that throws still opens the window.
        debounceMap[key] = now()
        DebounceResult.Success(body())
    } else {
        Timber.tag("debounceForResult").w("Action ignored, debounce: $key")
        DebounceResult.Ingored(lastActionTime)
    }
}

@Throws(InterruptedException::class)
fun urlToBitmapBlocking(imageUrl: String): Bitmap {
    val context = globalKoin.get<Context>()
    val deferred = CompletableDeferred<Bitmap>()

// Launch a coroutine to perform the async operation
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val imageLoader = ImageLoader(context)

            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .allowHardware(false)
                .build()

            when (val result = imageLoader.execute(request)) {

                is SuccessResult -> {

                    // Assumes a bitmap-backed drawable. Any other drawable type throws
                    // ClassCastException, which the catch forwards to the deferred.
                    val bitmap =
                        (result.drawable as BitmapDrawable).bitmap
                    deferred.complete(bitmap)
                }

                is ErrorResult -> deferred.completeExceptionally(result.throwable)
                else -> deferred.completeExceptionally(Throwable("Unexpected result type"))
            }
        } catch (e: Throwable) {
            deferred.completeExceptionally(e)
        }
    }

// Blocking await the result
    return runBlocking { deferred.await() }
}

fun composeWebViewHtmlWrapper(
    html: String,
    verticalMarginPx: Int = 0,
    horizontalMarginPx: Int = 0,
    contentDivClasses: String = "",
    scripts: () -> String = { "" }
): String {
    // The class attribute is added only when contentDivClasses is not blank. Otherwise orEmpty
    // below inserts nothing.
    val divClassesParam = contentDivClasses.takeIf { it.isNotBlank() }?.let { "class=\"${contentDivClasses}\"" }
    val scriptsContent = scripts()
    // Wraps the fragment in a full page with a device-width viewport and body margins built from
    // the two pixel values. The scripts() output is placed after the content div. trim removes the
    // template's outer whitespace.
    return ("   \n    <html>\n        <head>\n" +
        "            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
        "        </head>\n" +
        "        <body style=\"margin: " + verticalMarginPx + "" + horizontalMarginPx + "px\">\n" +
        "            <div id=\"div\" " + divClassesParam.orEmpty() + "" + html + "         \n" +
        "            </div>\n" +
        "              " + scriptsContent + "\n" +
        "        </body>\n    </html>\n    ").trim()
}

@Composable
fun <T : Any> rememberMutableStateListOf(vararg elements: T): SnapshotStateList<T> =
    rememberSaveable(
        saver = listSaver<SnapshotStateList<T>, T>(
            save = { stateList ->
                if (stateList.isNotEmpty()) {
                    // Only the first element is checked with canBeSaved. An unsaveable type throws
                    // IllegalStateException at save time, and an empty list skips the check.
                    val first = stateList.first()
                    if (!canBeSaved(first)) {
                        throw IllegalStateException(
                            "${first::class} cannot be saved. By default only types which can be stored in the Bundle class can be saved."
                        )
                    }
                }
                stateList.toList()
            },
            restore = { it.toMutableStateList() }
        )
    ) {
        // elements give only the initial value. After restore the saved list wins, and later
        // changes to the arguments are ignored.
        elements.toList().toMutableStateList()
    }

fun String.hexToColorInt(): Int? =
    runCatching {
        // A missing '#' is added and the call recurses. A 7-character "#RRGGBB" gets FF alpha and
        // recurses. Anything else goes to parseColor. Example: "1A2B3C" becomes "#1A2B3C", then
        // "#FF1A2B3C", an opaque colour. A failed parse gives null through runCatching.
        when {
            startsWith("#").not() -> "#$this".hexToColorInt()
            length == 7 -> "#FF${drop(1)}".hexToColorInt()
            else -> android.graphics.Color.parseColor(this)
        }
    }.getOrNull()

/**
 * Rounds each coordinate to the nearest integer. roundToInt throws on NaN.
 */
fun Offset.toIntOffset() = IntOffset(x = x.roundToInt(), y = y.roundToInt())

fun String.hexToColor(): Color? = hexToColorInt()?.let { Color(it) }

fun String.markSearchedPhraseWithSpanStyle(searchedPhrase: String, spanStyle: SpanStyle): AnnotatedString {
    // Searches lower-cased, accent-stripped copies, so "Zolty" finds "żółty". Only the first
    // occurrence is styled. The index is reused on the original text, which lines up when
    // stripping leaves the length unchanged, as it does for precomposed accented letters.
    val indexOfSearchedPhrase = this.lowercasePl().unaccent().indexOf(searchedPhrase.lowercasePl().unaccent())
    return when {
        indexOfSearchedPhrase >= 0 -> {
            val range = AnnotatedString.Range(
                item = spanStyle,
                start = indexOfSearchedPhrase,
                end = indexOfSearchedPhrase + searchedPhrase.length
            )
            AnnotatedString(this, listOf(range))
        }

        else -> {
            AnnotatedString(this)
        }
    }
}

fun Modifier.borderInLazyColumnItems(
    strokeWidth: Dp,
    color: Color,
    cornerRadiusDp: Dp,
    top: Boolean,
    bottom: Boolean,
    density: Density
) = this.drawWithContent {
    // Converted with the density passed in rather than the DrawScope's own.
    val strokeWidthPx = density.run { strokeWidth.toPx() }
    val cornerRadiusPx = density.run { cornerRadiusDp.toPx() }

    val width = size.width
    val height = size.height

    // Draw the content first
    drawContent()

    // Draw top border with rounded corners if needed
    if (top) {
        // Strokes are centred on the path, so edge lines draw half their width outside the item
        // bounds. Straight edges stop cornerRadiusPx short of each end, where the arcs take over.
        drawLine(
            color = color,
            start = Offset(cornerRadiusPx, 0f),
            end = Offset(width - cornerRadiusPx, 0f),
            strokeWidth = strokeWidthPx
        )

        // Top-left corner
        drawArc(
            color = color,
            startAngle = 180f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(0f, 0f),
            size = Size(cornerRadiusPx * 2, cornerRadiusPx * 2),
            style = Stroke(width = strokeWidthPx)
        )

        // Top-right corner
        drawArc(
            color = color,
            startAngle = 270f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(width - cornerRadiusPx * 2, 0f),
            size = Size(cornerRadiusPx * 2, cornerRadiusPx * 2),
            style = Stroke(width = strokeWidthPx)
        )
    }

    // Draw bottom border with rounded corners if needed
    if (bottom) {
        // Mirrors the top edge at y = height. The arcs start at 90 and 0 degrees to cover the
        // lower-left and lower-right quarters.
        drawLine(
            color = color,
            start = Offset(cornerRadiusPx, height),
            end = Offset(width - cornerRadiusPx, height),
            strokeWidth = strokeWidthPx
        )

        // Bottom-left corner
        drawArc(
            color = color,
            startAngle = 90f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(0f, height - cornerRadiusPx * 2),
            size = Size(cornerRadiusPx * 2, cornerRadiusPx * 2),
            style = Stroke(width = strokeWidthPx)
        )

        // Bottom-right corner
        drawArc(
            color = color,
            startAngle = 0f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(width - cornerRadiusPx * 2, height - cornerRadiusPx * 2),
            size = Size(cornerRadiusPx * 2, cornerRadiusPx * 2),
            style = Stroke(width = strokeWidthPx)
        )
    }

    // Draw right border
    drawLine(
        color = color,
        start = Offset(width, if (top) cornerRadiusPx else 0f),
        end = Offset(width, height - if (bottom) cornerRadiusPx else 0f),
        strokeWidth = strokeWidthPx
    )

    // Draw left border
    drawLine(
        color = color,
        start = Offset(0f, if (top) cornerRadiusPx else 0f),
        end = Offset(0f, height - if (bottom) cornerRadiusPx else 0f),
        strokeWidth = strokeWidthPx
    )
}

@Composable
fun keyboardAsState(): State<Boolean> {
    // Any positive IME bottom inset counts as the keyboard being shown. Reading the inset during
    // composition makes this recompute when it changes.
    val isKeyboardVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    // Wraps the latest boolean in a State object that persists across recompositions.
    return rememberUpdatedState(isKeyboardVisible)
}

/**
 * Any value without a matching branch is returned unchanged.
 */
fun String.mapUnitMeasureWithDot(): String = when (this) {
    "" -> ""
    "" -> "opak."
    "" -> ""
    else -> this
}

@Composable
fun LazyListState.isScrolled(): State<Boolean> = remember(this) {
    derivedStateOf {
        // True once the list has left its very top: any item past index 0, or index 0 scrolled by
        // one pixel or more. derivedStateOf recomposes readers only when this boolean flips.
        firstVisibleItemScrollOffset > 0 || firstVisibleItemIndex > 0
    }
}

@Composable
fun LazyListState.isScrollingUp(isEndReached: Boolean = false): Boolean {
    // Multiplier that packs item index and pixel offset into one number. Example: item 3 at offset
    // 120 becomes 30120. Offsets must stay below 10000 px for positions to stay in order.
    val maxOffset = remember { 10000L }
    var prevDirection by remember(this) { mutableStateOf(true) }
    // Index and offset combined into a single comparable scroll position
    var prevIndex by remember(this) { mutableLongStateOf(firstVisibleItemIndex * maxOffset + firstVisibleItemScrollOffset) }

    // prevIndex and prevDirection are written inside derivedStateOf so that each evaluation
    // compares against the previous position. A smaller packed value means scrolling up.
    return remember(this) {
        derivedStateOf {
            val currIndex = firstVisibleItemIndex * maxOffset + firstVisibleItemScrollOffset

            when {
                // When the list cannot scroll at all, the last known direction is kept.
                canScroll.not() -> prevDirection
                // At the end of a list with isEndReached set, the result is forced to false (not
                // scrolling up).
                isEndReached && !canScrollForward -> {
                    prevDirection = false
                    prevIndex = currIndex
                    false
                }

                currIndex < prevIndex -> {
                    prevDirection = true
                    prevIndex = currIndex
                    true
                }

                currIndex > prevIndex -> {
                    prevDirection = false
                    prevIndex = currIndex
                    false
                }

                else -> {
                    prevIndex = currIndex
                    prevDirection
                }
            }
        }
    }.value
}

fun multiLineTextWithContentComposeBehind(
    contentId: String,
    placeHolderWidth: TextUnit = 60.sp,
    placeHolderHeight: TextUnit = 32.sp,
    placeholderVerticalAlign: PlaceholderVerticalAlign = PlaceholderVerticalAlign.Bottom,
    content: @Composable () -> Unit = {}
): Map<String, InlineTextContent> = mapOf(
    Pair(contentId, InlineTextContent(
        Placeholder(
            width = placeHolderWidth,
            height = placeHolderHeight,
            placeholderVerticalAlign
        )
    ) {
        content()
    })
)

fun Context.openApplicationSettings() {
    // The package: URI points the system details screen at this app.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.parse("package:${packageName}")
    }

    ContextCompat.startActivity(this, intent, null)
}

fun openExternalApplication(packageName: String) {
    val context = globalKoin.get<Context>()
    val intent = Intent(Intent.ACTION_VIEW)
    // NEW_TASK lets startActivity run from a non-Activity Context such as the one held in Koin.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.data = Uri.parse("market://details?id=$packageName&launch=true")
    context.startActivity(intent)
}

fun showTaskNotYetDone(context: Context, taskId: String) {
    // Only shows a short toast that names taskId.
    Toast.makeText(
        context,
        "Action cannot be executed, $taskId is under construction.",
        Toast.LENGTH_SHORT
    ).show()
}

fun Spanned.toAnnotatedString(): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // The builder gets exactly the Spanned's characters, so span start and end positions can be
    // reused without shifting.
    builder.append(toString())
    val spans = getSpans(0, length, Any::class.java)
    for (span in spans) {
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        // Only spans whose style is exactly BOLD are kept. BOLD_ITALIC, italics, colours, links
        // and every other span type are dropped.
        if (span is StyleSpan && span.style == Typeface.BOLD) {
            builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
        }
    }
    return builder.toAnnotatedString()
}

fun Serializable.toByteArray(): Result<ByteArray> = runCatching {
    // Java-serialises the receiver. Any failure, such as a NotSerializableException from a field,
    // comes back as Result.failure.
    val byteStream = ByteArrayOutputStream()
    ObjectOutputStream(byteStream).use { oos ->
        oos.writeObject(this)
        // Flushing pushes the stream's buffered block data into byteStream before its bytes are
        // copied.
        oos.flush()
        byteStream.toByteArray()
    }
}

fun <T : Serializable> ByteArray.toSerializable(): Result<T> = runCatching {
    // The cast to T is unchecked, so a wrong type is not caught here. It shows up as
    // ClassCastException where the caller first uses the value as T. Stream and class-loading
    // errors become Result.failure.
    ObjectInputStream(inputStream()).use { ois ->
        @Suppress("UNCHECKED_CAST")
        ois.readObject() as T
    }
}

/**
 * duration must be greater than 0, or createOneShot throws.
 */
fun vibrate(duration: Long = 100) {
    val context = KoinPlatformTools.defaultContext().get().get<Context>()
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // Skips vibration only in silent mode. Vibrate and normal ringer modes both vibrate.
    if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
        // On API 31 and above the vibrator comes from VibratorManager, and older versions use
        // VIBRATOR_SERVICE directly.
        val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
