/*
 * Shows a full-screen error page with a warning icon, title, description, a button and a bottom
 * caption with error detail; the button and the system back gesture run the same exit routine. The
 * caption is built once per args by getErrorText, which checks network state, then HTTP status
 * code, then the kind of error. Parse, storage and unmatched errors go to
 * getErrorTextDependOfUpsDescriptionType, which formats code, uuid and description by
 * Fenix.config.errorUpsDescription. That helper also reports an error-view event through
 * sendEventToFirebase, so the event fires only when the caption reaches that branch.
 */
package com.fendedex.fenix.v2.presentation.screen.ups

import android.content.Context
import android.database.sqlite.SQLiteException
import android.util.MalformedJsonException
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixUpsArgs
import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixUpsType
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.FenixErrorUpsDescription
import com.fendedex.fenix.v2.data.models.FenixErrorContext
import com.fendedex.fenix.v1.core.isConnectedToAnyNetwork
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator
import com.fendedex.fenix.v2.presentation.base.FenixButton
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.components.FenixTopBar
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodyRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleCaptionRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH3
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import com.fendedex.fenix.v2.presentation.theme.FenixGray59
import com.fendedex.fenix.v2.presentation.theme.FenixRed

@Composable
internal fun FenixUpsScreen(args: FenixUpsArgs? = null) {
    // This scope belongs to the composition, so coroutines started by goBack and
    // sendEventToFirebase are cancelled once the screen leaves it.
    val scope = rememberCoroutineScope()
    val navigator = LocalFenixNavigator.current
    val context = LocalContext.current
    // Shared by BackHandler and the button so both exits follow the same path.
    val goBack = {
        scope.launch(Dispatchers.Main) {
            // Without remembered credentials and with the API service down, log out and unwind the back stack
            val logoutAndGoUp = Fenix.credentials.remember.not() && args?.isApiServiceWork == false

            // With null args the check against false fails, so a missing args object always takes
            // the Login branch, as does any case with remembered credentials.
            if (logoutAndGoUp) {
                Fenix.logout()
                // The screen count is read once before the loop, so navigateUp runs once for each
                // screen counted at that moment.
                repeat(navigator.getScreenCount()) { navigator.navigateUp() }
            } else {
                // Otherwise a Login destination built with no arguments is opened through
                // navigateAndClean.
                val backToLogin = FenixDestination.Login(
                )
                navigator.navigateAndClean(backToLogin)
            }
        }
    }

    // Always enabled, so the system back gesture never pops this screen directly and always goes
    // through goBack.
    BackHandler(true) { goBack() }

    FenixScaffold(
        topBar = { FenixTopBar() },
    ) {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this column all height left over by the caption, which keeps the
            // caption pinned to the bottom.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This spacer and the one below have equal weight, so the icon, texts and button
                // sit vertically centred.
                Spacer(modifier = Modifier.weight(1f))

                Icon(
                    painter = painterResource(id = R.drawable.fenix_icon_warning),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = FenixRed,
                )

                Text(
                    text = stringResource(id = R.string.fenix_ups_title),
                    modifier = Modifier.padding(top = 16.dp),
                    color = FenixRed,
                    textAlign = TextAlign.Center,
                    style = FenixStyleH3,
                )

                Text(
                    text = stringResource(id = R.string.fenix_ups_description),
                    modifier = Modifier.padding(top = 16.dp),
                    textAlign = TextAlign.Center,
                    style = FenixStyleBodyRegular,
                )

                FenixButton(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    onClick = { goBack() },
                ) {
                    Text(text = stringResource(id = R.string.fenix_ups_button))
                }

                Spacer(modifier = Modifier.weight(1f))
            }

            // remember(args) means getErrorText, and the event it may send, run again only when
            // args change, not on every recomposition.
            Text(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = remember(args) { getErrorText(context = context, args = args, scope = scope) },
                color = FenixGray59,
                textAlign = TextAlign.Center,
                style = FenixStyleCaptionRegular,
            )
        }
    }
}

/**
 * Null args or an unhandled type yield an empty caption. Within each type the order matters: being
 * offline wins over a status code, and a non-2xx code wins over the error kind.
 */
