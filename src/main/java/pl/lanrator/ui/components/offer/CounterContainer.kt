/*
 * Binds a counter widget to one item's count in a basket. It takes the given count config, or else
 * the active basket's, and mirrors that config's flow for the item into a local count that it also
 * reports to onCountChanged. Edits from the counter are written through the config on the given
 * scope, except in weight mode or when a budgeted product is changed offline, which opens a
 * no-connection dialog. Unless a palette is passed in, the counter is tinted with the active
 * basket type's color.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package pl.lanrator.ui.components.offer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.compose.koinInject

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.components.offer.counter.Counter
import pl.lanrator.ui.components.offer.counter.CounterOptions
import pl.lanrator.ui.components.offer.counter.CounterOptionsDefaults
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.IconColorPalette
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

@Composable
fun CounterContainer(
    modifier: Modifier = Modifier,
    countItem: Any,
    config: ICountConfig<*>? = null,
    scope: CoroutineScope = rememberCoroutineScope(),
    label: String = "",
    isAvailable: Boolean = false,
    limit: Double? = null,
    palette: CounterViewColorPalette? = null,
    onAction: () -> Unit = {},
    options: CounterOptions = CounterOptionsDefaults.getDefaultOptions(),
    isHighlighted: Boolean = false,
    basketSource: BasketSource,
    productWasBudgeted: Boolean = false,
    isOnline: Boolean = true,
    onCountChanged: (Double) -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    val baskets = koinInject<Baskets>()
    // Recomposes whenever the active basket type changes, which in turn re-selects the fallback
    // config and the palette.
    val basketType by baskets.type.collectAsState()

    var showNoInternetDialog by remember { mutableStateOf(false) }
    val currentBasketType by rememberUpdatedState(basketType)
    // Keyed on the basket type, so a basket switch recomputes the palette tint.
    val paletteBasketType = remember(currentBasketType, basketType) { currentBasketType }

    // Keyed on countItem, so a different item starts at 0.0 instead of showing the previous item's
    // count.
    var count by remember(countItem) { mutableDoubleStateOf(0.0) }

    val currentConfig by rememberUpdatedState(config)
    // Falls back to the config of the active basket when none is given.
    @Suppress("UNCHECKED_CAST")
    val currentCountConfig = remember(currentConfig, basketType) {
        (currentConfig ?: baskets.get(basketType).config) as ICountConfig<Any>
    }

    // Restarts when the config or item changes, cancelling the old collection; collectLatest also
    // drops an unfinished handler when a newer count arrives.
    LaunchedEffect(currentCountConfig, countItem) {
        // Reports zero first, so the caller does not keep a stale count while the new flow has not
        // emitted yet.
        onCountChanged(0.0)
        currentCountConfig
            .getFlow(countItem)
            .collectLatest { newCount ->
                count = newCount
                onCountChanged(newCount)
            }
    }

    val counterViewPalette = remember(options.showWeight, paletteBasketType) {
        // Only the active background takes the basket color; plus uses the reversed active colors,
        // and both plus and minus get gray disabled colors.
        val iconPalette = IconColorPalette.DEFAULT.copy(backgroundActive = paletteBasketType.color)
        CounterViewColorPalette.Default.copy(
            plusPalette = iconPalette.applyGrayDisabledColors().reverseActive(),
            minusPalette = iconPalette.applyGrayDisabledColors(),
            unitPalette = iconPalette,
            countBorder = if (options.showWeight) mainGreen else grayD8,
        )
    }
    // Returns the requested value right away; the stored count is updated asynchronously.
    val onCountValueChanged: (Double) -> Double = { value ->
        if (!options.showWeight) {
            // In weight mode nothing is written here, though the value is still returned.
            scope.launch {
                // Changing a budgeted product needs a connection.
                if (!isOnline && productWasBudgeted && value != 0.0) {
                    // For example, offline with a budgeted product, a request for 2.0 shows the
                    // dialog and leaves count unchanged, while a request for 0.0 still goes to
                    // set.
                    showNoInternetDialog = true
                } else {
                    // The count becomes what set returns, which may differ from the requested
                    // value; later flow emissions can overwrite it again.
                    val newCount = currentCountConfig.set(countItem, value, basketSource)
                    count = newCount
                }
            }
        }
        value
    }

    // A palette passed by the caller takes precedence over the basket-tinted one.
    Counter(
        modifier = modifier
            .then(Modifier),
        item = countItem,
        config = currentCountConfig,
        counterOptions = options,
        unitShown = label,
        hitsLimitCount = limit,
        onDelete = onAction,
        count = count,
        setCount = onCountValueChanged,
        scope = scope,
        basketSource = basketSource,
        palette = palette ?: counterViewPalette,
        countClicked = onConfirm,
    )

    // The dialog is shown while the flag is true, and dismissing it clears the flag.
    NoInternetErrorDialogMethodNeedConnection(
        showNoInternetDialog,
        { showNoInternetDialog = false }
    )
}
