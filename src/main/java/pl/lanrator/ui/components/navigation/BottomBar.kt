/*
 * Draws the bottom navigation bar: a row of buttons built from an injected item list, with an
 * optional no-connection alert above it. BottomBar gathers device connectivity, the active
 * basket's server-connection state, the selected token, keyboard visibility and scroll-driven
 * visibility from the composition, Koin and Cfg.Flags. An effect turns the two connection signals
 * into showAlert and writes the result back to Cfg.Flags. BottomBarButton draws a single tab from
 * the item and a selected flag, while BottomBar's click lambda handles navigation and resets the
 * flag.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.data.navigation.BottomBarItem
import pl.lanrator.di.BottomBarConfig
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.AppBarKey
import pl.lanrator.ui.base.keyboardAsState
import pl.lanrator.ui.components.LocalAppBarScrollBehavior
import pl.lanrator.ui.components.promotionLadder.NoConnectionBox
import pl.lanrator.ui.components.promotionLadder.NoConnectionComponentType
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.BottomBarHeight as bottomBarHeight
import pl.lanrator.ui.theme.BottomBarWithAlertHeight as bottomBarWithAlertHeight
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleCaptionBoldCentered as styleCaptionBoldCentered
import pl.lanrator.ui.theme.StyleCaptionRegularCenterClean as styleCaptionRegularCenterClean
import pl.lanrator.ui.theme.White as white

/**
 * The caller's list or scroll state, either of which may be null, is handed to
 * rememberTobBarVisible under AppBarKey.BOTTOM_BAR, and the result drives the show and hide
 * animation of the whole bar.
 */
@Composable
fun BottomBar(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    stateScroll: ScrollState? = null,
    disableConnectionAlert: Boolean = false,
) {
    val hasInternet by rememberHasInternetConnection()
    val baskets: Baskets = koinInject()

    val appBarScrollBehavior = LocalAppBarScrollBehavior.current
    val keyboardVisible by keyboardAsState()

    val bottomBarConfig: BottomBarConfig = koinInject()

    // The selected tab is found by comparing each item's token with this global flag, so whatever
    // code sets the flag decides which tab is highlighted.
    val selectedBottomBarToken by Cfg.Flags.selectedBottomBarToken.state
        .collectAsState()

    val tobBarVisible by appBarScrollBehavior.rememberTobBarVisible(
        listState = state,
        scrollState = stateScroll,
        key = AppBarKey.BOTTOM_BAR,
    )
    val lostConnectionWithServer by baskets.active.isLostConnectionWithServer()
        .collectAsState()

    // Because this starts false, the first frame uses the normal height and has no alert; the
    // alert can only appear once the effect below has run.
    var showAlert by remember { mutableStateOf(false) }
    // Recomputed when connectivity, the server-connection state or disableConnectionAlert
    // changes.
    LaunchedEffect(hasInternet, lostConnectionWithServer, disableConnectionAlert) {
        // Example: with internet present but the server connection lost and the alert not
        // disabled, (false || true) && true gives true; with disableConnectionAlert set to true
        // the result is false whatever the connection state.
        showAlert = (!hasInternet || lostConnectionWithServer) && !disableConnectionAlert
        // The flag is rewritten on every run of the effect, so it always matches the bar's latest
        // decision about the alert.
        Cfg.Flags.noConnectionOnBottomBarVisible = showAlert
    }

    // Expand and shrink each take 500 ms and run only when tobBarVisible changes; keyboard changes
    // are handled inside without animation.
    AnimatedVisibility(
        visible = tobBarVisible,
        enter = expandVertically(animationSpec = tween(500)),
        exit = shrinkVertically(animationSpec = tween(500)),
    ){
        // While the keyboard is open nothing is drawn, so the bar disappears at once instead of
        // shrinking.
        if (!keyboardVisible) {
            Surface(
                modifier =
                    modifier
                        .fillMaxWidth()
                        .height(
                            if (showAlert) {
                                bottomBarWithAlertHeight
                            } else {
                                bottomBarHeight
                            },
                        ).background(color = white),
            ) {
                // The navigator is read once per composition of the Surface, and every button's
                // click lambda captures it.
                val navigator = LocalHurtNavigator.current
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The disableConnectionAlert check is repeated because showAlert may still
                    // hold a value computed before the flag changed, until the effect above
                    // reruns.
                    if (showAlert && !disableConnectionAlert) {
                        NoConnectionBox(
                            type = NoConnectionComponentType.FULFILLED,
                            serverType = NoConnectionComponentType.FULFILLED,
                        )
                    }
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .border(1.dp, grayD8),
                        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Buttons appear in the order of the config list, and with weight 1f each
                        // they share the row's width equally; for example, four items each take a
                        // quarter.
                        bottomBarConfig.items.forEach { item ->
                            BottomBarButton(
                                modifier = Modifier.weight(1f),
                                item = item,
                                isSelected = item.token == selectedBottomBarToken,
                                onClick = {
                                    item.action.invoke(navigator)
                                    Cfg.Flags.showOfferTopBarBackButtonConditionally = false
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The button is stateless and only draws; the caller decides both the selection and what a click
 * does. The selected tab gets a white background, the others grayEF.
 */
@Composable
fun BottomBarButton(
    modifier: Modifier,
    item: BottomBarItem,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier =
            modifier
                .height(bottomBarHeight)
                .background(color = if (isSelected) white else grayEF)
                .clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Box stacks its children at TopStart rather than in sequence, so the 2 dp green strip
        // overlaps the 4 dp spacer. The Box therefore stays 4 dp tall whether or not the tab is
        // selected.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            Spacer(modifier = Modifier.height(4.dp))

            if (isSelected) {
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .background(mainGreen),
                )
            }
        }

        // The label string is also used as the icon's content description, so the icon and the
        // text below it give the same label.
        Icon(
            painter = painterResource(item.iconRes),
            contentDescription = stringResource(item.labelRes),
            modifier = Modifier.size(24.dp),
            tint = if (isSelected) item.iconTintSelected else item.iconTint,
        )

        // A selected tab shows the label in mainGreen with the bold caption style; an unselected
        // tab shows it in black with the regular one.
        Text(
            text = stringResource(item.labelRes),
            color = if (isSelected) mainGreen else black,
            style =
                if (isSelected) {
                    styleCaptionBoldCentered
                } else {
                    styleCaptionRegularCenterClean
                },
        )
    }
}
