/*
 * Lays out the body of the bonus promotion bottom sheet as a column with a title and a
 * description. Both texts come from string resources and are drawn in black. The title uses the H3
 * style and the description uses the regular body style.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * Takes no parameters, so the sheet always shows the same two resource strings.
 */
val PromotionWithBonusBottomSheetContent: @Composable() () -> Unit =
    @Composable
    {
        // The column fills the width and takes only the height its content needs. The two padding
        // calls add up to 16dp on the left and right and 32dp under the description. There is no
        // top padding, so the title starts at the column's top edge.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        horizontal = 16.dp,
                    ).padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title fills the width, so long text wraps inside the 16dp side insets.
            Text(
                text = stringResource(id = R.string.promotion_with_bonus_bottom_sheet_title),
                modifier =
                    Modifier
                        .fillMaxWidth(),
                color = black,
                style = styleH3Clean,
            )
            // Arrangement.Top adds no spacing between children, so the 16dp top padding alone
            // separates the description from the title.
            Text(
                text =
                    stringResource(
                        id = R.string.promotion_with_bonus_bottom_sheet_description,
                    ),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                color = black,
                style = styleBodyRegularClean,
            )
        }
    }
