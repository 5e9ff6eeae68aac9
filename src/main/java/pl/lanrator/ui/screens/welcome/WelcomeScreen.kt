/*
 * Builds the welcome screen, where the user picks a basket type before going on to the main
 * screen. Content() takes its view model and reads its state as Compose state, so the checkbox and
 * the loading dialog follow the model's state. A grey header band with the title and logo sits
 * above a white band with one button per BasketType. A click asks the model's baskets for that
 * type, stores it in the user settings, then replaces this screen with the debug screen or the
 * dashboard, as a config flag decides. isFirstLogin swaps the header's description text for a
 * "don't show again" checkbox that is shown only on later visits.
 */
package pl.lanrator.ui.screens.welcome

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.core.component.KoinComponent
import pl.lanrator.Cfg
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.components.noTopBar
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.dashboard.DashboardScreen
import pl.lanrator.ui.screens.dashboard.tutorialQueue.InformationQueueContent
import pl.lanrator.ui.screens.dashboard.tutorialQueue.InformationQueueList
import pl.lanrator.ui.screens.debug.DebugScreen
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * Abstract, so a subclass must supply isFirstLogin, which fixes for that instance whether the
 * description or the skip checkbox is shown.
 */
@SuppressLint("deeplinks.needs.page.meta")
abstract class WelcomeScreen(private val isFirstLogin: Boolean) : HurtScreen(), KoinComponent {
    @Composable
    override fun Content() {
        // Read once per composition and captured by each button's click lambda for the navigation
        // step.
        val navigator = LocalHurtNavigator.current
        val model = koinHurtModel<WelcomeViewModel>()
        // Collected as Compose state, so a new emission recomposes the screen; welcomeSkip drives
        // the checkbox and showDataLoader drives the loading dialog.
        val state by model.state.collectAsState()
        // The model's baskets object takes the chosen type in onClick before the user settings are
        // updated.
        val baskets = model.baskets

        HurtScaffold(
            topBar = noTopBar(),
            bottomBar = noBottomBar()
        ) {
            // Stacks the grey header band above the white choice band, from the top of the screen.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Full-width grey band; 20 dp side and 48 dp top and bottom padding keep the title
                // and logo off the edges.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(GrayEF)
                        .padding(
                            horizontal = 20.dp,
                            vertical = 48.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        stringResource(id = pl.lanrator.R.string.welcome_title),
                        color = Black,
                        textAlign = TextAlign.Center,
                        style = styleH3Clean
                    )
                    SimpleSpacer(size = 8.dp)
                    Image(
                        painterResource(id = pl.lanrator.R.drawable.ic_logo_with_title),
                        contentDescription = null,
                        modifier = Modifier
                            .size(200.dp, 48.dp)
                    )
                    // The description appears only on first login; on later visits the header ends
                    // at the logo.
                    if(isFirstLogin) {
                        SimpleSpacer(size = 24.dp)
                        Text(
                            stringResource(id = pl.lanrator.R.string.welcome_desc),
                            color = Black,
                            textAlign = TextAlign.Center,
                            style = styleBodyRegularClean
                        )
                    }
                }
                // The two padding calls add up: the first gives 72 dp above and 32 dp below, the
                // second adds 32 dp on each side, so the content sits at 32 dp left and right, 72
                // dp top and 32 dp bottom.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(White)
                        .padding(
                            start = 0.dp,
                            top = 72.dp,
                            end = 0.dp,
                            bottom = 32.dp
                        )
                        .padding(
                            horizontal = 32.dp,
                            vertical = 0.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        stringResource(id = pl.lanrator.R.string.welcome_what_are_you_doing_today),
                        color = Black,
                        textAlign = TextAlign.Center,
                        style = styleH2Clean
                    )
                    SimpleSpacer(size = 24.dp)
                    // Buttons are spaced 16 dp apart and aligned to the start of this inner
                    // column.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // One button per enum entry, in declaration order; adding a BasketType
                        // entry adds a button with its own color, icon and title.
                        for(type in BasketType.entries) {
                            // Click & Collect is offered only when the sales channel flag enables it
                            if(!Cfg.Flags.salesChanelShowCollect && type == BasketType.ClickAndCollect) {
                                continue
                            }
                            // The button fills the width and takes the type's own color, with
                            // white content so the icon and text stand out.
                            HurtOutlinedButton(
                                modifier = Modifier.fillMaxWidth(),
                                containerColor = type.color,
                                contentColor = White,
                                onClick = {
                                    baskets.requestType(type);
                                    model.updateUserSettings(type)
                                    navigator.replace(if(Cfg.Flags.debugScreenAsHome) DebugScreen() else DashboardScreen())
                                },
                            ) {
                                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                                    // The icon has no content description; the title text beside
                                    // it names the button. The white tint matches the button's
                                    // contentColor.
                                    Icon(
                                        painter = painterResource(id = type.icon),
                                        modifier = Modifier
                                            .size(32.dp)
                                            .align(Alignment.CenterVertically),
                                        contentDescription = null,
                                        tint = White,
                                    )
                                    SimpleSpacer(size = 8.dp)
                                    Text(
                                        stringResource(id = type.title),
                                        style = styleBodySmallSemiBoldCentered,
                                    )
                                }
                            }
                        }
                    }
                    // The checkbox appears only when isFirstLogin is false, 48 dp below the
                    // buttons.
                    if(!isFirstLogin) {
                        SimpleSpacer(size = 48.dp)
                        // The box shows state.welcomeSkip, not a local flag, so a tap shows as
                        // ticked only once changeWelcomeSkip has changed that state and a new
                        // value is collected.
                        val checked = state.welcomeSkip
                        HurtCheckbox(
                            checked = checked,
                            text = stringResource(id = pl.lanrator.R.string.welcome_dont_show_again),
                            onCheckedChange = { _, check ->
                                model.changeWelcomeSkip(check)
                            }
                        )
                    }
                }
            }
            // Sits in the scaffold content after the main column and shows the entries of the
            // WELCOME_SCREEN_DEFAULT information queue list.
            InformationQueueContent(InformationQueueList.WELCOME_SCREEN_DEFAULT.list)

            // Shown or hidden by state.showDataLoader, so the model decides when loading is in
            // progress.
            LoadingDialog(state.showDataLoader)
        }
    }
}
