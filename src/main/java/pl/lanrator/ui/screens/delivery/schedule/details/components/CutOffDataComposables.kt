/*
 * Offers a small gray help icon and an IDE preview of CutOffData. The preview builds a white
 * padded modifier, a sample Delivery and day and time formatters, then passes them all to
 * CutOffData.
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
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.data.delivery.Delivery
import pl.lanrator.ui.theme.LightGray as lightGray

object CutOffDataComposables {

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

    val delivery = Delivery(
      deliveryId = 1,
      assortmentId = 3,
      cutOffDate = 1687443509L,
      cutOffDateChangedFrom = 1687427909L,
      deliveryFrom = 1687527909L,
      deliveryTo = 1687998909L,
      logisticMinimum = 0.0,
    )

    // dd.MM prints day and month with leading zeros, for example 05.07, while H:mm prints an
    // unpadded hour, for example 9:05.
    val dateFormatter = DateTimeFormatter.ofPattern("dd.MM")
    val timeFormatter = DateTimeFormatter.ofPattern("H:mm")

    CutOffData(
      modifier = modifier,
      delivery = delivery,
      dateFormat = dateFormatter,
      hourFormat = timeFormatter
    )
  }
}
