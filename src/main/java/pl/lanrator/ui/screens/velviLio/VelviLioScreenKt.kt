/*
 * Registers the VelviLio screen for deep linking and shows a version label with a hidden way into
 * a debug screen. The deep link's parse step builds a new VelviLioScreen, and navigate then gets
 * it as action and places it on the navigator. The label keeps a tap count and the last tap's time
 * in remembered state, and on non-market presets it opens DebugScreen after five quick taps.
 */
package pl.lanrator.ui.screens.velviLio

import android.net.Uri

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent

import pl.lanrator.BuildConfig
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.now
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.screens.dashboard.DashboardScreen
import pl.lanrator.ui.screens.debug.DebugScreen
import pl.lanrator.ui.screens.userData.UserDataScreen
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleCaptionSmallRegularRightClean as styleCaptionSmallRegularRightClean

val deeplinkVelviLioScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse {
        VelviLioScreen()
    }
    navigate {
        // For "afterSync", the whole stack is replaced, so going back from this screen reaches
        // UserDataScreen and then DashboardScreen; a missing parameter or any other value just
        // pushes.
        if (uri.getQueryParameter("customNavPath") == "afterSync") {
            navigator.replaceAll(
                listOf(
                    DashboardScreen(),
                    UserDataScreen(),
                    action as Screen,
                )
            )
        } else {
            navigator.push(action as Screen)
        }
    }
}

// Tapping the version label five times in quick succession opens the debug screen (non-market presets only)
@Composable
internal fun VersionNumberWithAction() {
    val navigator = LocalHurtNavigator.current
    var tapCount by remember { mutableIntStateOf(0) }
    var lastTapTime by remember { mutableLongStateOf(0L) }

    // On market presets no click handler is attached, so the label does nothing when tapped.
    val modifier = if (!BuildConfig.PRESET.isMarket()) {
        Modifier.clickableNoRipple {
                  // A tap less than 1500 (as measured by now()) after the previous one adds to the
                  // streak; a longer gap starts it again at 1.
                  if (now() - lastTapTime < 1500) {
                      tapCount += 1
                  } else {
                      tapCount = 1
                  }
                    // This is updated on every tap, so the window is measured from the last tap,
                    // not the first: five taps each 1000 apart reach 5.
                    lastTapTime = now()
                    if (tapCount >= 5) {
                        // The count is reset before pushing, so the next five taps start again
                        // from zero.
                        tapCount = 0
                        navigator.push(DebugScreen())
                    }
                }
    } else {
        Modifier
    }

    Text(
        text = "v 1.0.5",
        modifier = modifier,
        color = gray75,
        style = styleCaptionSmallRegularRightClean
    )
}
