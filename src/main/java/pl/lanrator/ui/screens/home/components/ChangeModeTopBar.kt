/*
 * Draws a full-width top bar in the current basket type's colour, with that type's icon and title
 * and a toggle icon. Tapping it toggles a mode-selection dialog and then calls the caller's
 * onClick. The shown type is the type argument, or the injected Baskets' observed type when that
 * is null. When the bar enters composition on the dashboard, it reads a per-login view count from
 * ChangeModeTooltipDao. If fewer than three views are stored and the shared Cfg flag is unset, it
 * waits, stores the incremented count, sets the flag and raises a tooltip. Sales representatives
 * get left-aligned content plus a redirect button at the end.
 */
package pl.lanrator.ui.screens.home.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.mode.ChangeModeTooltipEntity
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.ChangeModeTooltipDao
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.navigation.RedirectToLeobizButton
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.dashboard.DashboardScreen
import pl.lanrator.ui.screens.salesChannel.components.dialogs.SelectApplicationModeDialog
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight
import pl.lanrator.ui.theme.White as white

@Composable
fun ChangeModeTopBar(
    modifier: Modifier = Modifier,
    type: BasketType? = null,
    onClick: (() -> Unit)? = {},
    showTooltip: Boolean = true,
) {
    val navigator = LocalHurtNavigator.current
    val basket = koinInject<Baskets>()
    val userService = koinInject<UserService>()
    val dao = koinInject<ChangeModeTooltipDao>()
    val basketType by basket.type.collectAsState()
    // An explicit type wins over the basket's type, so only a null argument makes the bar follow
    // basket changes.
    val usedType = type ?: basketType

    // Both flags are remembered, so they survive recomposition but start false again whenever the
    // bar re-enters composition.
    val welcomingTooltipShow = remember { mutableStateOf(false) }
    val selectApplicationDialogVisibility = remember { mutableStateOf(false) }
    val isSalesRepresentative by userService.isSalesRepresentative.collectAsState()
    // Fades the background to the new type's colour instead of switching at once, for example when
    // the basket type flow emits another type.
    val backgroundColor by animateColorAsState(usedType.color, label = "tint")

    // Keyed on Unit, so this check runs once each time the bar enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // Early exit when not Dashboard screen
        if (navigator.lastItemOrNull !is DashboardScreen) return@LaunchedEffect

        // Do not trigger tooltip more than 3 times per account
        val entity = dao.get(userService.login)

        // A missing entity counts as zero views. At 3 or more stored views nothing is written and
        // the tooltip stays hidden.
        if (entity != null && entity.views >= 3) {
            return@LaunchedEffect
        }

        // Flag mechanism which tells whether the tooltip was already triggered
        if (!Cfg.Flags.changeModeTooltipTAlreadyShown) {
            withContext(Dispatchers.Default) {
                // The shared flag is checked before this 500 ms pause but only set after it.
                delay(500)
                withContext(Dispatchers.IO) {
                    // Example: a stored count of 2 is written as 3, and the check above then
                    // blocks later showings for that login. With no entity, 1 is written.
                    dao.upsert(ChangeModeTooltipEntity(userService.login, (entity?.views ?: 0) + 1))
                }
                // While this shared flag stays set, other instances of the bar skip the write and
                // the tooltip.
                Cfg.Flags.changeModeTooltipTAlreadyShown = true
                welcomingTooltipShow.value = true
            }
        }
    }

    // Remembered per onClick, so the clickable modifier keeps the same lambda across
    // recompositions. A null onClick only toggles the dialog.
    val onClickAction: () -> Unit = remember(onClick) { {
        selectApplicationDialogVisibility.value = !selectApplicationDialogVisibility.value
        onClick?.invoke()
    } }

    // The tooltip shows only when it was triggered and the caller allows it. The view is counted
    // even when showTooltip is false. Dismissing clears only the trigger.
    Tooltip(
        visible = welcomingTooltipShow.value && showTooltip,
        onDismiss = {
            welcomingTooltipShow.value = false
        },
        tooltip = { Text(text = stringResource(R.string.change_mode)) },
        content = { tooltipModifier ->
            Box(
                modifier = tooltipModifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .height(topBarHeight)
                    .background(backgroundColor)
                    .clickable(onClick = onClickAction)
                    .then(modifier),
                contentAlignment = if (isSalesRepresentative) Alignment.CenterStart else Alignment.Center,
            ) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    SimpleSpacer(16.dp)
                    Icon(
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.CenterVertically),
                        painter = painterResource(usedType.icon),
                        contentDescription = null,
                        tint = white,
                    )
                    SimpleSpacer(8.dp)
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = stringResource(usedType.title),
                        color = white,
                        style = styleBodySemiBoldClean,
                    )

                    SimpleSpacer(16.dp)
                    Icon(
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.CenterVertically),
                        painter = painterResource(R.drawable.icon_toggle),
                        contentDescription = null,
                        tint = usedType.darkColor,
                    )
                    // The nested row fills the remaining width, which pushes the redirect button
                    // to the end of the bar.
                    if (isSalesRepresentative) {
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                            SimpleSpacer(16.dp)
                            RedirectToLeobizButton()
                            SimpleSpacer(16.dp)
                        }
                    }
                }
            }
        },
    )

    // Placed outside the Tooltip and driven by the same state the bar's click toggles. Dismissing
    // always sets that state to false.
    SelectApplicationModeDialog(visible = selectApplicationDialogVisibility.value, onDismiss = { selectApplicationDialogVisibility.value = false })
}
