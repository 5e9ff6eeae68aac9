/*
 * Offers the same gray help icon and an IDE preview of LogisticalMinimumRow. The preview pairs a
 * white padded modifier with a sample LogisticalMinimum and renders the row with them.
 */
package pl.lanrator.ui.screens.delivery.schedule.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.offer.LogisticalMinimum
import pl.lanrator.ui.theme.LightGray as lightGray

object LogisticalMinimumRowComposables {

  val helpIcon: @Composable () -> Unit =
    @Composable {
      Icon(
        modifier = Modifier.size(18.dp),
        painter = painterResource(R.drawable.icon_help),
        contentDescription = "",
        tint = lightGray
      )
    }

  @Preview
  @Composable
  private fun preview() {
    val modifier = Modifier
      .background(Color.White)
      .padding(10.dp)

    val logisticalMinimum = LogisticalMinimum(
      assortmentId = 3,
      logisticMinimum = 1500.toDouble(),
      valueToNextDelivery = 900.toDouble(),
      missingToLogisticMinimum = 360.toDouble()
    )

    LogisticalMinimumRow(modifier, logisticalMinimum)
  }
}
