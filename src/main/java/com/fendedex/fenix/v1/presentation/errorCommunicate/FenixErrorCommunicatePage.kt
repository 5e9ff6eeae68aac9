/*
 * Shows an error screen for the FenixUpsArgs handed to newInstance and turns them into one message
 * in errorTextView. onViewCreated reads the argument first. getErrorText then picks the message
 * from the error type, the network state and the status code. On its fallback path,
 * getErrorTextDependOfUpsDescriptionType formats the status, uuid and description as Fenix.config
 * says and reports the error through Fenix.events. After the first layout pass, the measured
 * header and footer heights decide whether the error image is hidden. Every message helper reads
 * the upsArgs field, so it must be set before any of them runs.
 */
package com.fendedex.fenix.v1.presentation.errorCommunicate

import android.database.sqlite.SQLiteException
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.MalformedJsonException
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.fendedex.fenix.R
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.FenixPersonalDataViewModel
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.FenixErrorUpsDescription
import com.fendedex.fenix.v2.data.models.FenixErrorContext

import com.google.gson.JsonSyntaxException

import retrofit2.HttpException

import java.net.ConnectException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FenixErrorCommunicatePage : FenixBaseFragment(R.layout.fenix_error_communicate) {

    /**
     * activityViewModels shares this view model with the hosting activity, so the clearParams call
     * in onViewCreated changes state that other fragments of the same activity also see.
     */
    private val viewModel: FenixPersonalDataViewModel by activityViewModels { FenixPersonalDataViewModel.Factory() }
    private val goBack: Button? by findView(R.id.fenix_go_back)
    private val errorTextView: TextView? by findView(R.id.fenix_footer_error_text)
    private val topLayout: LinearLayout? by findView(R.id.fenix_linearLayout)
    private val bottomLayout: ConstraintLayout? by findView(R.id.fenix_ConstraintLayout_footer)
    private val errorImg: ImageView? by findView(R.id.fenix_error_image)
    /**
     * Stays null until onViewCreated reads it from the arguments, and stays null if newInstance
     * got null, in which case getErrorText returns an empty string.
     */
    private var upsArgs: FenixUpsArgs? = null

    companion object {

        fun newInstance(fenixUpsArgs: FenixUpsArgs?): FenixErrorCommunicatePage {
            val page: FenixErrorCommunicatePage = FenixErrorCommunicatePage()
            page.arguments = Bundle()
            // This key must match the one onViewCreated reads; a null argument is stored as is and
            // later yields a null upsArgs.
            page.arguments?.putSerializable("fenix.error", fenixUpsArgs)
            return page
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    private fun getErrorDescription(): String? {
        var errorDescription: String? = null
        // API_ERROR describes the API error and EXCEPTION the exception's message; other types
        // return null.
        when (upsArgs?.errorUpsType) {
            FenixUpsType.EXCEPTION -> errorDescription = upsArgs?.apiException?.exception?.message
            FenixUpsType.API_ERROR -> errorDescription = upsArgs?.error?.toString()
            else -> {}
        }
        return errorDescription
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    private fun getErrorText(): String {
        // This text is kept when no network is available for EXCEPTION or API_ERROR, because both
        // branches only change it inside the network check.
        var errorText = "Błąd Serwera."
        when (upsArgs?.errorUpsType) {
            FenixUpsType.EXCEPTION -> {
                val exception = upsArgs?.apiException?.exception
                if (isNetworkAvailable(context)) {
                    // A status code outside 200..299 takes priority over the exception type, so
                    // statusCode 404 gives "Błąd api 404". A null or 2xx code falls through to the
                    // exception checks.
                    if (null != upsArgs?.statusCode && (upsArgs?.statusCode ?: 0) !in 200 until 300) {
                        errorText = "Błąd api ${upsArgs?.statusCode ?: ""}"
                        return errorText
                    }
                    // Only HttpException and ConnectException get the connection text. Every other
                    // exception, including the JSON and SQLite ones, gets the configured
                    // description, which also sends the error event.
                    when (exception) {
                        is HttpException, is ConnectException -> {
                            errorText = "Błąd połączenia z api ${upsArgs?.statusCode ?: ""}"
                        }
                        is MalformedJsonException, is JsonSyntaxException, is SQLiteException -> {
                            errorText = getErrorTextDependOfUpsDescriptionType()
                        }
                        else -> errorText = getErrorTextDependOfUpsDescriptionType()
                    }
                }
            }
            FenixUpsType.API_ERROR -> {
                upsArgs?.error
                if (isNetworkAvailable(context)) {
                    // Uses the same status-code rule as the EXCEPTION branch, so a failing code
                    // returns before any event is sent.
                    if (null != upsArgs?.statusCode && (upsArgs?.statusCode ?: 0) !in 200 until 300) {
                        errorText = "Błąd api ${upsArgs?.statusCode ?: ""}"
                        return errorText
                    }
                    // No exception type is available for API errors, so the name checks below never match
                    val httpException: String? = null
                    if (httpException == "HttpException".lowercase()) {
                        errorText = "Błąd połączenia z api ${upsArgs?.statusCode ?: ""}"
                    } else {
                        if (listOf(
                                "ConnectionException".lowercase(), "ConnectException".lowercase(),
                            ).contains(httpException)
                        ) {
                            errorText = "Błąd połączenia z api ${upsArgs?.statusCode ?: ""}"
                        } else if (listOf(
                                "MalformedJsonException".lowercase(), "JsonSyntaxException".lowercase(),
                                "SQLiteException".lowercase(),
                            ).contains(httpException)
                        ) {
                            errorText = getErrorTextDependOfUpsDescriptionType()
                        } else {
                            errorText = getErrorTextDependOfUpsDescriptionType()
                        }
                    }
                }
            }
            else -> errorText = ""
        }
        return errorText
    }

    /**
     * Each variant starts with beginText (empty for every shown caller), then adds "(code):" when
     * statusCode is set. For example, code 500 with SHOW_ONLY_UUID gives "(500):" followed by a
     * newline and the uuid. A null uuid or description is written out as the text "null".
     */
    private fun getErrorTextDependOfUpsDescriptionType(beginText: String = ""): String {
        val sub: String
        // Reports the error before formatting, so an event is sent only when the message comes
        // from this method, and again on each call.
        sendEventToFirebase(upsArgs)
        // Used as an expression, this when must cover every FenixErrorUpsDescription value, so
        // adding a value to that enum means adding a branch here.
        return when (Fenix.config.errorUpsDescription) {
            FenixErrorUpsDescription.SHOW_ONLY_UUID -> {
                sub = if (upsArgs?.statusCode != null) "(${upsArgs?.statusCode}):" else ""
                "$beginText$sub\n${upsArgs?.uuid}"
            }
            FenixErrorUpsDescription.SHOW_ONLY_DESCRIPTION -> {
                sub = if (upsArgs?.statusCode != null) "(${upsArgs?.statusCode}):" else ""
                val errorDescription = getErrorDescription()
                "$beginText$sub\n$errorDescription"
            }
            // The uuid and the description are split by a comma and a newline, after the status
            // prefix line.
            FenixErrorUpsDescription.SHOW_UUID_WITH_DESCRIPTION -> {
                sub = if (upsArgs?.statusCode != null) "(${upsArgs?.statusCode}):" else ""
                val uuid = upsArgs?.uuid
                val errorDescription = getErrorDescription()
                "$beginText${sub}\n${uuid},\n$errorDescription"
            }
        }
    }

    private fun sendEventToFirebase(upsArgs: FenixUpsArgs?) {
        if (upsArgs == null) return
        // lifecycleScope is cancelled when the fragment's lifecycle is destroyed, so a report
        // still waiting to run at that point is dropped.
        lifecycleScope.launch(Dispatchers.Main) {
            // Missing exception, endpoint or body values are sent as empty strings in the report,
            // while the user id in keys may be null.
            Fenix.events.onErrorViewShown(
                FenixErrorContext(
                    keys = hashMapOf(
                        "user_id" to Fenix.user?.response?.userInfoResponse?.userId,
                        "uuid" to upsArgs.uuid
                    ),
                    report = hashMapOf(
                        "exception_type" to (upsArgs.apiException?.exception?.javaClass?.simpleName ?: ""),
                        "exception_message" to (upsArgs.apiException?.exception?.message
                            ?: ""),
                        "endpoint" to (upsArgs.endpoint ?: ""),
                        "response_body" to (upsArgs.responseBody ?: "")
                    ),
                    exception = upsArgs.apiException?.exception as Exception?,
                ),
            )
        }
    }

    /**
     * Compares the summed content height with the display height. For example, a content height of
     * 1620 px on a 1600 px display hides the image, and it is never shown again afterwards.
     */
    private fun setErrorImage(heightLayout: Int) {
        // Any failure while reading window metrics is swallowed, which leaves the image visible.
        try {
            val displayHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Falls back to 0 when the fragment has no activity, and then any positive content
                // height hides the image.
                activity?.windowManager?.currentWindowMetrics?.bounds?.height() ?: 0
            } else {
                val displaymetrics = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(displaymetrics)
                displaymetrics.heightPixels
            }
            // Hide the image when the content does not fit on the screen
            if (heightLayout > displayHeight) {
                errorImg?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * On Android Q and later, only cellular, Wi-Fi or Ethernet transport on the active network
     * counts as online. With no active network, the capabilities are null and the method ends with
     * false. Earlier versions rely on NetworkInfo.isConnected. A null context counts as offline.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.run {
                    when {
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            return true
                        }
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            return true
                        }
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                            return true
                        }
                        else -> {
                            // Any other transport counts as offline here.
                            return false
                        }
                    }
                }
        } else {
            connectivityManager.activeNetworkInfo?.run {
                if (isConnected) {
                    return true
                }
            }
        }
        return false
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the shared view model parameters before the message is built.
        viewModel.clearParams()
        // Must run before getErrorText, which reads upsArgs through every helper.
        upsArgs = arguments?.getSerializable("fenix.error") as FenixUpsArgs?
        errorTextView?.text = getErrorText()
        goBack?.setOnClickListener {
            // Hands the back action to the activity's normal back handling.
            activity?.onBackPressed()
        }

        // View heights are zero until layout has run, so the measurement waits for the first
        // global layout.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so it runs once; later layout passes, such as
                // the one caused by hiding the image, do not trigger it again.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                try {
                    // Adds the header height, the footer height and the toolbar dimension in
                    // pixels, for example 600 + 900 + 120 = 1620. Missing views count as 0.
                    val heightLayout =
                        (topLayout?.height ?: 0) + (bottomLayout?.height
                            ?: 0) + resources.getDimension(R.dimen.fenix_toolbar)
                            .toInt()
                    setErrorImage(heightLayout)
                } catch (e: Exception) {
                }
            }
        })
    }
}
