package com.fendedex.fenix.v2.presentation

import android.net.Uri

import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixUpsArgs
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixVerificationMethod
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixEditDataFlowMode
import com.fendedex.fenix.v2.presentation.screen.contact.FenixContactMessage
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordFlowMode
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordMode

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * A screen of FenixGraph with its arguments; route is the graph's route filled in. Objects travel
 * as JSON, null arguments are left out so that the graph's defaults apply.
 */
sealed class FenixDestination {

    abstract val route: String

    protected fun route(base: String, vararg args: Pair<String, Any?>): String =
        args.filter { it.second != null }
            .joinToString(separator = "&") { (key, value) ->
                val text = when (value) {
                    is String, is Boolean, is Number, is Enum<*> -> value.toString()
                    else -> gson.toJson(value)
                }
                "$key=${Uri.encode(text)}"
            }
            .let { if (it.isEmpty()) base else "$base?$it" }

    data class Login(
        val showPasswordChanged: Boolean = false,
        val autoLogin: Boolean = false,
        val ignoreChangePassNotification: Boolean = false,
        val stopAutoLogin: Boolean = false,
        val credentials: FenixLoginCredentials? = null,
    ) : FenixDestination() {
        override val route: String
            get() = route(
                "fenix/login",
                "showPasswordChanged" to showPasswordChanged,
                "autoLogin" to autoLogin,
                "ignoreChangePassNotification" to ignoreChangePassNotification,
                "stopAutoLogin" to stopAutoLogin,
                "credentials" to credentials,
            )
    }

    data class PasswordChange(
        val updateUserData: Boolean = false,
        val userResponse: UserInfoResponse? = null,
        val credentials: FenixLoginCredentials? = null,
        val resetToken: String? = null,
        val mode: FenixChangePasswordMode? = null,
        val flowMode: FenixChangePasswordFlowMode? = null,
        val accessToken: String? = null,
    ) : FenixDestination() {
        override val route: String
            get() = route(
                "fenix/password/change",
                "updateUserData" to updateUserData,
                "userResponse" to userResponse,
                "credentials" to credentials,
                "resetToken" to resetToken,
                "mode" to mode,
                "flowMode" to flowMode,
                "accessToken" to accessToken,
            )
    }

    class PasswordRemind : FenixDestination() {
        override val route = "fenix/password/remind"
    }

    class PasswordRemindEnterData : FenixDestination() {
        override val route = "fenix/password/remind/enterData"
    }

    data class PasswordRemindConfirmCode(val enteredValue: String) : FenixDestination() {
        override val route: String
            get() = route("fenix/password/remind/confirmCode", "enteredValue" to enteredValue)
    }

    class DeleteAccount : FenixDestination() {
        override val route = "fenix/account/delete"
    }

    class DeleteAccountLoginRequired : FenixDestination() {
        override val route = "fenix/account/delete/loginRequired"
    }

    class AfterAccountDelete : FenixDestination() {
        override val route = "fenix/account/afterAccountDelete"
    }

    class RefreshPersonalInfo : FenixDestination() {
        override val route = "fenix/user/info/refresh"
    }

    data class PersonalInfoChange(
        val userInfo: UserInfoResponse? = null,
        val mode: FenixEditDataFlowMode? = null,
    ) : FenixDestination() {
        override val route: String
            get() = route("fenix/user/info/change", "userResponse" to userInfo, "flowMode" to mode)
    }

    data class ContactInfoChange(val mode: FenixEditDataFlowMode? = null) : FenixDestination() {
        override val route: String
            get() = route("fenix/user/contact/change", "flowMode" to mode)
    }

    data class ContactWithUs(
        val contactMessage: FenixContactMessage? = null,
        val credentials: FenixLoginCredentials? = null,
    ) : FenixDestination() {
        override val route: String
            get() = route(
                "fenix/info/contact_with_us",
                "contactMessage" to contactMessage,
                "credentials" to credentials,
            )
    }

    data class Ups(val args: FenixUpsArgs) : FenixDestination() {
        override val route: String
            get() = route("fenix/ups", "args" to args)
    }

    class Rodo : FenixDestination() {
        override val route = "fenix/rodo"
    }

    data class LoginNotificationScreen(val uuid: String) : FenixDestination() {
        override val route: String
            get() = route("fenix/login/notification", "uuid" to uuid)
    }

    data class DataVerification(val mode: FenixEditDataFlowMode? = null) : FenixDestination() {
        override val route: String
            get() = route("fenix/user/userDataEdition/dataVerification", "flowMode" to mode)
    }

    data class ChosenDataVerification(
        val verificationMethod: FenixVerificationMethod,
        val mode: FenixEditDataFlowMode? = null,
    ) : FenixDestination() {
        override val route: String
            get() = route(
                "fenix/user/userDataEdition/chosenDataVerification",
                "fenixVerificationMethod" to verificationMethod,
                "flowMode" to mode,
            )
    }

    data class NotificationChangePasswordDate(
        val daysLeft: Int,
        val credentials: FenixLoginCredentials?,
        val accessToken: String?,
        val userResponse: UserInfoResponse?,
    ) : FenixDestination() {
        override val route: String
            get() = route(
                "fenix/password/notification/requiresPasswordChange",
                "daysLeft" to daysLeft,
                "credentials" to credentials,
                "accessToken" to accessToken,
                "userResponse" to userResponse,
            )
    }

    private companion object {
        /**
         * Throwables are left out: they do not survive a round trip through JSON (a Throwable's
         * cause starts as the Throwable itself), so an error screen gets the status, endpoint and
         * body of a failed call but not its exception.
         */
        val gson: Gson = GsonBuilder()
            .setExclusionStrategies(object : ExclusionStrategy {
                override fun shouldSkipField(f: FieldAttributes): Boolean =
                    Throwable::class.java.isAssignableFrom(f.declaredClass)

                override fun shouldSkipClass(clazz: Class<*>): Boolean = false
            })
            .create()
    }
}