private fun getErrorText(context: Context, args: FenixUpsArgs?, scope: CoroutineScope): String =
    when (args?.errorUpsType) {
        FenixUpsType.API_ERROR -> {
            // Compares the lowercased simple class name of args.error with the names below;
            // Locale.ROOT keeps lowercasing independent of the device language.
            val errorBody = args.error?.javaClass?.simpleName?.lowercase(Locale.ROOT)
            val httpErrorCode = args.statusCode

            when {
                context.isConnectedToAnyNetwork().not() -> {
                    context.getString(R.string.fenix_server_error)
                }

                // A code of 404 gives fenix_api_error filled with 404; a null code or one from 200
                // to 299 falls through to the checks below.
                httpErrorCode != null && httpErrorCode !in 200..299 -> {
                    context.getString(R.string.fenix_api_error, httpErrorCode)
                }

                errorBody == "HttpException".lowercase(Locale.ROOT) -> {
                    // By this point the code is null or in 200..299, so the message receives that
                    // code or an empty string.
                    context.getString(R.string.fenix_api_connection_error, httpErrorCode ?: "")
                }

                errorBody in listOf(
                    "ConnectionException".lowercase(Locale.ROOT),
                    "ConnectException".lowercase(Locale.ROOT),
                ) -> {
                    context.getString(R.string.fenix_api_connection_error, httpErrorCode ?: "")
                }

                // Parse and storage errors, like the else branch, get the text shaped by the
                // configured description mode.
                errorBody in listOf(
                    "MalformedJsonException".lowercase(Locale.ROOT),
                    "JsonSyntaxException".lowercase(Locale.ROOT),
                    "SQLiteException".lowercase(Locale.ROOT),
                ) -> {
                    getErrorTextDependOfUpsDescriptionType(
                        context = context,
                        args = args,
                        scope = scope,
                    )
                }

                else -> {
                    getErrorTextDependOfUpsDescriptionType(
                        context = context,
                        args = args,
                        scope = scope,
                    )
                }
            }
        }

        // Same order of checks as above, but the exception is tested with is, which also matches
        // subclasses, unlike the exact name comparison.
        FenixUpsType.EXCEPTION -> {
            val exception = args.apiException?.exception
            val httpErrorCode = args.statusCode

            when {
                context.isConnectedToAnyNetwork().not() -> {
                    context.getString(R.string.fenix_server_error)
                }

                httpErrorCode != null && httpErrorCode !in 200..299 -> {
                    context.getString(R.string.fenix_api_error, httpErrorCode)
                }

                // Transport failures get the connection message, with the code or an empty string
                // as its argument.
                exception is HttpException || exception is ConnectException -> {
                    context.getString(R.string.fenix_api_connection_error, httpErrorCode ?: "")
                }

                exception is MalformedJsonException || exception is JsonSyntaxException || exception is SQLiteException -> {
                    getErrorTextDependOfUpsDescriptionType(
                        context = context,
                        args = args,
                        scope = scope,
                    )
                }

                else -> {
                    getErrorTextDependOfUpsDescriptionType(
                        context = context,
                        args = args,
                        scope = scope,
                    )
                }
            }
        }

        else -> ""
    }

/**
 * Callers here pass no beginText, so the prefix is always fenix_operation_error; a null beginText
 * would leave the prefix empty.
 */
private fun getErrorTextDependOfUpsDescriptionType(
    @StringRes beginText: Int? = R.string.fenix_operation_error,
    args: FenixUpsArgs?,
    scope: CoroutineScope,
    context: Context,
): String {
    // Building the text also reports the event, so each computed caption in these branches sends
    // one event.
    sendEventToFirebase(args = args, scope = scope)

    val fixBeginText = beginText?.let { context.getString(it) } ?: ""

    // With SHOW_ONLY_UUID, status code 204 and uuid X, the result is the prefix followed by
    // "(204):", a line break and "(X)". A null status code drops the "(code):" part, and null args
    // print the uuid as "null".
    return when (Fenix.config.errorUpsDescription) {
        FenixErrorUpsDescription.SHOW_UUID_WITH_DESCRIPTION ->
            fixBeginText + (args?.statusCode?.let { "($it):" } ?: "") + "\n(${args?.uuid}),\n" +
                getErrorDescription(args = args)

        FenixErrorUpsDescription.SHOW_ONLY_DESCRIPTION ->
            fixBeginText + (args?.statusCode?.let { "($it):" } ?: "") + "\n" + getErrorDescription(args = args)

        FenixErrorUpsDescription.SHOW_ONLY_UUID -> {
            fixBeginText + (args?.statusCode?.let { "($it):" } ?: "") + "\n(" + "${args?.uuid})"
        }
    }
}

/**
 * API_ERROR takes args.error itself; EXCEPTION takes the wrapped exception's message; any other
 * case gives null.
 */
private fun getErrorDescription(args: FenixUpsArgs?) =
    when (args?.errorUpsType) {
        FenixUpsType.API_ERROR -> {
            args.error
        }

        FenixUpsType.EXCEPTION -> {
            args.apiException?.exception?.message
        }

        else -> {
            null
        }
    }

private fun sendEventToFirebase(args: FenixUpsArgs?, scope: CoroutineScope) {
    // Nothing is reported without args, since every field in the event comes from them.
    if (args == null) return

    scope.launch(Dispatchers.Main) {

        // Identity data goes into keys, where user_id and uuid may be null; report values fall
        // back to empty strings; the original exception becomes the cause of a new Exception.
        val firebaseErrorViewShownParams =
            FenixErrorContext(
                keys = hashMapOf(
                    "user_id" to Fenix.user?.response?.userInfoResponse?.userId,
                    "uuid" to args.uuid,
                ),
                report = hashMapOf(
                    "exception_type" to (
                        args.apiException?.exception?.javaClass?.simpleName
                            ?: ""
                        ),
                    "exception_message" to (args.apiException?.exception?.message ?: ""),
                    "endpoint" to (args.endpoint ?: ""),
                    "response_body" to (args.responseBody ?: ""),
                ),
                exception = args.apiException?.exception?.let { Exception(it) },
            )
        // Runs on the main dispatcher inside the screen's scope, so it is skipped if the screen
        // leaves composition before the coroutine starts.
        Fenix.events.onErrorViewShown(firebaseErrorViewShownParams)
    }
}
