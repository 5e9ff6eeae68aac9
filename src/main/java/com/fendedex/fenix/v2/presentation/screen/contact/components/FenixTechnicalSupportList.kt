/*
 * Renders the technical support section of the contact screen: a heading from string resources,
 * then one FenixContactItem per Item in list order, stacked from the top and aligned to the start,
 * then a 24dp spacer. The caller's modifier applies only to the outer Column.
 */
package com.fendedex.fenix.v2.presentation.screen.contact.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.data.models.Item
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH3 as fenixStyleH3

@Composable
fun FenixTechnicalSupportList(
    modifier: Modifier = Modifier,
    technicalSupport: List<Item>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.fenix_contact_with_us_technical_support_header),
            modifier = Modifier.padding(bottom = 8.dp),
            style = fenixStyleH3
        )

        // The first row gets no top padding because the heading already has 8dp below it, so every
        // gap is 8dp; an empty list leaves only the heading and spacer.
        technicalSupport.forEachIndexed { index: Int, item: Item ->
            FenixContactItem(
                modifier = Modifier.padding(top = if (index > 0) 8.dp else 0.dp),
                details = item
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}
