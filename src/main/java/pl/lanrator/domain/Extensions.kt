/*
 * Android and Compose helpers shared across the domain code. The context properties reach the
 * application Context through the default Koin instance, so Koin must be started first. Parsing
 * helpers wrap their work in runCatching and return null on bad input instead of throwing.
 */
package pl.lanrator.domain

import org.koin.core.annotation.KoinInternalApi
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools
import pl.lanrator.Cfg
import pl.lanrator.annotations.PageStore
import retrofit2.Response

// Common
@OptIn(KoinInternalApi::class)
val Koin.context: Context
    get() = scopeRegistry.rootScope.get()

/**
 * Looked up on every access rather than cached, so it always reflects the currently started Koin
 * instance.
 */
val globalKoin: Koin get() = KoinPlatformTools.defaultContext().get()

val context: Context
    get() = globalKoin.context

// Color
fun String?.asColor(): Color? = runCatching {
    // A null receiver or a string that parseColor rejects, such as "red!" or "#12", yields null.
    this?.let { Color(android.graphics.Color.parseColor(it)) }
}.getOrNull()

// DeepLink
fun PageStore.asHurtDeepLink(): Uri = Uri.parse("${Cfg.deepLinkUri}?${deepLink}")

// Retrofit
val <T> Response<T>.contentDispositionFileName: String?
    get() = runCatching {
        // For "attachment; filename=report.pdf" the parts are ["attachment", "filename",
        // "report.pdf"]; "filename" sits at index 1, so index 2 is returned. A missing header or
        // key gives null, and so does a "filename" with nothing after it, because the out-of-range
        // index throws inside runCatching.
        headers()["Content-Disposition"]
            ?.split('=', ';')
            ?.map { it.trim() }
            ?.let { parts ->
                parts.indexOf("filename")
                    .takeIf { it >= 0 }
                    ?.let { index -> parts[index + 1] }
            }
    }.getOrNull()

// String
fun String.getEan(): String? = split("|")
    .filter { it.isNotEmpty() }
    .firstOrNull()

// UI properties
fun PaddingValues.getHorizontalSumPadding(): Dp {
    val start = calculateStartPadding(LayoutDirection.Ltr)
    return calculateEndPadding(LayoutDirection.Ltr) + start
}

fun md5(input: String): String {
    val messageDigest = MessageDigest.getInstance("MD5")
    // Signum 1 keeps the digest positive, but BigInteger drops leading zero bytes, so the hex text
    // can come out shorter than 32 characters.
    val hex = BigInteger(1, messageDigest.digest(input.toByteArray())).toString(16)
    // Padding restores the fixed 32-character width of an MD5 hex string.
    return hex.padStart(32, '0')
}

fun Double.round(): Int {
    return roundToInt()
}

fun Double.roundNp(n: Int = 2): Double {
    // With n = 2, 3.14159 becomes 314.159, rounds to 314, and divides back to 3.14.
    return (this * 10.0.pow(n)).round() / 10.0.pow(n)
}

fun Spanned.toAnnotatedString(): AnnotatedString {
    val ret = AnnotatedString.Builder()
    ret.append(toString())
    // Asking for Any returns every span; span types the when does not handle are skipped.
    getSpans(0, length, Any::class.java).forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> ret.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.BOLD_ITALIC -> ret.addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                    start,
                    end
                )
                Typeface.ITALIC -> ret.addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
            }
            is UnderlineSpan -> ret.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is ForegroundColorSpan -> ret.addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
        }
    }
    return ret.toAnnotatedString()
}

fun <T> Flow<T>.withPrevious(): Flow<WithPrevious<T>> = flow {
    var previous: T? = null
    // The first element is paired with a null previous.
    collect { new ->
        emit(WithPrevious(new, previous))
        // Updated only after emit, so each pair holds the current value and the one before it.
        previous = new
    }
}

fun String.withoutLeadingZeroes(): String {
    // The lookahead stops the match before the end of the string, so "00120" becomes "120" and
    // "000" keeps a single "0".
    val regex = "^0+(?!$)".toRegex()
    return replaceFirst(regex, "")
}
