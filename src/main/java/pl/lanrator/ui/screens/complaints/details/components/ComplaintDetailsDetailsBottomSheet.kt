/*
 * Renders a bottom sheet for one complaint product. A fixed header shows the product image, name
 * and id. Below it a scrollable list holds up to three appeal sections (the original decision, the
 * first appeal and the second appeal), followed by an optional appeal button and a photo download
 * dialog. The state's itemToShowDetails gates the whole sheet, while appealDetails, firstAppeal
 * and secondAppeal each feed one AppealSection call into the same LazyColumn, in that order. Photo
 * dialog visibility is local state: the photo link row in any section opens it and the dialog's
 * dismiss callback closes it. Document links go to viewModel.downloadSingleLink, and photo
 * downloads go to onDownloadPhotos.
 */
package pl.lanrator.ui.screens.complaints.details.components

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintDetailsProduct
import pl.lanrator.data.complaints.ComplaintResolution
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.base.fastImageRequest
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.base.simpleVerticalScrollbar
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.genericDetails.ComposableHurtDetailsRow
import pl.lanrator.ui.components.genericDetails.HurtDetailsRow
import pl.lanrator.ui.components.genericDetails.HurtDetailsRowOptions
import pl.lanrator.ui.components.genericDetails.HurtGenericDetails
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsOptions
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsState
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsViewModel
import pl.lanrator.ui.theme.AdditionalGreenLight as additionalGreenLight
import pl.lanrator.ui.theme.AdditionalRedUltraLight as additionalRedUltraLight
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionBoldClean as styleCaptionBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

/**
 * Bottom sheet komponent pokazujący szczegóły pojedynczego produktu w reklamacji
 * z pełnym łańcuchem odwołań (pierwotne → 1. odwołanie → 2. odwołanie).
 *
 * @param sheetState Bottom sheet host state.
 * @param viewModel [ComplaintDetailsViewModel] dla akcji pobierania linków.
 * @param state Aktualny [ComplaintDetailsState] — z polami
 *   [ComplaintDetailsState.itemToShowDetails], [ComplaintDetailsState.appealDetails],
 *   [ComplaintDetailsState.firstAppeal], [ComplaintDetailsState.secondAppeal].
 * @param showApealButton `true` aby pokazać przycisk odwołania (o ile nie ma jeszcze drugiego odwołania).
 * @param onAppealClick Callback wywoływany po kliknięciu przycisku odwołania dla danego produktu.
 * @param onDownloadPhotos Callback do pobrania zdjęć reklamacji.
 */
