/*
 * Renders a single TermsOfPayments as a rounded white card. Level and condition go through
 * TooltipWithIncomingData. The description goes through AdditionalPaymentTermsDescription, which
 * can show up to two lines. Any null field shows the shared userdata_no_text string instead of
 * being left blank.
 */
package pl.lanrator.ui.screens.userData.additionalPaymentTerms.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import pl.lanrator.R
import pl.lanrator.data.contractor.TermsOfPayments
import pl.lanrator.ui.screens.userData.components.TooltipWithIncomingData
import pl.lanrator.ui.theme.White as white

@Composable
internal fun AdditionalPaymentTermsItem(termsOfPayments: TermsOfPayments) {
  Column(
    modifier =
      Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 16.dp).backgroundRounded(12, white),
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    // Gives the card its top inner margin. The column's 4.dp spacing is also added between this
    // spacer and the first row, so the visible top gap is 16 + 4 = 20.dp.
    Spacer(modifier = Modifier.fillMaxWidth().size(16.dp))
    TooltipWithIncomingData(
      stringResource(R.string.userdata_additional_payment_level),
      termsOfPayments.level ?: stringResource(R.string.userdata_no_text),
    )
    TooltipWithIncomingData(
      stringResource(R.string.userdata_additional_payment_condition),
      termsOfPayments.condition ?: stringResource(R.string.userdata_no_text),
    )
    AdditionalPaymentTermsDescription(
      stringResource(R.string.userdata_additional_payment_description),
      termsOfPayments.description ?: stringResource(R.string.userdata_no_text),
    )
    // Mirrors the top spacer, so the bottom gap is also 4 + 16 = 20.dp.
    Spacer(modifier = Modifier.fillMaxWidth().size(16.dp))
  }
}
