package pl.lanrator.ui.theme

import androidx.compose.ui.text.SpanStyle

val paymentSheetRegularBlue: SpanStyle = SpanRegular.copy(color = Blue)
val paymentSheetRegularRed: SpanStyle = SpanRegular.copy(color = Red)
