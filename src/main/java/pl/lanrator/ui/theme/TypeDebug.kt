/*
 * Text styles for the debug panel, all bold and White: the two label styles are centred and the
 * two event styles are start-aligned.
 */
package pl.lanrator.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Debug / dev-tools panel text styles.
 */
val DebugLabelStyle = TextStyle(
    fontSize = 13.sp,
    fontWeight = FontWeight.Bold,
    color = White,
    textAlign = TextAlign.Center,
    lineHeight = 16.sp
)

/**
 * Compact label variant: an 11sp line height over an 8sp font gives 3sp of spacing per line.
 */
val DebugLabelSmallStyle = TextStyle(
    fontSize = 8.sp,
    fontWeight = FontWeight.Bold,
    color = White,
    textAlign = TextAlign.Center,
    lineHeight = 11.sp
)

/**
 * Event titles use 14sp text on a 17sp line; the small event style below uses 10sp on 13sp.
 */
val DebugEventTitleStyle = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    color = White,
    textAlign = TextAlign.Start,
    lineHeight = 17.sp
)

val DebugEventSmallStyle = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight.Bold,
    color = White,
    textAlign = TextAlign.Start,
    lineHeight = 13.sp
)
