package pl.lanrator.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf

/** What a user sees of the app: the windows of the top activity (its own, then dialogs and sheets above it). */
class Screen(private val activity: Activity) {

    val windows: List<View> = WindowManagerGlobal.getInstance().windowViews.let { all ->
        val own = all.indexOf(activity.window.decorView)
        if (own < 0) listOf(activity.window.decorView) else all.drop(own)
    }.filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }

    /**
     * The Compose nodes (merged as a user reads them) and plain views, top window last. Each Compose root is laid
     * out first, as a device's next frame does: Robolectric draws no frame, so its tree would show the last drawing.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private val roots: List<RootForTest> = windows.flatMap { roots(it) }.onEach { it.measureAndLayoutForTest() }
    private val nodes: List<SemanticsNode> = roots.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    private val views: List<View> = windows.flatMap { allViews(it) }

    /** What a finger can tap (buttons, icons, toggles, fields), numbered as the screen's text shows them: `#N`. */
    private val tappable: List<Any> = nodes.filter { it.config.contains(SemanticsActions.OnClick) || it.config.contains(SemanticsActions.SetText) } +
        views.filter { it.isClickable || it is EditText }

    /** The screen's text, a line per element: `#N [Button]`, `#N Label: value_` for fields. */
    fun text(): String = (nodes.mapNotNull { line(it, number(it)) } + views.mapNotNull { line(it, number(it)) }).joinToString("\n")

    private fun number(element: Any) = tappable.indexOf(element).let { if (it < 0) "" else "#${it + 1} " }

    private fun numbered(text: String): Any = tappable.getOrNull(text.drop(1).toInt() - 1) ?: error("no element $text on the screen")

    /** Taps the element that shows [text] (or the [text] `#N`); a disabled one takes no tap. */
    fun click(text: String) {
        val target = if (text.startsWith("#")) numbered(text)
            else find(text) { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsActions.SetText) }
                ?: find(text) { it.config.contains(SemanticsActions.OnClick) }
                ?: views.lastOrNull { it is TextView && it.text.toString().equals(text, true) }
                    ?.let { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: return }
                ?: error("nothing to click with the text \"$text\" on the screen")
        // a finger taps the element's centre, where an element inside it takes the tap (a button in a tooltip's anchor);
        // a disabled one there consumes nothing, so the element around it gets the tap (a price row around its disabled field)
        val tapped = (target as? SemanticsNode)?.let { node -> all(node).lastOrNull { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Disabled) && it.boundsInWindow.contains(node.boundsInWindow.center) } ?: node } ?: target
        val enabled = if (tapped is SemanticsNode) !tapped.config.contains(SemanticsProperties.Disabled) else (tapped as View).isEnabled
        if (!enabled) return println("click: \"$text\" is disabled, the tap does nothing")
        if (tapped is SemanticsNode) tapped.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() else (tapped as View).performClick()
    }

    /** Types [value] into the field of [label] (or `#N`) and ends the edit as the keyboard's action key (Done) does. */
    fun type(label: String, value: String) {
        // the field that holds the label, else the first field after a text that shows it (a label above a field)
        val node = if (label.startsWith("#")) (numbered(label) as? SemanticsNode)?.takeIf { it.config.contains(SemanticsActions.SetText) }
            else find(label) { it.config.contains(SemanticsActions.SetText) }
                ?: find(label) { true }?.let { text -> nodes.drop(nodes.indexOf(text)).firstOrNull { it.config.contains(SemanticsActions.SetText) } }
        if (node != null) {
            typeInto(node, value)
            node.config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke()
            return
        }
        val view = (if (label.startsWith("#")) numbered(label) else views.lastOrNull { it is EditText && ("${it.hint} ${it.text}").contains(label, true) })
            as? EditText ?: error("no field \"$label\" on the screen")
        view.setText(value)
        view.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    /** Moves the top window's list down (or [up]) by most of its height, as a finger's swipe does; false when it is at its end. */
    fun scroll(up: Boolean = false): Boolean {
        val sign = if (up) -1 else 1
        val list = roots.map { root -> all(root.semanticsOwner.rootSemanticsNode).filter { it.config.contains(SemanticsActions.ScrollBy) && it.config.contains(SemanticsProperties.VerticalScrollAxisRange) } }
            .lastOrNull { it.isNotEmpty() }?.maxBy { it.size.height }
        if (list != null) {
            val range = list.config[SemanticsProperties.VerticalScrollAxisRange]
            return (if (up) range.value() > 0 else range.value() < range.maxValue()) && list.config[SemanticsActions.ScrollBy].action?.invoke(0f, sign * list.size.height * 0.8f) == true
        }
        val view = views.lastOrNull { it.canScrollVertically(sign) } ?: return false
        view.scrollBy(0, sign * view.height * 4 / 5)
        return true
    }

    /** Whether [text] shows within the screen (not only in a list's part below it). */
    fun shows(text: String): Boolean {
        val height = windows.first().height
        return nodes.any { node -> strings(node).any { it.contains(text, true) } && node.boundsInWindow.let { it.bottom > 0 && it.top < height } } ||
            views.any { it is TextView && it.text.contains(text, true) && it.getGlobalVisibleRect(Rect()) }
    }

    /** The fields of the screen in order, for the login: the first plain field and the password field. */
    fun fields(): List<SemanticsNode> = nodes.filter { it.config.contains(SemanticsActions.SetText) }

    fun isPassword(node: SemanticsNode) = node.config.contains(SemanticsProperties.Password)

    /** Focuses the field and types [value], with a frame after each, as a device's frames pass between the tap and the typing. */
    fun typeInto(node: SemanticsNode, value: String) {
        node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        frame()
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        frame()
    }

    /** About 100 ms of the main looper's clock, a few frames: what the app runs after a focus or an edit (its select-all on focus) lands. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The top window's node that shows [text] (the whole text first, then a part of it) and passes [accept]. */
    private fun find(text: String, accept: (SemanticsNode) -> Boolean): SemanticsNode? {
        val candidates = nodes.filter(accept)
        return candidates.lastOrNull { strings(it).any { s -> s.equals(text, true) } }
            ?: candidates.lastOrNull { strings(it).any { s -> s.contains(text, true) } }
    }

    /** Draws the windows into one PNG: the activity's, then each window above it centred over a dimmed screen. */
    fun png(file: File) {
        val decor = windows.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        for (window in windows.drop(1)) {
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((bitmap.width - window.width) / 2f, (bitmap.height - window.height).toFloat().coerceAtLeast(0f) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

private fun roots(view: View): List<RootForTest> = when (view) {
    is RootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
    else -> emptyList()
}

/** The plain views, those that Compose embeds (a WebView) too. */
private fun allViews(view: View): List<View> =
    if (view.visibility != View.VISIBLE) emptyList()
    else listOfNotNull(view.takeIf { it !is RootForTest }) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

private fun strings(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

private fun line(node: SemanticsNode, number: String): String? {
    val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "($it)" }
    val config = node.config
    // what a text doesn't tell: a toggle's or tab's state, a disabled element
    val state = listOfNotNull(
        config.getOrNull(SemanticsProperties.ToggleableState)?.let { if (it == ToggleableState.On) "(on)" else "(off)" },
        "(selected)".takeIf { config.getOrNull(SemanticsProperties.Selected) == true },
        "(disabled)".takeIf { config.contains(SemanticsProperties.Disabled) },
    ).joinToString("") { " $it" }
    return when {
        // a field, also a disabled one (it shows its value but takes no text)
        config.contains(SemanticsActions.SetText) || config.contains(SemanticsProperties.EditableText) ->
            number + texts.joinToString(" ") + ": " + (config.getOrNull(SemanticsProperties.EditableText)?.text ?: "") + "_" + state
        config.contains(SemanticsActions.OnClick) ->
            number + "[" + texts.joinToString(" ").ifEmpty { node.boundsInWindow.let { if (it.isEmpty) "· off screen" else "· at ${it.center.x.toInt()},${it.center.y.toInt()}" } } + "]" + state
        texts.isEmpty() -> null
        else -> texts.joinToString(" ")
    }
}

private fun line(view: View, number: String): String? = when {
    // a WebView's page as its text (Robolectric draws none): the address it loads and the page there, what was loaded into it, without tags and scripts
    view is WebView -> shadowOf(view).let { listOfNotNull(it.lastLoadedUrl, it.lastLoadedUrl?.let(::page), it.lastLoadDataWithBaseURL?.data) }.joinToString(" ")
        .replace(Regex("(?s)<(script|style)[^>]*>.*?</\\1>|<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim().ifEmpty { null }
    view is EditText -> "$number${view.hint ?: ""}: ${view.text}_"
    view is TextView && view.text.isNotEmpty() -> if (view.isClickable) "$number[${view.text}]" else view.text.toString()
    view.isClickable -> IntArray(2).also { view.getLocationInWindow(it) }.let { "$number[· at ${it[0] + view.width / 2},${it[1] + view.height / 2}]" }
    else -> null
}

/** The page at [url] as a WebView gets it; none where it can't be had (a server not reached from here). */
private fun page(url: String): String? = runCatching { OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body?.string() } }.getOrNull()
