/*
 * Shows a product's details in a bottom sheet: an optional photo and a centred name first, then
 * the data rows from DealProductInformationRows. Every field is optional, and a null
 * productInformation still opens the sheet with those rows given nulls. Offer.toPorductInformation
 * builds the ProductInformation the sheet takes from an Offer. The sheet state defaults to a
 * remembered instance, so a caller that needs to drive the sheet passes its own.
 */
package pl.lanrator.ui.screens.deals.components.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.lanrator.R
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

@Composable
fun ProductInformationBottomSheet(
    state: BottomSheetState = rememberBottomSheetState(),
    productInformation: ProductInformation? = null,
) {
    // ImageRequest.Builder below needs a Context.
    val context = LocalContext.current
    // This is true while Compose renders an IDE preview, and the image request uses it to pick a
    // placeholder.
    val isPreview = LocalInspectionMode.current

    // The top padding of topBarHeight keeps the sheet's content from reaching above the top bar
    // area.
    BottomSheet(state = state, modifier = Modifier.padding(top = topBarHeight)) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 48.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Photo & Title
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // This inner column centres the photo and name, while the outer column keeps the
                // info rows aligned to the start.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null or empty URL skips both the image and its spacer, so the name moves
                    // up to the top.
                    productInformation?.photoUrl?.takeIf { it.isNotEmpty() }?.let { photoUrl ->
                        AsyncImage(
                            model =
                            ImageRequest
                                .Builder(context)
                                .apply {
                                    // The logo placeholder is set only in preview mode, so a
                                    // preview shows something where no network image can load.
                                    if (isPreview) {
                                        placeholder(R.drawable.ic_logo_with_title)
                                    }
                                }
                                .data(photoUrl)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .width(120.dp)
                                .heightIn(max = 120.dp),
                            alignment = Alignment.Center
                        )
                        // The spacer sits inside the let, so the 12dp gap exists only when a photo
                        // is shown.
                        SimpleSpacer(12.dp)
                    }
                    // A null name drops the text and its 32dp gap. An empty name is still laid out
                    // with the gap.
                    productInformation?.name?.let { name ->
                        Text(
                            text = name,
                            modifier = Modifier.fillMaxWidth(),
                            color = black,
                            textAlign = TextAlign.Center,
                            style = styleH4Clean,
                        )
                        // This gap separates the header from the info rows.
                        SimpleSpacer(32.dp)
                    }
                }
            }
            // Info
            DealProductInformationRows(
                ean = productInformation?.ean,
                packageAmount = productInformation?.packageAmount,
                unitShownEdit = productInformation?.unitShownEdit,
                palletPack = productInformation?.palletPack,
                palletUnit = productInformation?.palletUnit,
                layerUnit = productInformation?.layerUnit,
                layerPack = productInformation?.layerPack,
            )
        }
    }
}

/**
 * Copies the offer fields straight across, renaming image to photoUrl and packageQuantity to
 * packageAmount. Only measureUnit is converted, through unitShown, into the form the rows display.
 */
fun Offer.toPorductInformation() = ProductInformation(
    photoUrl = image,
    name = name,
    ean = ean,
    packageAmount = packageQuantity,
    unitShownEdit = measureUnit.unitShown(),
    palletPack = palletPack,
    palletUnit = palletUnit,
    layerUnit = layerUnit,
    layerPack = layerPack
)
