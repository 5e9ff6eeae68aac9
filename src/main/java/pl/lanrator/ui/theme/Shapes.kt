/*
 * Declares reusable rounded-corner Compose shapes; percent = 100 rounds each corner fully, giving
 * pill or circle outlines.
 */
package pl.lanrator.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

val RoundedCornersFull = RoundedCornerShape(percent = 100)
private val RoundedCorners16 = RoundedCornerShape(16.dp)
private val RoundedCorners24 = RoundedCornerShape(24.dp)
private val RoundedCorners32 = RoundedCornerShape(32.dp)
val RoundedCorners48 = RoundedCornerShape(48.dp)
