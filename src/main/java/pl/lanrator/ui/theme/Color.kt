/*
 * Defines the app's palette as top-level Compose Color constants, each built from a 32-bit ARGB
 * literal in which the first byte after 0x is alpha and the remaining three are red, green and
 * blue. Some values are aliases of others (the ActualColors group, GraySpacer), and some derive a
 * translucent variant through copy(alpha = ...), so they follow their base value. Colors that only
 * share a literal, such as Blue, AdditionalBlue and DebugBlue, stay independent and must be
 * changed one by one.
 */
package pl.lanrator.ui.theme

import androidx.compose.ui.graphics.Color

val Purple = Color(0xFF853292)

// UI
val MainGreen = Color(0xFF00813D)
/**
 * The alpha byte 0x1A is 26 of 255, about 10 percent opacity over the MainGreen RGB.
 */
val MainGreen10 = Color(0x1A00813D)
val MainGreenDark = Color(0xFF006D34)
private val MainGreenUltraDark = Color(0xFF004D19)
val MainGreenUltraLight = Color(0xFFCCE6D8)
val AdditionalGreen = Color(0xFF65A432)
val AdditionalGreenTint = Color(0xFF4D8B1A)
val DarkAdditionalGreen = Color(0xFF206109)
val MainGreenVeryUltraLight = Color(0xFFF2F9F5)
val AdditionalGreenUltraLight = Color(0xFFF7FAF5)
val AdditionalGreen2UltraLight = Color(0xFFE3F1D7)
val AdditionalGreenLight = Color(0xFFF2F9F5)
val Yellow = Color(0xFFF1D302)
val YellowPale = Color(0xFFEDD347)
val Orange = Color(0xFFF26A21)
val OrangeLight = Color(0xFFFFBB80)
val OrangeUltraLight = Color(0xFFFFE4CC)
val OrangeTint = Color(0xFFD24E15)
val DarkOrange = Color(0xFF952D00)
val DarkOrange2 = Color(0xFFD24E15)
val LightBrown = Color(0xFF6A550B)
val Red = Color(0xFFD13B41)
val BrightRed = Color(0xFFE80E15)
val DarkRed = Color(0xFFB41E24)
val DarkRedBg = Color(0xFF7A1C19)
val AdditionalRedUltraLight = Color(0xFFFDF5F5)
val AdditionalRedLight = Color(0xFFC56D6D)
val AdditionalRed = Color(0xFFD13B41)
val Blue = Color(0xFF0747C3)
val AdditionalBlue = Color(0xFF0747C3)
val DarkBlue = Color(0xFF042B75)
val LightBlue = Color(0xFF8AA9E3)
val Turquoise = Color(0xFF0EB2C7)
val DarkTurquoise = Color(0xFF005670)
private val TurquoiseUltraLight = Color(0xFFD6F5F9)
val NeptuneGreen = Color(0xFF80C09E)
val Navy = Color(0xFF31384B)
val NavyLight = Color(0xFF4F5A78)
val NavyDark = Color(0xFF262C3E)

val WhiteFA = Color(0xFFFAF7F5)
val Gray31 = Color(0xFF313131)
val Gray59 = Color(0xFF595959)
val Gray75 = Color(0xFF757575)
val Gray80 = Color(0xFF808080)
val GrayEF = Color(0xFFEFEFEF)
/**
 * copy keeps the RGB of GrayEF and only replaces alpha, so this is the same gray at half opacity.
 */
val GrayEF50 = GrayEF.copy(alpha = 0.5f)
val GraySpacer = GrayEF
val GrayBE = Color(0xFFBEBEBE)
val GrayD8 = Color(0xFFD8D8D8)
private val GrayEB = Color(0xFFEBEBEB)
val GrayF2 = Color(0xFFF2F9F5)
private val GrayD9 = Color(0xFFD9D9D9)
val GrayF3 = Color(0xFFF3F6FC)
//ActualColors
val Gray = Gray75
val DarkGray = Gray59
val UltraLightGray = GrayD8
val LightGray = GrayBE
val BackgroundGray = GrayEF

val DebugLightBlue = Color(0xFF2269F7)
val DebugBlue = Color(0xFF0747C3)
val DebugRed = Color(0xFFC50707)
val DebugGreen = Color(0xFF06A70B)
val DebugOrange = Color(0xFFC58C07)
val DebugYellow = Color(0xFFFAFA00)
val DebugPurple = Color(0xFF8907C5)
val DebugDarkRed = Color(0xFF500202)

val AdditionalMango = Color(0xFFFFBB37)
val AdditionalMangoBg = Color(0xFFFDF5E4)

val SalesRepresentativeStoreComponentBg = Color(0xFF232A3A)

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

private val Purple40 = Color(0xFF6650a4)
private val PurpleGrey40 = Color(0xFF625b71)
private val Pink40 = Color(0xFF7D5260)

/**
 * The alpha byte 0x00 makes this fully invisible whatever its RGB.
 */
val Transparent = Color(0x00000000)
val Black = Color(0xFF000000)
/**
 * The alpha byte 0x80 is 128 of 255, roughly 50 percent black, close to BlackAlpha50 built below
 * through copy.
 */
val DimmingOverlay = Color(0x80000000)
val BlackAlpha20 = Black.copy(alpha = 0.2f)
val BlackAlpha25 = Black.copy(alpha = 0.25f)
val BlackAlpha50 = Black.copy(alpha = 0.5f)
val BlackAlpha75 = Black.copy(alpha = 0.75f)
val White = Color(0xFFFFFFFF)
private val WhiteAlpha20 = White.copy(alpha = 0.2f)
val WhiteAlpha25 = White.copy(alpha = 0.25f)
val WhiteAlpha50 = White.copy(alpha = 0.5f)
val WhiteAlpha75 = White.copy(alpha = 0.75f)
