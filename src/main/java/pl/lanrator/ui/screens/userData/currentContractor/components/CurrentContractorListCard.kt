/*
 * Draws one contractor row as a clickable card: a name line, an optional short name, the address,
 * and a line with the code and tax number, with a chevron at the right edge. The caller owns the
 * selection and tagging state and passes it in through isSelected and isTagged, along with the
 * click and long-click callbacks. The card itself only remembers its background colour and
 * interaction source. A selected card gets a faint green background and one marker by the name: a
 * round check icon when untagged, or an inline green block inside the name text when tagged.
 */
package pl.lanrator.ui.screens.userData.currentContractor.components

import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import pl.lanrator.R
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

@OptIn(ExperimentalFoundationApi::class)
@Composable
@SuppressLint("RememberReturnType")
fun CurrentContractorListCard(
    currentContractor: Contractor,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    isTagged: Boolean = false
) {
    // "street, zipCode city", skipping missing parts
    val zipCodeAndCity = listOfNotNull(
        currentContractor.address?.zipCode,
        currentContractor.address?.city
    )
        .joinToString(" ") { it }
        .takeIf { it.isNotBlank() }
    // A zip/city pair that is missing or blank becomes null and is dropped. For example, street
    // "Main 1", zip "00-001" and no city give "Main 1, 00-001". With no street and no zip or city,
    // the address is an empty string and its Text line is still laid out.
    val address = listOfNotNull(currentContractor.address?.street, zipCodeAndCity)
        .joinToString(", ") { it }

    // The colour is recomputed only when isSelected changes. The alpha of 0.05 is applied to the
    // theme green.
    val backgroundColor = remember(isSelected) {
        if (isSelected) mainGreen.copy(alpha = 0.05f) else white   // 5 % transparency
    }

    // The interaction source is remembered so that the same instance survives recompositions and
    // the pressed state is not lost mid-gesture.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    val indication = LocalIndication.current

    // The clickable is applied after the background, so the ripple from the current
    // LocalIndication draws over the tinted fill. The callbacks are wrapped in lambdas, so the
    // latest onClick and onLongClick passed in are the ones invoked.
    val cardModifier = Modifier
        .fillMaxSize()
        .background(backgroundColor)
        .combinedClickable(
            interactionSource = interactionSource,
            indication = indication,
            onLongClick = { onLongClick() },
            onClick = { onClick() }
        )

    // The name becomes an annotated string so that an inline placeholder can follow it on the same
    // text line.
    val contractorNameText = buildAnnotatedString {
        append(currentContractor.contractorName)
        // The tag is added only when the card is both selected and tagged. The check icon below
        // covers the selected-but-untagged case, so the two markers never show together.
        if (isSelected && isTagged)
            appendInlineContent("TagContent", "[Tag]")
    }

    // The id "TagContent" must match the one passed to appendInlineContent above for Text to fill
    // the placeholder. The size is in sp, so the green block scales with the user's font size.
    val inlineTags = mapOf(
        "TagContent" to InlineTextContent(
            placeholder = Placeholder(
                width = 96.sp,
                height = 29.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            ),
            children = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(mainGreen)
                )
            }
        )
    )

    Box(
        modifier = cardModifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 0.95 and 0.05 weights split the Row's width between the text column and the
            // chevron, so long text wraps before reaching the icon.
            Column(
                modifier = Modifier.weight(.95f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // The 24 dp circle with a 12 radius is a round badge. The 8 dp spacer is
                    // emitted only together with it, so an unselected name stays flush left.
                    if (isSelected && !isTagged) {
                        Box(
                            modifier = Modifier
                                .size(24.dp)
                                .backgroundRounded(12.0F, mainGreen),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.icon_okay),
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                        SimpleSpacer(8.dp)
                    }
                    Text(
                        text = contractorNameText,
                        color = black,
                        inlineContent = inlineTags,
                        style = styleBodySemiBoldClean
                    )
                }

                SimpleSpacer(6.dp)
                // A null or empty short name skips both its Text and the 2 dp spacer after it, so
                // no extra gap is left under the name.
                currentContractor.shortName
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { shortName ->
                        Text(text = shortName, color = gray59, style = styleBodySmallRegularClean)
                        SimpleSpacer(2.dp)
                    }
                Text(
                    text = address,
                    color = gray59,
                    style = styleBodySmallRegularClean
                )
                SimpleSpacer(2.dp)
                // The code label and the tax-number label sit on one line, separated by a small 4
                // dp dot that is centred vertically between two 8 dp gaps.
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    val codeLabel =
                        "${stringResource(R.string.code)}: ${currentContractor.id}"
                    Text(text = codeLabel, color = gray59, style = styleBodySmallRegularClean)
                    SimpleSpacer(8.dp)
                    Box(
                        modifier = Modifier
                            .size(4.dp)
                            .backgroundRounded(2.0F, ultraLightGray)
                            .align(Alignment.CenterVertically)
                    )
                    SimpleSpacer(8.dp)
                    val nipLabel =
                        "${stringResource(R.string.nip)}: ${currentContractor.taxNumber}"
                    Text(text = nipLabel, color = gray59, style = styleBodySmallRegularClean)
                }
            }
            // The chevron is centred vertically against the whole text column rather than its
            // first line, and it has no content description.
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .weight(.05f)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = R.drawable.icon_chevron_right),
                contentDescription = null
            )
        }
    }
}
