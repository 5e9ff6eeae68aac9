package pl.lanrator.ui.screens.userData.currentContractor

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.screens.dashboard.DashboardScreen
import pl.lanrator.ui.screens.velviLio.VelviLioScreen
import pl.lanrator.ui.screens.userData.UserDataScreen

val deeplinkCurrentContractorScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse {
        CurrentContractorScreen()
    }
    navigate {
        // After a sync the back stack is rebuilt so Back leads through user data, store selector
        // and dashboard instead of to the sync screen.
        if (uri.getQueryParameter("customNavPath") == "afterSync") {
            navigator.replaceAll(
                listOf(
                    DashboardScreen(),
                    VelviLioScreen(),
                    UserDataScreen(),
                    action as Screen
                )
            )
        } else {
            // Any other value, or no parameter, pushes onto the current stack.
            navigator.push(action as Screen)
        }
    }
}
