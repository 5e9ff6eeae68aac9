/*
 * Renders one complaint as a clickable white card: a header row with a complaint icon, the
 * complaint number and a chevron, followed by label/value rows for filing date, status, decision,
 * documents, corrections and product count. The first ComplaintListItem overload unpacks a
 * ComplaintWithDocuments into plain values and passes them to the second overload, which does the
 * layout. Document and correction rows are built by buildDownloadLinksString as annotated text
 * listing at most three numbers plus a "..." marker. documentNumberLinks maps a tap on that text
 * back to its annotation, either toggling the expanded state held in the second overload or
 * passing a value to the download callback.
 */
package pl.lanrator.ui.screens.complaints.list.components

import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.base.asDate
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlin.collections.take
import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintDocumentType
import pl.lanrator.data.complaints.ComplaintResolution
import pl.lanrator.data.complaints.ComplaintStatus
import pl.lanrator.data.complaints.ComplaintWithDocuments
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.UltraLightGray
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

/**
 * Adapter overload: a null createDate becomes 0L and a null productsCount becomes 0 before the
 * values reach the layout overload.
 */
@Composable
fun ComplaintListItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onDownload: (url: String) -> Unit = {},
    complaint: ComplaintWithDocuments
){
    // DOCUMENT and DELIVERY entries go to documents, and only DELIVERY gets hasPriority true, so
    // only delivery links hand their URL to downloadVia. CORRECTION entries always get false, so a
    // tap on a correction passes its number. Entries of any other type are dropped.
    ComplaintListItem(
        modifier = modifier,
        onClick = onClick,
        downloadVia = onDownload,
        complaintNumber = complaint.complaint.complaintNo,
        date = complaint.complaint.createDate ?: 0L,
        status = complaint.complaint.complaintStatus,
        complaintResolution = complaint.complaint.complaintResolution,
        documents = complaint.allDocuments
            .filter { it.type == ComplaintDocumentType.DOCUMENT || it.type == ComplaintDocumentType.DELIVERY }
            .map { it.number to ComplaintDocumentDownloadUrl(it.url, it.type == ComplaintDocumentType.DELIVERY) },
        corrections = complaint.allDocuments
            .filter { it.type == ComplaintDocumentType.CORRECTION }
            .map { it.number to ComplaintDocumentDownloadUrl(it.url, false) },
        productsAmount = complaint.complaint.productsCount ?: 0,
    )
}

/**
 * Layout overload; a null or empty documents list shows "-", while an empty corrections list hides
 * its row entirely.
 */
