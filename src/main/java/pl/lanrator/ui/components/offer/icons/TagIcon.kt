/*
 * Describes one tag icon as a drawable resource id with a tint, a visibility flag, an optional
 * click action and tooltip, and optional debug and count tags.
 */
package pl.lanrator.ui.components.offer.icons

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

data class TagIcon(
  @get:DrawableRes
  val icon: Int,
  val tint: Color = Color.Unspecified,
  val visible: Boolean = true,
  val action: (() -> Unit)? = null,
  val tooltip: AnnotatedString? = null,

  val debugTag: String? = null,
  val countTag: Int? = null,
)
