package pl.lanrator.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File

/** What a user sees of the app: the windows of the top activity (its own, then dialogs and sheets above it). */
class Screen(private val activity: Activity) {

    val windows: List<View> = WindowManagerGlobal.getInstance().windowViews.let { all ->
        val own = all.indexOf(activity.window.decorView)
        if (own < 0) listOf(activity.window.decorView) else all.drop(own)
    }.filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }

    /** The Compose nodes (merged as a user reads them) and plain views, top window last. */
    private val nodes: List<SemanticsNode> = windows.flatMap { roots(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    private val views: List<View> = windows.flatMap { allViews(it) }

    /** The screen's text, a line per element: `[Button]`, `Label: value_` for fields. */
    fun text(): String = (nodes.mapNotNull { line(it) } + views.mapNotNull { line(it) }).joinToString("\n")

    fun click(text: String) {
        val node = find(text) { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsActions.SetText) }
            ?: find(text) { it.config.contains(SemanticsActions.OnClick) }
        if (node != null) {
            node.config[SemanticsActions.OnClick].action?.invoke()
            return
        }
        val view = views.lastOrNull { it is TextView && it.text.toString().equals(text, true) }
            ?: error("nothing to click with the text \"$text\" on the screen")
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
    }

    fun type(label: String, value: String) {
        // the field that holds the label, else the first field after a text that shows it (a label above a field)
        val node = find(label) { it.config.contains(SemanticsActions.SetText) }
            ?: find(label) { true }?.let { text -> nodes.drop(nodes.indexOf(text)).firstOrNull { it.config.contains(SemanticsActions.SetText) } }
        if (node != null) return typeInto(node, value)
        val view = views.lastOrNull { it is EditText && ("${it.hint} ${it.text}").contains(label, true) }
            ?: error("no field \"$label\" on the screen")
        (view as EditText).setText(value)
    }

    /** The fields of the screen in order, for the login: the first plain field and the password field. */
    fun fields(): List<SemanticsNode> = nodes.filter { it.config.contains(SemanticsActions.SetText) }

    fun isPassword(node: SemanticsNode) = node.config.contains(SemanticsProperties.Password)

    fun typeInto(node: SemanticsNode, value: String) {
        node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
    }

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

private fun allViews(view: View): List<View> =
    if (view is RootForTest || view.visibility != View.VISIBLE) emptyList()
    else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

private fun strings(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

private fun line(node: SemanticsNode): String? {
    val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "($it)" }
    val config = node.config
    return when {
        config.contains(SemanticsActions.SetText) ->
            texts.joinToString(" ") + ": " + (config.getOrNull(SemanticsProperties.EditableText)?.text ?: "") + "_"
        texts.isEmpty() -> null
        config.contains(SemanticsActions.OnClick) -> "[" + texts.joinToString(" ") + "]"
        else -> texts.joinToString(" ")
    }
}

private fun line(view: View): String? = when {
    view is EditText -> "${view.hint ?: ""}: ${view.text}_"
    view is TextView && view.text.isNotEmpty() -> if (view.isClickable) "[${view.text}]" else view.text.toString()
    else -> null
}
