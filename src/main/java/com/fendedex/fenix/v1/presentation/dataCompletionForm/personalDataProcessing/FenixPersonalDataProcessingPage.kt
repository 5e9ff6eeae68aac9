/*
 * Fragment that shows the personalDataRegulations text from Fenix.credentials.appInfo inside a
 * WebView, with a back control that navigates back. When the view is created it wires the back
 * click and gives the WebView default clients. It then wraps the text in a minimal HTML document,
 * Base64-encodes it and hands the result to loadData.
 */
package com.fendedex.fenix.v1.presentation.dataCompletionForm.personalDataProcessing

import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.fendedex.fenix.R
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v2.Fenix

internal class FenixPersonalDataProcessingPage :
    FenixBaseFragment(R.layout.fenix_data_completion_form_personal_data_processing) {

    private val goBackBtn: TextView? by findView(R.id.fenix_rodo_go_back)
    private val rodoClauseContainer: WebView? by findView(R.id.fenix_rodo_clause_container)

    companion object {
        fun newInstance(): FenixPersonalDataProcessingPage = FenixPersonalDataProcessingPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set on click listener for back button
        goBackBtn?.setOnClickListener { navigator { navigateBack() } }

        // Set web view settings
        rodoClauseContainer?.webViewClient = WebViewClient()
        rodoClauseContainer?.webChromeClient = WebChromeClient()

        // Load data into container
        val personalDataHTML =
            "<html><body>" + Fenix.credentials.appInfo?.personalDataRegulations + "</body></html>"
        // toByteArray uses UTF-8, and a null appInfo or regulations value is concatenated as the
        // text null.
        val encodedData =
            Base64.encodeToString(personalDataHTML.toByteArray(), Base64.NO_PADDING)
        rodoClauseContainer?.loadData(encodedData, "text/html", "base64")
    }
}
