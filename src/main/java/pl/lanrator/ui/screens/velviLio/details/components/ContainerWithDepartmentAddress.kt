/*
 * Renders a department's address as a white card with 12.dp rounded corners and a 1.dp grayD8
 * outline. The street line sits on top, and the zipcode and city share a row beneath it. The three
 * strings are shown exactly as given, with no formatting or checks.
 */
package pl.lanrator.ui.screens.velviLio.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.White as white

@Composable
fun ContainerWithDepartmentAddress(
	departmentAddress: String,
	departmentZipcode: String,
	departmentCity: String,
) {
	// Order of modifiers matters here. Because padding(top = 16.dp) comes before clip, background
	// and border, that gap stays outside the card and is not filled. Clip comes before background,
	// so the white fill follows the rounded corners, and the border reuses the same shape so its
	// outline matches.
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.wrapContentHeight()
			.padding(top = 16.dp)
			.clip(RoundedCornerShape(12.dp))
			.background(white)
			.border(width = 1.dp, color = grayD8, shape = RoundedCornerShape(12.dp)),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// Spacers rather than padding give the 16.dp inner inset at the top of the card; the
		// closing Spacer mirrors it at the bottom.
		Spacer(
			modifier = Modifier.height(16.dp),
		)
		Text(
			text = departmentAddress,
			modifier = Modifier
				.fillMaxWidth()
				.padding(start = 16.dp),
			color = black,
			style = styleBodyRegularClean,
		)
		// The top padding of 16.dp separates this row from the address line. spacedBy(8.dp) places
		// exactly 8.dp between the zipcode and the city, with no extra gap at either end.
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(start = 16.dp, top = 16.dp),
			horizontalArrangement = Arrangement.spacedBy(8.dp),
			verticalAlignment = Alignment.Top,
		) {
			Text(
				text = departmentZipcode,
				color = black,
				style = styleBodyRegularClean,
			)
			Text(
				text = departmentCity,
				color = black,
				style = styleBodyRegularClean,
			)
		}
		Spacer(
			modifier = Modifier.height(16.dp),
		)
	}
}
