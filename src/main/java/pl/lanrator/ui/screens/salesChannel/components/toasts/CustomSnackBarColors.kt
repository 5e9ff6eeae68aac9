package pl.lanrator.ui.screens.salesChannel.components.toasts

import pl.lanrator.ui.theme.Gray31
import pl.lanrator.ui.theme.White

/** Colours of the app's custom snackbars: light text on a dark background. */
object CustomSnackBarColors {
    val backgroundColor = Gray31
    val contentColor = White
}
