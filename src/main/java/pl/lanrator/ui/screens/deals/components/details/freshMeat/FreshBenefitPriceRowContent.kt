/*
 * Renders a deal's price-and-counter row for a fresh benefit, and renders nothing when quantity
 * change is not allowed. The constructor captures the deal data and the shared states. Because
 * invoke reads showNet and count, toggling net/gross or editing the count recomposes the row. The
 * left column shows the net price or a gross price derived from the VAT rate. The right column
 * hosts a Counter: its edits are written back into the shared count through the given scope, and
 * its border colour follows the count and the red tooltip flag.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package pl.lanrator.ui.screens.deals.components.details.freshMeat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.components.offer.counter.Counter
import pl.lanrator.ui.components.offer.counter.CounterOptionsDefaults
import pl.lanrator.ui.components.offer.counter.CounterStyle
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.IconColorPalette
import pl.lanrator.ui.components.offer.counter.tooltips.BaseTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.rememberCounterTooltipState
import pl.lanrator.ui.theme.AdditionalGreen
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.StyleCaptionSemiBoldLeft
import pl.lanrator.ui.theme.StyleH3Clean
import pl.lanrator.ui.theme.White

class FreshBenefitPriceRowContent(
    private val dealQuantityChange: Boolean,
    private val count: MutableDoubleState,
    private val quantityProductOrder: Double,
    private val redTooltipVisibility: Boolean,
    private val dealBonusInfo: DealBonusInfo?,
    private val showNet: State<Boolean>,
    private val currentFreshBenefitConfig: DealFreshBenefitCountConfig,
    private val extended: HeaderScrollState,
    private val tooltipState: MutableState<BaseTooltip>,
    private val scope: CoroutineScope,
    private val onFocusChanged: (FocusState) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // When quantity change is disabled the whole row is skipped, so everything below may
        // assume dealQuantityChange is true.
        if (dealQuantityChange) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                Row(
                    horizontalArrangement = Arrangement.Start ,
                    verticalAlignment = Alignment.Top
                ) {
                    // The price column takes 0.3 of the row width and the counter 0.7.
                    Column(
                        modifier = Modifier.weight(0.3f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(
                                R.string.price, if (showNet.value) stringResource(R.string.net_lower) else
                                    stringResource(R.string.gross_lower)
                            ),
                            color = White,
                            style = StyleCaptionSemiBoldLeft
                        )
                        // A missing bonus info or price gives an empty string in net mode.
                        val showedPrice = if (showNet.value) {
                            dealBonusInfo?.price?.asPrice() ?: ""
                        } else {
                            // gross price computed from the net price and the VAT rate
                            (dealBonusInfo?.let {
                                // The gross price needs both vat and price, and the VAT is cut to
                                // a whole number first. For example, vat 8 and price 10.0 give 108
                                // / 100 × 10.0 = 10.8. If either value is null the fallback 0 is
                                // formatted instead.
                                it.vat?.let { vat ->
                                    it.price?.let { price -> (vat.toInt() + 100.0) / 100.0 * price }
                                }
                            } ?: 0).asPrice()
                        }
                        Text(
                            text = showedPrice,
                            color = White,
                            style = StyleH3Clean
                        )
                    }
                    // The palette is rebuilt only when the count, the ordered quantity or the
                    // tooltip flag changes.
                    val colorPalette = remember(count.value, quantityProductOrder, redTooltipVisibility) {
                        // This one base palette, with a green active background and white/black
                        // disabled colours, is shared by the plus, minus and unit palettes below.
                        IconColorPalette.DEFAULT.copy(
                            backgroundActive = AdditionalGreen,
                            backgroundDisabled = White,
                            contentDisabled = Black,
                        ).let {
                            // Plus and minus both get the gray disabled colours, and only plus has
                            // its active colours reversed. The unit palette uses the base
                            // unchanged.
                            CounterViewColorPalette.Default.copy(
                                plusPalette = it.applyGrayDisabledColors().reverseActive(),
                                minusPalette = it.applyGrayDisabledColors(),
                                unitPalette = it,
                                nonActiveEditBackground = if (dealQuantityChange) White else GrayEF,
                                activeEditBackground = White,
                                countBorder = if (count.value == 0.0 || !dealQuantityChange) {
                                    GrayD8
                                } else {
                                    if (redTooltipVisibility) {
                                        Red
                                    } else {
                                        AdditionalGreen
                                    }
                                },
                            )
                        }
                    }
                    // Without bonus info the counter is not shown at all.
                    dealBonusInfo?.let {
                        Counter(
                            modifier = Modifier.weight(0.7f),
                            item = it,
                            config = currentFreshBenefitConfig as ICountConfig<Any>,
                            count = if (count.value != 0.0 || it.approvedQuantity == 0.0) {
                                count.value
                            } else {
                                it.approvedQuantity ?: count.value
                            },
                            counterOptions = CounterOptionsDefaults.getDefaultOptions(
                                dealQuantityChange,
                                dealQuantityChange,
                                dealQuantityChange,
                                counterStyle = CounterStyle.OFFER,
                            ),
                            scope = scope,
                            setCount = { value ->
                                scope.launch {
                                    count.value = value
                                }
                                value
                            },
                            tooltipState = if (extended == HeaderScrollState.EXPANDED) {
                                rememberCounterTooltipState()
                            } else {
                                tooltipState
                            },
                            basketSource = BasketSource(BasketSource.ApiSource.DEALS_FRESH),
                            unitShown = it.unitOfMeasure.unitShown().orEmpty(),
                            palette = colorPalette,
                            onFocusChanged = onFocusChanged
                        )
                    }
                }
           }
        }
    }
}
