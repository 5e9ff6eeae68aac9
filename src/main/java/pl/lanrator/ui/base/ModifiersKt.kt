package pl.lanrator.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.clipRounded(radius: Dp): Modifier = clip(RoundedCornerShape(radius))

fun Modifier.clipRounded(radius: Number): Modifier = clip(RoundedCornerShape(radius.toFloat().dp))

fun Modifier.clipAndBackgroundRounded(radius: Dp, color: Color): Modifier =
    clip(RoundedCornerShape(radius)).background(color, RoundedCornerShape(radius))

fun borderWithRadius(radius: Dp, modifier: Modifier, borderWidth: Dp, borderColor: Color): Modifier =
    modifier.border(borderWidth, borderColor, RoundedCornerShape(radius))

fun Modifier.borderWithRadius(radius: Int, width: Dp, color: Color): Modifier =
    border(width, color, RoundedCornerShape(radius.dp))

fun backgroundRounded(modifier: Modifier, radius: Float, color: Color): Modifier =
    modifier.background(color, RoundedCornerShape(radius.dp))
