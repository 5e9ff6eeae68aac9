package pl.lanrator.ui.screens.complaints.list.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString

import kotlin.jvm.internal.Ref

/**
 * Click handler shared by two texts of a complaint list item; [kind] selects which handler runs.
 */
class ComplaintListItemAction(
    @JvmField val target: Any?,
    @JvmField val tag: String,
    @JvmField val callback: Function1<*, *>,
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int
) : (Int) -> Any? {
    /**
     * The click offset is passed through unchanged to the selected handler.
     */
    override fun invoke(offset: Int): Any? {
        return when (kind) {
            // Kind 0 expects target to be a Ref.ObjectRef, and any other kind expects an
            // AnnotatedString; a mismatched target throws ClassCastException.
            0 -> `ComplaintListItemKt$ComplaintListItem$10$2$6`.onClick(target as Ref.ObjectRef<*>, tag, callback, state, offset)
            else -> `ComplaintListItemKt$ComplaintListItem$10$2$7`.onClick(target as AnnotatedString, tag, callback, state, offset)
        }
    }
}
