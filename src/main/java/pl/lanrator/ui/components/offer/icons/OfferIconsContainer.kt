/*
 * Shows the icon row for an offer at a given position and opens a no-internet or programs dialog
 * when an icon is clicked. A delayed effect picks the icon presets for the offer, the position and
 * a basket type. Each preset becomes a TagIcon whose click goes through one shared handler. That
 * handler sets two remembered flags, and the dialogs at the end read those flags and clear them.
 * On basket screens the handler also reports the click to analytics.
 */
package pl.lanrator.ui.components.offer.icons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.basket.BasketIconEvents
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isHall
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.components.dialog.ProgramsAndActionsDialog
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.navigation.consumeHurtNavigator

@Composable
fun OfferIconsContainer(
    modifier: Modifier = Modifier,
    offer: Offer,
    position: OfferIconPresets.IconPosition,
    settingsIcon: OfferComponents.SettingsIcon = OfferComponents.SettingsIcon(),
    settingsRow: PaddingValues = PaddingValues(4.dp),
    additionalInfo: String? = null,
    verticalArrangementPadding: Dp = 8.dp,
    horizontalArrangementPadding: Dp = 24.dp,
    showLongClickTooltip: Boolean = true
) {
    // A hidden settings icon with tooltips enabled renders only an empty Box: no icons, no dialogs
    // and no basket or analytics lookups.
    if (!settingsIcon.visible && showLongClickTooltip) {
        Box(modifier = Modifier) {}
    } else {
        val navigator = consumeHurtNavigator()

        val context = LocalContext.current

        val analitics: AnaliticsService = koinInject()

        val baskets: Baskets = koinInject()
        val activeBasket by baskets.active.collectAsState()
        val basketType by baskets.type.collectAsState()
        val hasInternet: Boolean by rememberHasInternetConnection()
        // Recomputed only when the basket type emitted by baskets.type changes.
        val isHall = remember(basketType) { basketType.isHall() }

        var showNoInternetDialog: Boolean by remember { mutableStateOf(false) }
        var showProgramsDialog: Boolean by remember { mutableStateOf(false) }

        // Starts empty, so until the delayed effect fills it there are no tags.
        var icons by remember { mutableStateOf<List<OfferIconPresets.Icons>>(listOf()) }
        // A change of offer, position or active basket cancels the previous run and its pending
        // delay, so only the last change within 300 ms sets the icons; settingsIcon is not a key.
        LaunchedEffect(offer, position, activeBasket) {
            launch {
                delay(300)
                // A target basket type on the settings icon overrides the active basket's type.
                val bType = settingsIcon.targetBasketType ?: activeBasket.basketType
                icons = OfferIconPresets.offerIconsForPosition(
                    offer, position, bType
                )
            }
        }

        /**
         * Handles a click on an offer icon: opens the programs dialog or runs the icon's action,
         * then reports the click on the basket screen.
         */
        val onOfferIconClick = { icon: OfferIconPresets.Icons,
                                 callerItemCallable: (HurtNavigator, OfferIconPresets.AdditionalData) -> Unit ->
            if (icon == OfferIconPresets.Icons.Program) {
                // The Program icon opens the dialog even when offline; it shows only if the offer
                // has trade actions.
                showProgramsDialog = true
            } else if (!hasInternet && offer.showModalWindow) {
                // When offline and the offer needs the modal window, the icon's action is replaced
                // by the no-internet dialog.
                showNoInternetDialog = true
            } else {
                callerItemCallable(
                    navigator, OfferIconPresets.AdditionalData(
                        offer, icon, icons, additionalInfo
                    )
                )
            }
            if (hasInternet || !offer.showModalWindow) {
                // A report is sent only when the click was not blocked by the offline check, the
                // top screen is BasketScreen and the icon has a tooltip. The text goes in the
                // first argument when both ranks are false and in the second when either is true.
                // With hasPriceRank null and hasPackageRank false, both arguments are null.
                if (navigator.lastItemOrNull is BasketScreen) {
                    if (icon.tooltip != null) {
                        analitics.report {
                            BasketIconEvents(
                                if (offer.hasPriceRank == false && offer.hasPackageRank == false)
                                    getStringResource(icon.tooltip!!) else null,
                                if (offer.hasPriceRank == true || offer.hasPackageRank == true)
                                    getStringResource(icon.tooltip!!) else null
                            )
                        }
                    }
                }
            }
        }

        // Tags are rebuilt only when icons, connectivity, hall state or the offer change; the count reads
        // baskets.type.value at build time, so a basket type change alone does not refresh counts.
        val tags = remember(icons, hasInternet, isHall, offer) {
            // Presets without an action get a null action; the others route clicks through the
            // shared handler with the preset as the icon.
            icons.map {
                TagIcon(
                    icon = it.icon,
                    action = it.action?.let { action -> { onOfferIconClick(it, action) } },
                    countTag = it.countTag?.invoke(baskets.type.value, offer),
                    tooltip = it.tooltip?.let {
                        // The tooltip resource is resolved to plain text with no styling.
                        AnnotatedString.Builder().apply { append(context.getString(it)) }.toAnnotatedString()
                    },
                    debugTag = it.debugTag)
            }
        }

        // With tooltips off and no icons, nothing is composed, not even the dialogs.
        if (!showLongClickTooltip && tags.isEmpty()) return

        /**
         * Icon composition
         */
        IconsContainer(
            modifier = modifier,
            tags = tags,
            icon = settingsIcon,
            padding = settingsRow,
            spacing = verticalArrangementPadding
        )
        // Both callbacks only clear the flag, so the dialog closes either way and the blocked
        // action is not run.
        NoInternetErrorDialogMethodNeedConnection(
            showNoInternetDialog,
            {
                showNoInternetDialog = false
            }, {
                showNoInternetDialog = false
            })

        // Without trade actions, no programs dialog is composed, so a Program click sets the flag
        // and nothing appears.
        offer.tradeActions?.let {
            ProgramsAndActionsDialog(showProgramsDialog, {
                showProgramsDialog = false
            }, it)
        }
    }
}
