/*
 * Declares the navigation graph for the Fenix screens: each route pattern turns the query
 * arguments of a back stack entry into the parameters of one screen composable. Enum values are
 * matched by constant name, and objects arrive as JSON strings decoded with Gson. Missing values
 * fall back either to a choice driven by the current FenixLaunchMode or to the state held on
 * Fenix. Two view models are created once at graph level and handed to every screen of the
 * data-edition and password-remind flows, so those screens share state as the user moves between
 * them. The graph builder is remembered and rebuilt only when the launch mode or either view model
 * changes.
 */
package com.fendedex.fenix.v2.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials
import com.fendedex.fenix.v2.presentation.screen.account.delete.FenixAccountDeleteLoginRequired
import com.fendedex.fenix.v2.presentation.screen.account.delete.FenixAccountDeleteScreen
import com.fendedex.fenix.v2.presentation.screen.account.delete.FenixAfterAccountDeleteScreen
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.FenixRefreshPersonalInfo
import com.fendedex.fenix.v2.presentation.screen.login.FenixNotificationScreen
import com.fendedex.fenix.v2.presentation.screen.password.reset.FenixPasswordReset
import com.fendedex.fenix.v2.presentation.screen.rodo.FenixRodoScreen
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixVerificationMethod
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixEditDataFlowMode
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixUserContactDataScreen
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.FenixUserPersonalDataScreen
import com.fendedex.fenix.v2.presentation.screen.contact.FenixContactMessage
import com.fendedex.fenix.v2.presentation.screen.contact.FenixContactWithUsScreen
import com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.verificationMethod.FenixDataVerificationEnterCodeScreen
import com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.verificationMethod.FenixDataVerificationScreen
import com.fendedex.fenix.v2.presentation.screen.login.FenixLoginScreen
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordFlowMode
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordMode
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixPasswordChange
import com.fendedex.fenix.v2.presentation.screen.password.notificationChangePassword.FenixNotificationChangePassDateScreen
import com.fendedex.fenix.v2.presentation.screen.password.remind.FenixPasswordRemindScreen
import com.fendedex.fenix.v2.presentation.screen.password.remind.enterData.FenixPasswordRemindConfrimCodeScreen
import com.fendedex.fenix.v2.presentation.screen.password.remind.enterData.FenixPasswordRemindEnterDataScreen
import com.fendedex.fenix.v2.presentation.screen.password.remind.enterData.FenixPasswordRemindViewModel
import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixUpsArgs
import com.fendedex.fenix.v2.presentation.screen.ups.FenixUpsScreen
import com.google.gson.Gson

/**
 * Hosts every Fenix destination in one NavHost. The start destination's route must match one of
 * the patterns registered below. The default controller is created and remembered here, so callers
 * pass their own only when they need to drive navigation from outside.
 */
