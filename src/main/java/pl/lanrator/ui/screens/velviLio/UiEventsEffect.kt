package pl.lanrator.ui.screens.velviLio

import pl.lanrator.domain.services.HallService
import pl.lanrator.ui.navigation.HurtNavigator

/**
 * Initializes [viewModel] and collects [VelviLioViewModel.uiEventChannel], dispatching the
 * events with [navigator] and [hallService].
 */
suspend fun collectUiEvents(viewModel: VelviLioViewModel, navigator: HurtNavigator, hallService: HallService) {
    // init runs before collection starts, and collect never returns while the channel stays open,
    // so nothing after it would run.
    viewModel.init()

    val collector = VelviLioEventCollector(navigator = navigator, hallService = hallService)

    viewModel.uiEventChannel.collect(collector)
}
