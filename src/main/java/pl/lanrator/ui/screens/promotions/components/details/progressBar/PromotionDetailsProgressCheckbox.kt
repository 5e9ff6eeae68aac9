/*
 * Draws the round markers of a promotion progress bar: a filled disc with a white ring over a soft
 * gray shadow, topped by a tick icon or a count label. Both composables stack a shadowed Box, a
 * centred Canvas disc and a centred overlay. The numbered variant sizes its disc and blur from
 * innerSize instead of size.
 */
package pl.lanrator.ui.screens.promotions.components.details.progressBar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pl.lanrator.R
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleCaptionBoldClean as styleCaptionBoldClean
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.color

@Composable
fun PromotionDetailsProgressCheckbox(
	modifier: Modifier = Modifier,
	size: Dp = 12.dp,
	checked: Boolean = false
) {
	// With the default 12dp size this is 60dp, so the blur radius below becomes 30dp.
	val shadowSize = size * 5f
	Box(
		// Glow around the checkbox: the shadow helper takes a blur radius and corner radius, the
		// glow size goes in as the blur.
		modifier = modifier.outsideShadow(
			color = grayBE,
			borderRadius = 5.dp,
			blurRadius = shadowSize / 2,
		),
		contentAlignment = Alignment.TopStart
	) {
		// The disc is twice size across (24dp by default), with a white ring a third of size thick
		// (4dp).
		Canvas(
			modifier = Modifier
				.size(size * 2f)
				.align(Alignment.Center)
				.border(width = size / 3, color = white, shape = CircleShape)
		) {
			val color = if (!checked) mainGreen else grayBE
			drawCircle(color = color)
		}
		// The tick is four thirds of size (16dp by default), so it sits inside the 24dp disc.
		Image(
			painterResource(id = R.drawable.icon_okay),
			modifier = Modifier
				.size(size * 4f / 3)
				.align(Alignment.Center),
			contentDescription = "",
		)
	}
}

@Composable
fun PromotionDetailsProgressCheckboxWithNumber(
	modifier: Modifier = Modifier,
	compact: Boolean,
	number: Int,
	size: Dp = 12.dp,
	innerSize: Dp = 32.dp,
	checked: Boolean = false
) {
	// The blur equals innerSize and the corner radius is half of size, so the defaults give a 32dp
	// blur and 6dp corners.
	Box(
		modifier = modifier.outsideShadow(
			color = grayBE,
			borderRadius = size / 2,
			blurRadius = innerSize,
		),
		contentAlignment = Alignment.TopStart
	) {
		Canvas(
			modifier = Modifier
				.size(innerSize)
				.align(Alignment.Center)
				.border(width = size / 3, color = white, shape = CircleShape)
		) {
			val color = if (!checked) mainGreen else grayBE
			drawCircle(color = color)
		}
		// The label is the number followed by a plus, so 3 shows "3+"; compact mode keeps the
		// white bold caption but shrinks it to 8sp.
		Text(
			modifier = Modifier.align(Alignment.Center),
			text = "${number}+",
			style = if (!compact) styleCaptionBoldClean
				.color(white) else styleCaptionBoldClean
				.color(white)
				.copy(fontSize = 8.sp)
		)
	}
}