@Composable
fun ComplaintDetailsDetailsBottomSheet(
    sheetState: BottomSheetState = rememberBottomSheetState(),
    viewModel: ComplaintDetailsViewModel,
    state: ComplaintDetailsState,
    showApealButton: Boolean? = null,
    onAppealClick: (ComplaintDetailsProduct) -> Unit,
    onDownloadPhotos: (ComplaintDownloadPhotos) -> Unit
) {
    // Without an item the function returns before calling BottomSheet, so neither the sheet
    // content nor the photo dialog is composed.
    val item = state.itemToShowDetails ?: return
    val details = state.appealDetails
    val firstAppeal = state.firstAppeal
    val secondAppeal = state.secondAppeal

    val context = LocalContext.current
    val listState = rememberLazyListState()
    // Remembered across recompositions and shared by the onShowPhotos lambdas of all three
    // sections and by the dialog's dismiss lambda. Any section can open the one dialog, and only
    // the dialog closes it.
    var showPhotosDialog by remember { mutableStateOf(false) }

    BottomSheet(sheetState) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header sits outside the LazyColumn, so it stays in place while the appeal
            // sections scroll beneath it. The bottom border marks the edge between the two.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .borderCustom(Side.Bottom to BorderStroke(1.dp, ultraLightGray))
                    .padding(horizontal = 16.dp)
            ) {
                Text(
                    text = stringResource(R.string.complaint_details_bottom_sheet_title),
                    style = styleH4Clean
                )

                SimpleSpacer(16.dp)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(grayEF.copy(alpha = 0.5f))
                        .padding(
                            horizontal = 16.dp,
                            vertical = 14.dp
                        ),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // sizeIn sets only upper bounds, so the image may render smaller than 23 by 32
                    // dp but never larger. A null pimUrl is replaced by an empty string, so the
                    // request is always built.
                    AsyncImage(
                        model = fastImageRequest(item.pimUrl ?: ""),
                        contentDescription = null,
                        modifier = Modifier
                            .sizeIn(
                                maxWidth = 23.dp,
                                maxHeight = 32.dp
                            )
                            .clip(RoundedCornerShape(4.dp))
                            .background(white)
                    )

                    // weight(1f) gives the name all width left after the image and the id, which
                    // keeps the id pinned to the right edge.
                    Text(
                        text = item.name ?: "",
                        modifier = Modifier
                            .weight(1f),
                        color = black,
                        style = styleBodySmallRegularClean
                    )

                    // Leading zeroes are stripped before display. The parentheses are always
                    // drawn, so a null productId shows as "()". The 50 dp minimum width stops
                    // short ids from shrinking the column.
                    Text(
                        text = "(${item.productId?.withoutLeadingZeroes() ?: ""})",
                        modifier = Modifier.defaultMinSize(minWidth = 50.dp),
                        color = gray75,
                        style = styleCaptionRegularClean
                    )
                }

                SimpleSpacer(16.dp)
            }

            // The same listState drives both the list and the scrollbar modifier, so the scrollbar
            // follows the list's scroll position.
            LazyColumn(
                modifier = Modifier
                    .simpleVerticalScrollbar(listState)
                    .padding(horizontal = 16.dp),
                state = listState,
                contentPadding = PaddingValues(vertical = 16.dp)
            ) {
                // Sekcje odwołań
                details?.let {
                    // The original decision gets no sectionTitle, so it emits no heading item. Its
                    // photo link depends on attachments.hasOriginal, and null attachments count as
                    // no photos.
                    AppealSection(
                        context = context,
                        viewModel = viewModel,
                        appeal = it,
                        hasPhotos = item.attachments?.hasOriginal ?: false,
                        complaintType = state.complaint?.type,
                        onShowPhotos = { showPhotosDialog = true }
                    )
                }

                firstAppeal?.let {
                    // The first appeal section is titled from a string resource, and its photo
                    // link depends on attachments.hasFirst.
                    AppealSection(
                        context = context,
                        viewModel = viewModel,
                        sectionTitle = context.getString(R.string.complaint_details_bottom_sheet_first_appeal),
                        appeal = it,
                        hasPhotos = item.attachments?.hasFirst ?: false,
                        complaintType = state.complaint?.type,
                        onShowPhotos = { showPhotosDialog = true }
                    )
                }

                secondAppeal?.let {
                    // The second appeal section uses attachments.hasSecond. Its presence also
                    // hides the appeal button below.
                    AppealSection(
                        context = context,
                        viewModel = viewModel,
                        sectionTitle = context.getString(R.string.complaint_details_bottom_sheet_second_appeal),
                        appeal = it,
                        hasPhotos = item.attachments?.hasSecond ?: false,
                        complaintType = state.complaint?.type,
                        onShowPhotos = { showPhotosDialog = true }
                    )
                }
            }

            // The button needs both conditions. The default showApealButton of null hides it just
            // as false does. Example: with secondAppeal null and showApealButton null, no button
            // appears.
            if (secondAppeal == null && showApealButton == true)
                // Clicking passes the currently shown product, not the appeal, to onAppealClick.
                HurtButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(white)
                        .borderCustom(
                            Side.Top to BorderStroke(1.dp, ultraLightGray)
                        )
                        .padding(16.dp),
                    onClick = { onAppealClick(item) }
                ) {
                    Text(text = stringResource(R.string.complaint_details_appeal_button))
                }
        }

        // The dialog is composed inside the BottomSheet content and takes its arguments by
        // position: visibility, dismiss, the three image lists (null falls back to empty lists),
        // the item's attachments, and the download callback.
        ComplaintDetailsAttachmetnDownloadDialog(
            showPhotosDialog,
            { showPhotosDialog = false },
            state.complaintImages?.complaintImages ?: emptyList(),
            state.complaintImages?.firstAppealImages ?: emptyList(),
            state.complaintImages?.secondAppealImages ?: emptyList(),
            item.attachments,
            { onDownloadPhotos(it) }
        )
    }
}

/**
 * A LazyListScope extension that is not itself composable. It emits up to three lazy items: an
 * optional title, a decision banner, and a details table. Context is passed in because the table
 * rows are built inside a remember calculation, where composable resource lookups cannot be
 * called.
 */
