/*
 * Shows at most one connection alert. With no internet it shows the no-internet alert styled by
 * type. Otherwise, if the active basket has lost its server link, it shows the server alert with a
 * warning icon styled by serverType. Nothing is drawn when both checks pass.
 */
package pl.lanrator.ui.components.promotionLadder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.utility.rememberHasInternetConnection

@Composable
fun NoConnectionBox(
    modifier: Modifier = Modifier,
    type: NoConnectionComponentType? = NoConnectionComponentType.EMPTY,
    serverType: NoConnectionComponentType? = NoConnectionComponentType.EMPTY,
 ) {
    // Baskets is resolved through Koin, so a binding for it must be registered.
    val baskets: Baskets = koinInject()
    val isOnline = rememberHasInternetConnection()
    // Collecting the flag as Compose state makes a server-status change recompose this box.
    val isLostConnectionWithServer = baskets.active.isLostConnectionWithServer().collectAsState()


    // The internet check comes first, so when both fail only the no-internet alert appears.
    if (!isOnline.value) {
        // A null type falls back to EMPTY, the same as the default.
        NoConnectionComponent(
            modifier = modifier,
            alertTitle = stringResource(R.string.alert_no_internet_acces_title),
            alertContent = stringResource(R.string.basket_outdated_data),
            componentType = type ?: NoConnectionComponentType.EMPTY
        )
    } else if(isLostConnectionWithServer.value) {
        NoConnectionComponent(
            modifier = modifier,
            alertTitle = stringResource(R.string.alert_no_server_connection_acces_title),
            alertContent = stringResource(R.string.alert_no_server_connection_acces_description),
            alertIcon = R.drawable.icon_warning,
            componentType = serverType ?: NoConnectionComponentType.EMPTY
        )
    }
}
