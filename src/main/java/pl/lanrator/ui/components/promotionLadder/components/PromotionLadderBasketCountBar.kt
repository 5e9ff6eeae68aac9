/*
 * Draws a pill-shaped bar with a grey fill and outline that shows an optional formatted number
 * followed by a caption. The number appears only when amount is non-null, while the caption is
 * always drawn, even when left at its empty default.
 */
package pl.lanrator.ui.components.promotionLadder.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.theme.Gray59
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.GrayBE
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.StyleBodyBoldCentered as styleBodyBoldCentered
import pl.lanrator.ui.theme.StyleCaptionRegularCenterClean as styleCaptionRegularCenterClean

@Composable
fun PromotionLadderBasketCountBar(
	height: Dp = 40.dp,
	amount: Double?,
	text: String = "",
	width: Dp = 100.dp
) {
	// One shape feeds both border and background so the outline and the fill share the same
	// corners; a 48dp radius is more than half the 40dp default height, so the ends come out fully
	// round.
	val shape = RoundedCornerShape(48.dp)

	Row(
		modifier = Modifier
			.height(height)
			.widthIn(min = width)
			.border(
				width = 1.dp,
				color = GrayBE,
				shape = shape
			)
			.background(
				color = GrayEF,
				shape = shape
			),
		horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
		verticalAlignment = Alignment.CenterVertically
	) {
		// A null amount gives a null count, which skips the number Text below.
		val count = amount?.decimal("0.#")

		count
			?.let {
				Text(
					text = it,
					style = styleBodyBoldCentered,
					color = Gray59
				)
			}

		// Drawn even when text is empty, so it stays a child of the Row.
		Text(
			text = text,
			style = styleCaptionRegularCenterClean,
			color = Gray75
		)
	}
}
