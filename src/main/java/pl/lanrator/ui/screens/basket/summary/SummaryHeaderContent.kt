/*
 * Draws the header item of the summary list: a gray column holding an optional client budget card
 * above an information caption. The budget values, the sheet height and the sales representative
 * flag are State holders that are read during composition, so any change to them recomposes the
 * header.
 */
package pl.lanrator.ui.screens.basket.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.screens.basket.summary.components.ClientBudgetCard
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleCaptionRegularCenterClean as styleCaptionRegularCenterClean

internal class SummaryHeaderContent(
  private val density: Density,
  private val summarySheetHeight: MutableIntState,
  private val clientBudgetInBasketState: MutableDoubleState,
  private val clientBudgetState: MutableDoubleState,
  private val isSalesRepresentativeState: State<Boolean>,
) {
  @Composable
  fun LazyItemScope.Content() {
    val headerModifier = Modifier
      .fillMaxWidth()
      .background(grayEF)
      .padding(16.dp)
      .padding(bottom = with(density) { summarySheetHeight.intValue.toDp() })
    Column(headerModifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
      // Shows the card when either budget is above zero. Both start at 0.0 in SummaryScreen, so
      // the card stays hidden until one of them is set to a positive value.
      val isClientBudgetSectionVisible = clientBudgetInBasketState.doubleValue > 0.0 ||
          clientBudgetState.doubleValue > 0.0
      if (isClientBudgetSectionVisible) {
        ClientBudgetCard(
          budgetValue = clientBudgetState.doubleValue,
          budgetRemainingValue = clientBudgetInBasketState.doubleValue,
          isSalesRepresentative = isSalesRepresentativeState.value,
        )
      }
      Text(
        text = stringResource(R.string.order_summary_information),
        color = gray75,
        style = styleCaptionRegularCenterClean
      )
    }
  }
}
