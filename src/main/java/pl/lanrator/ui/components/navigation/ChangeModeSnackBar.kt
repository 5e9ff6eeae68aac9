package pl.lanrator.ui.components.navigation

import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import org.koin.compose.koinInject
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.design.HurtToast

/**
 * A toast naming the sales channel of the active basket, shown when the screen asks for it and
 * closed after a few seconds or by its close icon.
 */
@Composable
fun ChangeModeSnackBar() {
    val viewModel: ChangeModeSnackBarViewModel = koinHurtModel()
    val visible by viewModel.visible.collectAsState()
    val basketType by koinInject<Baskets>().type.collectAsState()

    LaunchedEffect(visible) {
        if (visible) {
            delay(4000)
            viewModel.closeSnackBar()
        }
    }

    if (visible) {
        val channel = basketType.salesChannelType
        HurtToast(
            modifier = Modifier.imePadding(),
            message = channel.defaultDisplayText,
            color = channel.color,
            icon = channel.iconRes,
            onClose = { viewModel.closeSnackBar() },
        )
    }
}
