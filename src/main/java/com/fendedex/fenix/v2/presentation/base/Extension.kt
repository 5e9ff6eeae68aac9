package com.fendedex.fenix.v2.presentation.base

import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import java.text.Collator
import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

private val debounceMap = HashMap<String, Long>()

private val VerticalScrollConsumer = object : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource) = available.copy(x = 0f)

    override suspend fun onPreFling(available: Velocity) = available.copy(x = 0f)
}

fun now(): Long = System.currentTimeMillis()

fun debounce(
    key: String,
    time: Long = 500,
    body: () -> Unit,
) {
    debounceForResult(key, time, body)
}

fun <T> debounceForResult(
    key: String,
    time: Long = 500,
    body: () -> T,
): DebounceResult<T> {
    val lastActionTime: Long = debounceMap[key] ?: 0
    return if (lastActionTime + time < now()) {
        debounceMap[key] = now()
        DebounceResult.Success(body())
    } else {
        Timber.tag("debounceForResult").w("Action ignored, debounce: $key")
        DebounceResult.Ingored(lastActionTime)
    }
}

fun Modifier.fenixClickableNoRipple(
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = composed {
    clickable(
        indication = null,
        enabled = enabled,
        interactionSource = remember { MutableInteractionSource() },
        onClick = { onClick() }
    )
}

/**
 * Calls onTap with the position of a tap or a press, in pixels of the modified element.
 */
fun Modifier.fenixTapOrPress(onTap: (x: Float, y: Float) -> Unit): Modifier =
    pointerInput(onTap) {
        detectTapGestures { offset -> onTap(offset.x, offset.y) }
    }

fun Modifier.fenixDisabledVerticalPointerInputScroll(disabled: Boolean = true): Modifier =
    if (disabled) {
        this.nestedScroll(VerticalScrollConsumer)
    } else this

@Composable
fun fenixKeyboardAsState(): State<Boolean> {
    val isKeyboardVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    return rememberUpdatedState(isKeyboardVisible)
}

@Composable
fun fenixRememberIsKeyboardOpen(): State<Boolean> = fenixKeyboardAsState()

/**
 * A focused field loses focus when the keyboard that opened for it is closed (e.g. by back).
 */
fun Modifier.fenixClearFocusOnKeyboardDismiss(): Modifier = composed {
    var isFocused by remember { mutableStateOf(false) }
    var keyboardAppearedSinceLastFocused by remember { mutableStateOf(false) }
    if (isFocused) {
        val isKeyboardOpen by fenixKeyboardAsState()
        val focusManager = LocalFocusManager.current
        LaunchedEffect(isKeyboardOpen) {
            if (isKeyboardOpen) {
                keyboardAppearedSinceLastFocused = true
            } else if (keyboardAppearedSinceLastFocused) {
                focusManager.clearFocus()
            }
        }
    }
    onFocusEvent {
        if (isFocused != it.isFocused) {
            isFocused = it.isFocused
            if (isFocused) {
                keyboardAppearedSinceLastFocused = false
            }
        }
    }
}

fun View.fenixGetWindowBounds(): Rect {
    val rect = android.graphics.Rect()
    getWindowVisibleDisplayFrame(rect)
    return rect.toComposeRect()
}

@Composable
fun FenixOnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            eventHandler.value(owner, event)
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

fun List<String>.sortWithPolishChars(): List<String> =
    sortedWith(Collator.getInstance(Locale("pl", "PL")))

/**
 * Server dates ("2024-03-05T10:15:00" and the like) as "05.03.2024"; text in another form comes
 * back unchanged.
 */
fun String.fenixAsDate(dateFormat: String = "dd.MM.yyyy"): String {
    val parsed = runCatching {
        SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(take(10))
    }.getOrNull() ?: return this
    return SimpleDateFormat(dateFormat, Locale.getDefault()).format(parsed)
}

fun Modifier.backgroundRounded(corner: Number, colorFinal: Color): Modifier =
    background(colorFinal, RoundedCornerShape(corner.toFloat().dp))

fun Modifier.composeBackgroundRounded(radius: Float, color: Color): Modifier =
    background(color, RoundedCornerShape(radius.dp))

fun Modifier.composeClipRounded(radius: Float): Modifier = clip(RoundedCornerShape(radius.dp))

fun composeBorderWithRadius(radius: Float, modifier: Modifier, lineThickness: Dp, color: Color): Modifier =
    modifier.border(lineThickness, color, RoundedCornerShape(radius.dp))