@Composable
fun ComplaintListItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    downloadVia: (url: String) -> Unit = {},
    complaintNumber: String,
    date: Long,
    status: ComplaintStatus?,
    complaintResolution: ComplaintResolution?,
    documents: List<Pair<String?, ComplaintDocumentDownloadUrl>>?,
    corrections: List<Pair<String?, ComplaintDocumentDownloadUrl>>?,
    productsAmount: Int
) {
    // Read here because the remembered header below needs a Context to resolve its prefix string.
    val context = LocalContext.current
    // Rebuilt only when complaintNumber changes: the prefix is in body style, then a space and the
    // number in H4 style.
    val headerText = remember(complaintNumber){
        buildAnnotatedString {
            withStyle(styleBodyRegularClean.toSpanStyle()) {
                append(context.getString(R.string.complaints_list_item_header_prefix))
            }

            withStyle(styleH4Clean.toSpanStyle()) {
                append(" ")
                append(complaintNumber)
            }
        }
    }
    // Documents and corrections keep separate flags, so expanding one list leaves the other
    // collapsed; both start collapsed.
    var documentsExpanded by remember { mutableStateOf(false) }
    var correctionsExpanded by remember { mutableStateOf(false) }

    // The same tag is written into the "..." annotation by buildDownloadLinksString and compared
    // in documentNumberLinks, where a match toggles expansion instead of starting a download.
    val expandTag = "expand"
    // Makes Black the default content colour for every icon and text in the card, including the
    // chevron.
    CompositionLocalProvider(LocalContentColor provides Black) {
        Column(
            modifier = modifier
                .background(White)
                .clickableNoRipple(onClick = { onClick() })
                .borderCustom(
                    Side.Top to BorderStroke(1.dp, UltraLightGray)
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .padding(end = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ){
                // With no resolution at all, the tint is the Black provided above.
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(R.drawable.icon_complaint),
                    contentDescription = null,
                    // a white content colour falls back to the text colour
                    tint = complaintResolution?.contentColor?.takeIf { it != White }
                        ?: complaintResolution?.textColor
                        ?: LocalContentColor.current
                )

                // weight(1f) takes the remaining width, which pushes the chevron to the end of the
                // row.
                Text(
                    text = headerText,
                    modifier = Modifier.weight(1f)
                )

                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(R.drawable.icon_chevron_right),
                    contentDescription = null
                )
            }

            SimpleSpacer(8.dp)

            DataRow(
                stringResource(R.string.complaints_list_item_filing_date),
                data = { filingDateValue(date) }
            )

            // The status row is left out when status is null, and the decision row below follows
            // the same rule.
            status?.let {
                DataRow(
                    stringResource(R.string.complaints_list_item_status),
                    data = { statusValue(it) }
                )
            }

            complaintResolution?.let {
                DataRow(
                    stringResource(R.string.complaints_list_item_decision),
                    data = { decisionValue(it) }
                )
            }

            // Stays "-" unless there is at least one document; the remembered string is rebuilt
            // whenever the list or its expanded flag changes.
            var buildLinkString = AnnotatedString("-")
            if (!documents.isNullOrEmpty()) {
                buildLinkString = remember(documents, documentsExpanded) {
                    buildDownloadLinksString(
                        expand = expandTag,
                        links = documents,
                        expanded = documentsExpanded
                    )
                }
            }
            DataRow(
                stringResource(R.string.complaints_list_item_document_number),
                data = {
                    documentNumberLinks(
                        content = buildLinkString,
                        buildLink = expandTag,
                        onClick = downloadVia,
                        expanded = documentsExpanded,
                        updateExpanded = { documentsExpanded = it }
                    )
                }
            )

            // The corrections row appears only when at least one correction exists.
            if(!corrections.isNullOrEmpty()){
                val buildLinkCorrectionsString = remember(corrections, correctionsExpanded) {
                    buildDownloadLinksString(
                        expand = expandTag,
                        links = corrections,
                        expanded = correctionsExpanded
                    )
                }
                DataRow(
                    stringResource(R.string.complaints_list_item_document_correction),
                    data = {
                        correctionLinks(
                            content = buildLinkCorrectionsString,
                            onClick = downloadVia,
                            buildLink = expandTag,
                            expanded = correctionsExpanded,
                            updateExpanded = { correctionsExpanded = it }
                        )
                    }
                )
            }

            DataRow(
                stringResource(R.string.complaints_list_item_product_amount),
                data = { productAmountValue(productsAmount) }
            )
        }
    }
}

/**
 * Two-column row: the title takes 45% of the width and the value 55%. Each column is at least 24dp
 * tall with its content centred vertically. The small body style and Black colour are provided to
 * both columns, so the value composables inherit them.
 */
@Composable
private fun DataRow(
    title: String,
    data: @Composable () -> Unit
) {
    Row(
        modifier = Modifier.padding(vertical = 1.5.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        CompositionLocalProvider(
            LocalTextStyle provides styleBodySmallRegularClean,
            LocalContentColor provides Black
        ) {
            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = 24.dp)
                    .weight(0.45f),
                contentAlignment = Alignment.CenterStart
            ) {
                // The explicit Gray75 overrides the provided Black for the title only.
                Text(
                    text = title,
                    color = Gray75
                )
            }

            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = 24.dp)
                    .weight(0.55f),
                contentAlignment = Alignment.CenterStart
            ) {
                data()
            }
        }
    }
}

/**
 * Each shown link is wrapped in an annotation whose tag is its number (or empty) and whose item is
 * the URL when hasPriority is set, otherwise the number. Example with five links, collapsed: "A,
 * ", newline, "B, ", newline, "C, " and then "...    ", where the last part carries the expand
 * annotation.
 */
