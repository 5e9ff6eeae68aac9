/*
 * Holds composable lambdas for the PDF download and complaint UI as object-level values, so each
 * one is created once and then reused.
 */
package pl.lanrator.ui.screens.documents.details.components.pdf

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered

object ComposableSingletonsDownloadPdfAndMakeComplaint {

    // Content of the "make complaint" outlined button
    internal val makeComplaintButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.make_complaint), style = styleBodySmallSemiBoldCentered)
    }

    /**
     * Renders DownloadPdfAndMakeComplaint with a null document, which exercises its no-document
     * case.
     */
    private val downloadPdfAndMakeComplaintPreview: @Composable () -> Unit = {
        DownloadPdfAndMakeComplaint(document = null)
    }
}
