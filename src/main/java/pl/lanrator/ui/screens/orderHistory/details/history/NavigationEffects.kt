package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.ui.navigation.HurtNavigator

// Handles each view model effect as it arrives; a newer effect cancels the handling of the previous one.
internal suspend fun collectNavigationEffects(
    viewModel: OrderHistoryDetailsViewModel,
    navigator: HurtNavigator,
    currentNavigation: MutableState<(() -> Unit)?>,
) {
    // collectLatest may cancel a slow handler mid-run, so handling must not rely on finishing
    // before the next effect.
    viewModel.effects.collectLatest { effect ->
        handleNavigateEffect(effect, navigator, currentNavigation)
    }
}
