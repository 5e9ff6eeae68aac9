/*
 * Renders a sales-assistant contact card with Jetpack Compose. GreenSaleAssistant draws the
 * header: a round icon, the name with an optional substitution badge, and the profession, with
 * every color and text style chosen by ContactItemType. YourSaleAssistant places that header and
 * PhoneAndEmail inside a bordered white card, and can put a subheader above it. A single
 * bottom-sheet state created in YourSaleAssistant is shared by the subheader's info-icon handler,
 * which expands it, and by ShowContactInfoBottomSheet, which is composed after the card.
 */
package pl.lanrator.ui.screens.contact.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.theme.*
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * Only GREEN_BACKGROUND selects the green palette. Any other value, including null, falls to the
 * white palette. A null type also skips the 2.dp spacer, because that spacer is tied to
 * WHITE_BACKGROUND specifically.
 */
@Composable
fun GreenSaleAssistant(
    details: ContactItemDetails,
    contactItemType: ContactItemType? = ContactItemType.GREEN_BACKGROUND
) {
    // Every later color and style choice in this composable branches on this one flag, so a new
    // ContactItemType value is drawn with the white palette unless these checks change.
    val isGreenBackground = contactItemType == ContactItemType.GREEN_BACKGROUND
    val containerColor = if (isGreenBackground) {
        mainGreen
    } else {
        white
    }
    // This content color only reaches children that set no color of their own. Every Text here
    // passes an explicit color, and the Icon passes an explicit tint.
    val contentColor = if (isGreenBackground) {
        transparent
    } else {
        black
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
        ,
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            contentColor = contentColor
        ),
    ) {
        androidx.compose.foundation.layout.Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(end = 7.dp)
            ) {
                // The order of modifiers matters here. size(40) reserves the slot, padding(5)
                // shrinks the drawn area to 30.dp, and clip and background then paint a 30.dp
                // circle behind the centered 20.dp icon.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .padding(5.dp)
                        .clip(CircleShape)
                        .background(
                            if (isGreenBackground) {
                                white
                            } else {
                                grayEF
                            }, CircleShape
                        )
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_sales_assistant),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.Center),
                        tint = if (isGreenBackground) {
                            black
                        } else {
                            additionalGreen
                        }
                    )

                }
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This flag is true only when the name is shorter than 14 characters and a
                    // substitution is active. A 10-character name with an active substitution
                    // stays on one line beside the badge, while a 19-character one takes the split
                    // branch. The value is keyed on details, so it is recomputed only when a
                    // different details object arrives.
                    val largerText = remember(details) { mutableStateOf(details.name.length < 14 && details.substitution != null && details.substitution.isActive()) }
                    // A longer name next to an active substitution badge is split over two lines
                    if (!largerText.value && details.substitution != null && details.substitution.isActive()) {
                        // Splits on single spaces; the branch below reads indexes 0 and 1, so a
                        // name with no space leaves the second line empty, and any words after the
                        // second are not shown.
                        val lines = remember(details) { mutableStateOf(details.name.split(" ")) }
                        // The first word and the badge share the top row, and the second word sits
                        // alone underneath in the same style.
                        Column() {
                            Row(
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = lines.value[0],
                                    modifier = Modifier.wrapContentWidth(),
                                    color = if (isGreenBackground) {
                                        white
                                    } else {
                                        black
                                    }, style = if (isGreenBackground) {
                                        styleH3Clean
                                    } else {
                                        styleH4Clean
                                    }
                                )
                                // This nested check sits inside a branch that is entered only when
                                // isActive() already returned true, so the badge placement depends
                                // on that call giving the same answer twice.
                                if (details.substitution.isActive()) {
                                    Box(
                                        modifier = Modifier.padding(
                                            start = 5.dp,
                                            top = 1.dp
                                        )
                                    ) {
                                        SubstitutionBadge(details = details.substitution)
                                    }
                                }
                            }
                            // getOrNull keeps a one-word name from throwing an index error,
                            // because the second line then receives an empty string.
                            Text(
                                text = lines.value.getOrNull(1).orEmpty(),
                                modifier = Modifier.wrapContentWidth(),
                                color = if (isGreenBackground) {
                                    white
                                } else {
                                    black
                                }, style = if (isGreenBackground) {
                                    styleH3Clean
                                } else {
                                    styleH4Clean
                                }
                            )
                        }
                    } else {
                        // weight with fill = false lets the row measure the badge first and gives
                        // the name only the width that is left. A long name therefore wraps or
                        // shrinks instead of pushing the badge off the card, and a short name does
                        // not stretch.
                        Text(
                            text = details.name,
                            modifier = Modifier.weight(1f, fill = false),
                            color = if (isGreenBackground) {
                                white
                            } else {
                                black
                            }, style = if (isGreenBackground) {
                                styleH3Clean
                            } else {
                                styleH4Clean
                            }
                        )
                        // This is the same active-substitution test as the split branch. A short
                        // name reaches this point with the badge, and a name with no active
                        // substitution reaches it without one.
                        if (details.substitution != null && details.substitution.isActive()) {
                            Box(
                                modifier = Modifier.padding(start = 5.dp, top = 1.dp)
                            ) {
                                SubstitutionBadge(details = details.substitution)
                            }
                        }
                    }

                }
                // WHITE_BACKGROUND uses the smaller H4 name style, and these 2.dp separate that
                // name from the profession.
                if (contactItemType == ContactItemType.WHITE_BACKGROUND) {
                    SimpleSpacer(2.dp)
                }
                // A null profession is shown as an empty string rather than removing the Text.
                Text(
                    text = details.profession.orEmpty(),
                    color = if (isGreenBackground) {
                        white
                    } else {
                        black
                    }, style = styleBodyRegularClean
                )
            }

        }
    }
}