@Composable
fun FenixGraph(
    navController: NavHostController = rememberNavController(),
    startDestination: FenixDestination
) {

    // Captured by the route lambdas below as the source of fallbacks for missing arguments. The
    // NavHost builder is keyed on its ordinal, so a new launch mode rebuilds the graph with the
    // new value.
    val launchMode = LocalFenixLaunchMode.current

    // Obtained from the enclosing ViewModelStoreOwner rather than from a back stack entry. One
    // instance therefore outlives moves between the personal data, contact data and both
    // verification routes.
    val userDataEditionViewModel: FenixUserDataEditionViewModel = viewModel()
    // Same scoping for the password-remind flow: the remind, enterData and confirmCode routes all
    // receive this one instance.
    val remindPasswordViewModel: FenixPasswordRemindViewModel = viewModel()


    // A local function, so the route lambdas close over launchMode and both view models. It only
    // registers destinations, and it runs again each time the remembered builder is recreated.
    fun buildFenixGraph(builder: NavGraphBuilder) {
        // One Gson is shared by all routes for JSON-encoded arguments. Each such argument must
        // hold JSON matching the target class, or fromJson throws during composition.
        val gson = Gson()
        builder.run {

            // Only this route declares typed arguments: the four flags are booleans defaulting to
            // false, and credentials is a nullable string. Navigating to plain fenix/login
            // therefore yields false for every flag and null credentials.
            composable(
                route = "fenix/login?showPasswordChanged={showPasswordChanged}&autoLogin={autoLogin}&ignoreChangePassNotification={ignoreChangePassNotification}&stopAutoLogin={stopAutoLogin}&credentials={credentials}",
                arguments = listOf(
                    navArgument("showPasswordChanged") {
                        defaultValue = false
                        type = NavType.BoolType
                    },
                    navArgument("autoLogin") {
                        defaultValue = false
                        type = NavType.BoolType
                    },
                    navArgument("ignoreChangePassNotification") {
                        defaultValue = false
                        type = NavType.BoolType
                    },
                    navArgument("stopAutoLogin") {
                        defaultValue = false
                        type = NavType.BoolType
                    },
                    navArgument("credentials") {
                        nullable = true
                        type = NavType.StringType
                    }
                )
            ) {
                // Keyed on the back stack entry, as is every parsed argument in this graph, so
                // parsing runs once per entry instead of on each recomposition.
                val showPasswordChanged = remember(it) {
                    // after a password change the result is shown regardless of the arguments
                    if (launchMode == FenixLaunchMode.AfterChangePassword) {
                        true
                    } else {
                        // The elvis only covers a missing arguments bundle; an omitted flag
                        // already reads as its declared default of false.
                        it.arguments?.getBoolean("showPasswordChanged")
                            ?: false
                    }
                }

                val autoLogin = remember(it) {
                    it.arguments?.getBoolean("autoLogin")
                        ?: false
                }

                val ignoreChangePasswordNotification = remember(it) {
                    it.arguments?.getBoolean("ignoreChangePassNotification")
                        ?: false
                }

                val stopAutoLogin = remember(it) {
                    it.arguments?.getBoolean("stopAutoLogin")
                        ?: false
                }

                // Decoded from the JSON string when present; with no argument the login screen
                // receives null credentials.
                val userCredentials = remember(it) {
                    it.arguments?.getString("credentials")
                        ?.let { json ->
                            gson.fromJson(json, FenixLoginCredentials::class.java)
                        }
                }
                FenixLoginScreen(
                    showPasswordChangedResult = showPasswordChanged,
                    autoLogin = autoLogin,
                    ignoreChangePassNotification = ignoreChangePasswordNotification,
                    stopAutoLogin = stopAutoLogin,
                    credentials = userCredentials
                )
            }


            // region PasswordChange
            composable(
                route = "fenix/password/change?updateUserData={updateUserData}&userResponse={userResponse}&credentials={credentials}&resetToken={resetToken}&mode={mode}&flowMode={flowMode}&accessToken={accessToken}"
            ) {
                // An argument naming no FenixChangePasswordMode constant is treated like a missing
                // one, for example "current_password_required", since names compare
                // case-sensitively. In that case a ChangePassword launch requires the current
                // password and every other launch mode does not.
                val mode =
                    remember(it) {
                        it.arguments?.getString("mode")
                            ?.let { string ->
                                FenixChangePasswordMode.values().firstOrNull { value ->
                                    value.name == string
                                }
                            }
                            ?: when (launchMode) {
                                FenixLaunchMode.ChangePassword -> FenixChangePasswordMode.CURRENT_PASSWORD_REQUIRED
                                else -> FenixChangePasswordMode.CURRENT_PASSWORD_NOT_REQUIRED
                            }
                    }

                // This route declares no argument list, so every value is read as a string and
                // converted here. toBoolean gives true only for "true" in any letter case, so "1"
                // or "yes" give false.
                val updateUsersData = remember(it) {
                    it.arguments?.getString("updateUserData")?.toBoolean()
                        ?: false
                }

                val userResponse =
                    remember(it) {
                        it.arguments?.getString("userResponse")
                            ?.let { json ->
                                gson.fromJson(json, UserInfoResponse::class.java)
                            }
                    }

                val userCredentials = remember(it) {
                    it.arguments?.getString("credentials")
                        ?.let { json ->
                            gson.fromJson(json, FenixLoginCredentials::class.java)
                        }
                }

                // Passed through as given; when absent it is replaced below by the logged-in
                // refresh token.
                val resetToken =
                    remember(it) {
                        it.arguments?.getString("resetToken")
                    }

                // Same name matching as mode. With no usable argument, a ChangePassword launch
                // selects FROM_TARGET_APPLICATION and any other launch mode selects
                // REQUIRED_CHANGE_PASSWORD.
                val flowMode =
                    remember(it) {
                        it.arguments?.getString("flowMode")
                            ?.let { string ->
                                FenixChangePasswordFlowMode.values().firstOrNull { value ->
                                    value.name == string
                                }
                            }
                            ?: when (launchMode) {
                                FenixLaunchMode.ChangePassword -> FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION
                                else -> FenixChangePasswordFlowMode.REQUIRED_CHANGE_PASSWORD
                            }
                    }

                val accessToken = remember(it) {
                    it.arguments?.getString("accessToken")
                }

                // Each missing argument is filled from Fenix's current state: user info comes from
                // Fenix.user, and credentials are rebuilt from the logged login and refresh token
                // plus the remember flag. The reset token comes from the logged refresh token and
                // the access token from the logged token. With nothing logged in, those values are
                // null rather than causing a failure.
                FenixPasswordChange(
                    updateUsersData = updateUsersData,
                    userResponse = userResponse ?: Fenix.user?.response?.userInfoResponse,
                    credentials = userCredentials
                        ?: FenixLoginCredentials(
                            login = Fenix.credentials.logged?.login,
                            refreshToken = Fenix.credentials.logged?.refreshToken,
                            rememberMe = Fenix.credentials.remember
                        ),
                    resetToken = resetToken ?: Fenix.credentials.logged?.refreshToken,
                    mode = mode,
                    flowMode = flowMode,
                    accessToken = accessToken
                        ?: Fenix.credentials.logged?.token
                )
            }

            composable("fenix/password/reset") {
                FenixPasswordReset()
            }

            composable("fenix/password/remind") {
                // Receives the graph-level remind view model, so this screen and the later
                // enterData and confirmCode routes work on the same instance.
                FenixPasswordRemindScreen(viewModel = remindPasswordViewModel)
            }
            // endregion

            composable(
                "fenix/account/delete"
            ) {
                FenixAccountDeleteScreen()
            }

            composable(
                "fenix/account/delete/loginRequired"
            ) {
                FenixAccountDeleteLoginRequired()
            }

            composable(
                "fenix/account/afterAccountDelete"
            ) {
                FenixAfterAccountDeleteScreen()
            }

            composable(
                "fenix/user/info/refresh"
            ) {
                FenixRefreshPersonalInfo()
            }

            // region UserInfo
            composable(
                route = "fenix/user/info/change?userResponse={userResponse}&flowMode={flowMode}"
            ) {
                // Decoded user info takes precedence; without it the screen gets the response
                // stored on Fenix.user, which may also be null.
                val userResponse =
                    remember(it) {
                        it.arguments?.getString("userResponse")
                            ?.let { json ->
                                gson.fromJson(json, UserInfoResponse::class.java)
                            }
                    }
                // Without a matching flowMode name, FROM_APPLICATION is chosen only for a
                // ChangePersonalInfo launch; any other launch mode passes null to the screen.
                val flowMode =
                    remember(it) {
                        it.arguments?.getString("flowMode")
                            ?.let { string ->
                                FenixEditDataFlowMode.values().firstOrNull { value ->
                                    value.name == string
                                }
                            } ?: if (launchMode == FenixLaunchMode.ChangePersonalInfo)
                            FenixEditDataFlowMode.FROM_APPLICATION
                        else null
                    }

                // Shares userDataEditionViewModel with the contact data and verification routes,
                // so all of them work on one instance.
                FenixUserPersonalDataScreen(
                    response = userResponse ?: Fenix.user?.response?.userInfoResponse,
                    mode = flowMode,
                    model = userDataEditionViewModel
                )
            }
            // endregion

            // region ContactForm
            composable(
                route = "fenix/info/contact_with_us?contactMessage={contactMessage}&credentials={credentials}"
            ) {
                // A missing or unknown message name gives null; this route has no launch-mode
                // fallback.
                val contactMessage =
                    remember(it) {
                        it.arguments?.getString("contactMessage")
                            ?.let { string ->
                                FenixContactMessage.values().firstOrNull { value ->
                                    value.name == string
                                }
                            }
                    }

                val userCredentials = remember(it) {
                    it.arguments?.getString("credentials")
                        ?.let { json ->
                            gson.fromJson(json, FenixLoginCredentials::class.java)
                        }
                }

                FenixContactWithUsScreen(
                    contactMessage = contactMessage,
                    credentials = userCredentials
                )
            }
            // endregion

            composable(
                route = "fenix/user/contact/change?flowMode={flowMode}"
            ) {
                // Resolved exactly as on the personal data route, so both screens receive the same
                // mode for the same launch.
                val flowMode =
                    remember(it) {
                        it.arguments?.getString("flowMode")
                            ?.let { string ->
                                FenixEditDataFlowMode.values().firstOrNull { value ->
                                    value.name == string
                                }
                            } ?: if (launchMode == FenixLaunchMode.ChangePersonalInfo)
                            FenixEditDataFlowMode.FROM_APPLICATION
                        else null

                    }

                // Takes the same userDataEditionViewModel as the personal data and verification
                // routes.
                FenixUserContactDataScreen(flowMode, userDataEditionViewModel)
            }

            composable(
                route = "fenix/ups?args={args}"
            ) {
                // Error screen arguments arrive as JSON of FenixUpsArgs; arg stays null when the
                // query value is absent.
                val arg = remember(it) {
                    it.arguments?.getString("args")
                        ?.let { upsArgs ->
                            gson.fromJson(upsArgs, FenixUpsArgs::class.java)
                        }
                }
                FenixUpsScreen(arg)
            }

            composable(
                "fenix/rodo"
            ) {
                FenixRodoScreen()
            }

            composable(
                "fenix/password/remind/enterData"
            ) {
                // Uses the same remind view model as the remind and confirmCode routes.
                FenixPasswordRemindEnterDataScreen(model = remindPasswordViewModel)
            }

            composable(
                "fenix/password/remind/confirmCode?enteredValue={enteredValue}"
            ) {
                // A missing value becomes an empty string, so the screen always receives a
                // non-null String.
                val enteredPhoneOrMail = remember(it) {
                    it.arguments?.getString("enteredValue")
                        .orEmpty()
                }

                FenixPasswordRemindConfrimCodeScreen(
                    enteredPhoneOrMail,
                    viewModel = remindPasswordViewModel
                )
            }

            // The uuid names the notification that the login screen left in Fenix.savedArguments.
            composable(
                "fenix/login/notification?uuid={uuid}"
            ) {
                // Not wrapped in remember, so the uuid is read from the bundle on each
                // recomposition; it is null when absent.
                FenixNotificationScreen(it.arguments?.getString("uuid"))
            }

            composable(
                route = "fenix/user/userDataEdition/dataVerification?flowMode={flowMode}"
            ) {
                // Same flowMode resolution as the other edit routes: a matching name wins,
                // otherwise FROM_APPLICATION for a ChangePersonalInfo launch, else null.
                val flowMode =
                    remember(it) {
                        it.arguments?.getString("flowMode")
                            ?.let { string ->
                                FenixEditDataFlowMode.values().firstOrNull { value ->
                                    value.name == string
                                }
                            } ?: if (launchMode == FenixLaunchMode.ChangePersonalInfo)
                            FenixEditDataFlowMode.FROM_APPLICATION
                        else null
                    }

                FenixDataVerificationScreen(mode = flowMode, model = userDataEditionViewModel)
            }

            composable(
                "fenix/user/userDataEdition/chosenDataVerification?fenixVerificationMethod={fenixVerificationMethod}&flowMode={flowMode}"
            ) {
                val flowMode =
                    remember(it) {
                        it.arguments?.getString("flowMode")
                            ?.let { string ->
                                FenixEditDataFlowMode.values().firstOrNull { value ->
                                    value.name == string
                                }
                            } ?: if (launchMode == FenixLaunchMode.ChangePersonalInfo)
                            FenixEditDataFlowMode.FROM_APPLICATION
                        else null
                    }

                // The code entry screen always needs a method, so a missing or unmatched name
                // defaults to EMAIL.
                val dataMode = remember(it) {
                    it.arguments?.getString("fenixVerificationMethod")
                        ?.let { string ->
                            FenixVerificationMethod.values().firstOrNull { value ->
                                value.name == string
                            }
                        } ?: FenixVerificationMethod.EMAIL

                }
                // Unlike the other edit routes, a null flowMode is replaced by FROM_LOGIN here.
                // With no argument and a launch mode other than ChangePersonalInfo, this screen
                // therefore runs in FROM_LOGIN mode.
                FenixDataVerificationEnterCodeScreen(
                    method = dataMode,
                    model = userDataEditionViewModel,
                    mode = flowMode ?: FenixEditDataFlowMode.FROM_LOGIN
                )
            }

            composable("fenix/password/notification/requiresPasswordChange?daysLeft={daysLeft}&credentials={credentials}&accessToken={accessToken}&userResponse={userResponse}") {
                // Parsed from its string form: "7" gives 7, while a missing or non-numeric value
                // such as "abc" gives 0.
                val daysLeft =
                    remember(it) {
                        it.arguments
                            ?.getString("daysLeft")
                            ?.toIntOrNull()
                            ?: 0
                    }

                val userResponse =
                    remember(it) {
                        it.arguments?.getString("userResponse")
                            ?.let { json -> gson.fromJson(json, UserInfoResponse::class.java) }
                    }

                // An absent access token becomes an empty string here, instead of falling back to
                // Fenix.credentials as the password change route does.
                val accessToken =
                    remember(it) {
                        it.arguments
                            ?.getString("accessToken")
                            ?: ""
                    }

                // Decoded when present and otherwise null; this route does not rebuild credentials
                // from stored state.
                val credentials = remember(it) {
                    it.arguments?.getString("credentials")
                        ?.let { json ->
                            gson.fromJson(json, FenixLoginCredentials::class.java)
                        }
                }

                FenixNotificationChangePassDateScreen(
                    daysLeftToChangePassword = daysLeft,
                    credentials = credentials,
                    accessToken = accessToken,
                    userResponse = userResponse
                )
            }

        }
    }

    // The builder lambda is remembered under the launch mode ordinal and both view models. The
    // graph is therefore re-registered only when one of these changes, and the route lambdas never
    // keep a stale launch mode or view model.
    NavHost(
        navController = navController,
        startDestination = startDestination.route,
        modifier = Modifier.fillMaxSize(),
        builder = remember(launchMode.ordinal, remindPasswordViewModel, userDataEditionViewModel) {
            { buildFenixGraph(this) }
        }
    )
}
