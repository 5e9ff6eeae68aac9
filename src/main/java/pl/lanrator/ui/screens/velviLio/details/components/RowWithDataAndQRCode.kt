package pl.lanrator.ui.screens.velviLio.details.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

@Composable
fun RowWithDataAndQRCode(
	id: String,
	nip: String,
	qrCode: Painter,
	shortName: String?,
	onClick: () -> Unit,
	isSalesRepresentative: Boolean,
) {
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.wrapContentHeight()
			.clip(RoundedCornerShape(12.dp))
			.background(white)
			.border(width = 1.dp, color = grayD8, shape = RoundedCornerShape(12.dp))
			.padding(16.dp),
		horizontalArrangement = Arrangement.spacedBy(16.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Column(
			modifier = Modifier.weight(1f),
			verticalArrangement = Arrangement.spacedBy(4.dp),
		) {
			DataLabel(
				stringResource(
					if (!isSalesRepresentative) R.string.invoices_summary_trading_post_code
					else R.string.order_history_sales_rep_contractor_id
				)
			)
			DataValue(id)
			DataLabel(stringResource(R.string.userdata_tooltip_nip))
			DataValue(nip)
			if (!shortName.isNullOrBlank()) {
				DataLabel(stringResource(R.string.userdata_tooltip_short_point_name))
				DataValue(shortName)
			}
		}
		// Tapping the code opens the enlarged popup.
		Image(
			painter = qrCode,
			contentDescription = "qrCodeString",
			modifier = Modifier
				.size(100.dp)
				.clickableNoRipple { onClick() },
		)
	}
}

@Composable
private fun DataLabel(text: String) {
	Text(
		text = text,
		color = gray75,
		style = styleBodySmallRegularClean,
	)
}

@Composable
private fun DataValue(text: String) {
	Text(
		text = text,
		modifier = Modifier.padding(bottom = 8.dp),
		color = black,
		style = styleBodyRegularClean,
	)
}