/**
 * When phoneIconId or emailIconId is null, PhoneAndEmail receives the default drawables. The sheet
 * text always comes from the two fixed string resources, whatever the details contain.
 */
@Composable
fun YourSaleAssistant(
    saleAssistantDetails: ContactItemDetails,
    showSubheader: Boolean = true,
    contactItemType: ContactItemType? = ContactItemType.GREEN_BACKGROUND,
    phoneIconId: Int? = null,
    emailIconId: Int? = null,
) {
    // The sheet is expanded by calling state.expand() from a coroutine launched in this scope,
    // which is tied to the composition. The click handler cannot make that call directly.
    val scope = rememberCoroutineScope()
    val state = rememberBottomSheetState()
    // With the subheader hidden, no control here calls expand(). The sheet is still composed below
    // with the same state.
    if (showSubheader) {
        ContactSubHeader(
            text = stringResource(R.string.contact_subheader),
            bottomPadding = 8.dp,
            showArrow = true,
            onInfoIconClicked = {
                scope.launch { state.expand() }
            }
        )
    }

    Box {
        // The horizontal padding sits inside an unkeyed remember, so it is fixed from the
        // contactItemType of the first composition. GREEN_BACKGROUND gives a 16.dp inset on each
        // side, and any other value gives 0.dp.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    horizontal = remember {
                        mutableStateOf(
                            when (contactItemType) {
                                ContactItemType.GREEN_BACKGROUND -> 16.dp
                                else -> 0.dp
                            }
                        )
                    }.value
                ),
            colors = CardDefaults.cardColors(
                containerColor = Color.White,
                contentColor = transparent
            ),
            border = BorderStroke(1.dp, ultraLightGray)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Passing contactItemType through keeps the header palette matched to this card's
                // inset. The outer card itself stays white with a light-gray border for every
                // type.
                GreenSaleAssistant(saleAssistantDetails, contactItemType)
                // This 21.dp gap separates the header block from the contact rows.
                Spacer(modifier = Modifier.height(21.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                ) {
                    // The phone number and email are passed straight from the details without
                    // checks, so any null or empty handling is left to PhoneAndEmail.
                    PhoneAndEmail(
                        saleAssistantDetails.phoneNumber,
                        saleAssistantDetails.email,
                        phoneInfolineIcon = phoneIconId ?: R.drawable.phone_fullfield_icon,
                        emailIcon = emailIconId ?: R.drawable.icon_email
                    )
                }
            }
        }
    }
    // This call must receive the same state instance the subheader expands, otherwise tapping the
    // info icon would open nothing. The sheet's title reuses the subheader string.
    ShowContactInfoBottomSheet(
        stringResource(R.string.contact_subheader),
        stringResource(R.string.bottom_sheet_sale_assistant_description),
        state
    )
}
