/*
 * Defines the app's Compose color palette as top-level Color constants. Each is either a literal
 * 0xAARRGGBB value or is derived from another constant, by aliasing it or by changing its alpha
 * with copy, so several names can resolve to the same color.
 */
package com.fendedex.fenix.v2.presentation.theme

import androidx.compose.ui.graphics.Color

/**
 * The leading FF byte is the alpha channel, so this literal and the other FF-prefixed literals are
 * fully opaque.
 */
val FenixMainGreen          = Color(0xFF00813D)

val FenixWhite              = Color(0xFFFFFFFF)
val FenixBlack              = Color(0xFF000000)

val FenixRed                = Color(0xFFD13B41)
val FenixAdditionalRed      = Color(0xFFFDF5F6)
val FenixAdditionalBlue     = Color(0xFF0747C3)
val FenixDarkerWhite        = Color(0xFFFF8F8F8)
val FenixAdditionalGreen  = Color(0xFF65A432)
/**
 * The first parameter of copy is alpha, so this is the main green at 5% opacity with the same RGB;
 * FenixLightOrange follows the same pattern.
 */
val FenixLightGreen = FenixMainGreen.copy(0.05f)
private val FenixTransparent   = Color(0x00000000)

val FenixGray59             = Color(0xFF595959)
val FenixGray75             = Color(0xFF757575)
private val FenixGray80             = Color(0xFF808080)
val FenixGrayEF             = Color(0xFFEFEFEF)
val FenixGrayBE             = Color(0xFFBEBEBE)
val FenixGrayD8             = Color(0xFFD8D8D8)
private val FenixGrayEB             = Color(0xFFEBEBEB)
val FenixGray4A             = Color(0xFF4A4A4A)

/**
 * These aliases share their values with the hex-named grays, so changing FenixGrayBE also changes
 * FenixLightGray.
 */
val FenixLightGray = FenixGrayBE
val FenixDarkGray = FenixGray59
val FenixUltraLightGray = FenixGrayD8

val FenixGray = FenixGray75

private val FenixBlackAlpha20 = FenixBlack.copy(alpha = 0.2f)
private val FenixBlackAlpha25 = FenixBlack.copy(alpha = 0.25f)
private val FenixBlackAlpha50 = FenixBlack.copy(alpha = 0.5f)
val FenixBlackAlpha75 = FenixBlack.copy(alpha = 0.75f)

val FenixOrange = Color(0xFFF26A21)
val FenixYellow = Color(0xFFE6A80B)

val FenixLightOrange = FenixOrange.copy(0.05f)

val FenixPurple80 = Color(0xFFD0BCFF)
val FenixPurpleGrey80 = Color(0xFFCCC2DC)
val FenixPink80 = Color(0xFFEFB8C8)