private fun buildDownloadLinksString(
    expand: String,
    links: List<Pair<String?, ComplaintDocumentDownloadUrl>>,
    expanded: Boolean
): AnnotatedString {
    return buildAnnotatedString {
        withStyle(styleBodySmallRegularClean.toSpanStyle()) {
            // When collapsed, only the first three links are written.
            val displayedLinks = if(expanded) links else links.take(3)
            displayedLinks.forEachIndexed { index, (name, url) ->
                val annotation = pushStringAnnotation(
                    tag = name ?: "",
                    annotation = (if(url.hasPriority) url.url else name) ?: ""
                )
                // try/finally guarantees the annotation is popped even if appending fails, so
                // later text is not left inside it.
                try {
                    withStyle(styleLinkSmallClean.toSpanStyle()) {
                        // The line break sits inside the link style and annotation, so every
                        // number after the first starts on its own line.
                        if(index > 0){
                            append("\n")
                        }
                        append(name.orEmpty())
                    }
                } finally {
                    pop(annotation)
                }

                // The comparison uses the full list size, not the displayed count, so a collapsed
                // list keeps a trailing ", " before the "..." marker.
                if(index < links.size - 1){
                    append(", ")
                }
            }

            // The marker exists only while collapsed with more than three links. Once expanded
            // there is no marker to tap, so the list stays expanded.
            if(!expanded && links.size > 3){
                val expandAnnotation = pushStringAnnotation(
                    tag = expand,
                    annotation = expand
                )
                // The four spaces sit inside the expand annotation, so tapping them also toggles
                // expansion.
                try {
                    append("...")
                    append("    ")
                } finally {
                    pop(expandAnnotation)
                }
            }
        }
    }
}

@Composable
private fun filingDateValue(date: Long) {
    // A null result from asDate shows as empty text.
    Text(text = date.asDate().orEmpty())
}

@Composable
private fun statusValue(status: ComplaintStatus) {
    Text(text = stringResource(status.statusName))
}

@Composable
private fun decisionValue(resolution: ComplaintResolution) {
    // Shows the decision as a small tag coloured by the resolution's background, text and outline
    // colours, with an icon only when the resolution defines one.
    Tag(
        text = stringResource(resolution.complaintName),
        icon = resolution.icon?.let { painterResource(it) },
        backgroundColor = resolution.contentColor,
        contentColor = resolution.textColor,
        borderColor = resolution.outlinedColor,
        smallTag = true,
    )
}

// A tap on the "..." marker shows every link; a tap on a link passes its annotation, the URL of a
// delivery document or else the document number, to onClick.
@Composable
private fun documentNumberLinks(
    content: AnnotatedString,
    buildLink: String,
    onClick: (url: String) -> Unit,
    expanded: Boolean,
    updateExpanded: (Boolean) -> Unit,
) {
    // Holds the latest text layout; taps made before the first layout are ignored.
    var layout by remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(
        text = content,
        onTextLayout = { layout = it },
        modifier = Modifier.pointerInput(content) {
            detectTapGestures { position ->
                val offset = layout?.getOffsetForPosition(position) ?: return@detectTapGestures
                // Only the first annotation at the tapped character is used; a tap on a character
                // outside every annotation does nothing.
                val annotation = content.getStringAnnotations(offset, offset).firstOrNull() ?: return@detectTapGestures
                if (annotation.tag == buildLink) updateExpanded(!expanded) else onClick(annotation.item)
            }
        }
    )
}

/**
 * Same tap behaviour as documentNumberLinks; it only reorders the arguments before forwarding
 * them.
 */
@Composable
private fun correctionLinks(
    content: AnnotatedString,
    onClick: (url: String) -> Unit,
    buildLink: String,
    expanded: Boolean,
    updateExpanded: (Boolean) -> Unit,
) = documentNumberLinks(content, buildLink, onClick, expanded, updateExpanded)

@Composable
private fun productAmountValue(productsAmount: Int) {
    // Shown as a plain number, so a missing count appears as 0.
    Text(text = productsAmount.toString())
}