private fun LazyListScope.AppealSection(
    context: Context,
    viewModel: ComplaintDetailsViewModel,
    sectionTitle: String? = null,
    appeal: ComplaintAppeal,
    hasPhotos: Boolean,
    complaintType: String?,
    onShowPhotos: () -> Unit
) {
    // Only the first and second appeals pass a title, so only they get this heading item.
    sectionTitle?.let {
        item {
            Column {
                Text(
                    text = it,
                    style = styleH4Clean
                )
                SimpleSpacer(12.dp)
            }
        }
    }

    // The decision banner is its own lazy item, separate from the details table that follows.
    item {
        // Dopisek do decyzji pokazywany tylko dla reklamacji nieuwzględnionych
        val showNotIncludedTooltip by remember(appeal.resolution) {
            // Keyed on resolution, so the flag is recomputed only when the resolution changes, not
            // on every recomposition.
            mutableStateOf(appeal.resolution == ComplaintResolution.NotIncluded)
        }

        Column {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        when (appeal.resolution) {
                            ComplaintResolution.Included -> additionalGreenLight
                            ComplaintResolution.NotIncluded -> additionalRedUltraLight
                            else -> grayEF
                        }
                    )
                    .padding(
                        horizontal = 16.dp,
                        vertical = 14.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is drawn only when the resolution provides one. It shows white on a
                // circle filled with the resolution's contentColor.
                appeal.resolution.icon?.let { icon ->
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(appeal.resolution.contentColor)
                            .padding(6.dp),
                        tint = white
                    )
                }

                Row {
                    val resolutionText = buildAnnotatedString {
                        // NoDecision shows only its name. Every other resolution is prefixed with
                        // the decision label and a colon, for example "label: name".
                        if (appeal.resolution != ComplaintResolution.NoDecision) {
                            append(stringResource(R.string.complaints_list_item_decision))
                            append(": ")
                        }
                        append(stringResource(appeal.resolution.complaintName))
                    }
                    // The suffix is built and then discarded unless the resolution is NotIncluded.
                    // lowercasePl is applied to the whole " - ..." string, so the tooltip text is
                    // lowercased before it is appended.
                    val tooltip = (" - " + stringResource(R.string.complaint_details_tooltip_for_not_included))
                        .takeIf { showNotIncludedTooltip }
                        ?.lowercasePl()

                    // Only the plain text of the annotated string is used, and the tooltip suffix
                    // (or nothing) is joined onto it.
                    Text(
                        text = resolutionText.text + (tooltip ?: ""),
                        modifier = Modifier.weight(1f),
                        // Biały kolor treści jest nieczytelny na jasnym tle, więc zastępujemy go czarnym
                        color = appeal.resolution.contentColor.takeIf { it != white } ?: black,
                        style = styleCaptionBoldClean
                    )

                    // The decision date appears only alongside a decision. A null result from
                    // asDate renders as an empty string.
                    if (appeal.resolution != ComplaintResolution.NoDecision) {
                        Text(
                            text = appeal.decisionDate.asDate() ?: "",
                            color = appeal.resolution.contentColor.takeIf { it != white } ?: black,
                            style = styleCaptionBoldClean
                        )
                    }
                }
            }
            SimpleSpacer(12.dp)
        }
    }

    item {
        // Remembered with no keys, so the options are created once per composition of this item
        // and reused by the rows built below.
        val rowOptions = remember {
            HurtDetailsRowOptions(
                PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                rowNameStyle = styleBodySmallRegularClean,
                rowContentStyle = styleBodySmallRegularClean,
                rowNameWidthPercent = 0.5f
            )
        }

        // The row list is cached per item composition and rebuilt whenever the appeal, hasPhotos
        // or complaintType changes.
        val rows by remember(appeal, hasPhotos, complaintType) {
            // This local function shadows Compose's stringResource inside the remember lambda,
            // which is not a composable context. Strings are resolved through context only when
            // one of the remember keys changes.
            fun stringResource(id: Int): String = context.getString(id)

            // listOfNotNull drops every optional row that evaluated to null, and the order here is
            // the display order. The date, status, document and correction rows are always
            // present. Link clicks call downloadSingleLink with the link and context and ignore
            // the lambda's second argument. The photo link row is kept only when hasPhotos is
            // true.
            mutableStateOf(
                listOfNotNull<ComposableHurtDetailsRow>(
                    HurtDetailsRow.DateRow(
                        options = rowOptions.copy(rowContentStyle = styleBodySmallBoldClean),
                        title = stringResource(R.string.complaint_details_original_complaint),
                        date = appeal.createdDate
                    ),
                    HurtDetailsRow.TextRow(
                        title = stringResource(R.string.complaint_details_status),
                        value = stringResource(appeal.status.statusName)
                    ),
                    appeal.comment.takeIf { it.isNotBlank() }?.let {
                        // Comment, complaint reason, both amount rows and the price row are
                        // skipped when their value is blank.
                        HurtDetailsRow.TextRow(
                            title = stringResource(R.string.complaint_details_comment),
                            value = it
                        )
                    },
                    appeal.complaintReason.takeIf { it.isNotBlank() }?.let {
                        HurtDetailsRow.TextRow(
                            title = stringResource(R.string.complaint_details_complaint_reason),
                            value = it
                        )
                    },
                    appeal.amountToReturn.takeIf { it.isNotBlank() }?.let {
                        HurtDetailsRow.TextRow(
                            title = stringResource(R.string.complaint_details_amount_to_return),
                            value = it
                        )
                    },
                    appeal.amountOfReturnable.takeIf { it.isNotBlank() }?.let {
                        HurtDetailsRow.TextRow(
                            title = stringResource(R.string.complaint_details_amout_of_returnable_bottles),
                            value = it
                        )
                    },
                    appeal.amountOfTransporters.takeIf { it.isNotBlank() && it != "-" }?.let {
                        // Besides blank values, a literal "-" is treated as no value. Example:
                        // amountOfTransporters "-" omits the row, while "2" shows it. The shortage
                        // reason and client comment rows follow the same rule.
                        HurtDetailsRow.TextRow(
                            title = stringResource(R.string.complaint_details_amount_of_transporters),
                            value = it
                        )
                    },
                    // Cena netto tylko dla reklamacji wartościowych
                    appeal.netPrice?.takeIf { complaintType == "Wartościowa" }?.let {
                        // Net price is shown only for the one complaint type named in the literal
                        // above, and only when netPrice is non-null. It is formatted with asPrice.
                        HurtDetailsRow.TextRow(
                            title = stringResource(R.string.complaint_details_price_net),
                            value = it.asPrice()
                        )
                    },
                    appeal.shortageReason.takeIf { it.isNotBlank() && it != "-" }?.let {
                        HurtDetailsRow.TextRow(
                            title = stringResource(R.string.complaint_details_shortage_reason),
                            value = it
                        )
                    },
                    HurtDetailsRow.MultiLinkRow(
                        title = stringResource(R.string.complaint_details_document_number),
                        links = appeal.documents,
                        onLinkClick = { link, _ -> viewModel.downloadSingleLink(link, context) }
                    ),
                    HurtDetailsRow.MultiLinkRow(
                        title = stringResource(R.string.complaint_details_correction),
                        links = appeal.corrections,
                        onLinkClick = { link, _ -> viewModel.downloadSingleLink(link, context) }
                    ),
                    appeal.clientComment.takeIf { it.isNotBlank() && it != "-" }?.let {
                        // After the document and correction link rows comes the client comment,
                        // followed by the photo link row that calls onShowPhotos to open the
                        // shared dialog.
                        HurtDetailsRow.TextRow(
                            title = stringResource(R.string.complaint_details_client_comment),
                            value = it
                        )
                    },
                    HurtDetailsRow.LinkRow(
                        title = stringResource(R.string.complaint_details_attachments),
                        text = stringResource(R.string.complaint_details_check_photos),
                        link = "",
                        onClick = { onShowPhotos() }
                    ).takeIf { hasPhotos }
                )
            )
        }

        Column {
            // Padding and all borders are switched off, because the section's outer padding and
            // the divider below already frame the table.
            HurtGenericDetails(
                rows = rows,
                options = HurtGenericDetailsOptions(
                    paddingValues = PaddingValues(),
                    showTopBar = false,
                    showTopBorder = false,
                    showBottomBorder = false
                ),
                rowOptions = rowOptions
            )
            // The divider and the 24 dp spacer separate this appeal section from the next one in
            // the list.
            HorizontalDivider(color = grayEF)
            SimpleSpacer(24.dp)
        }
    }
}
