/*
 * Hosts a child fragment stack for the login, data-completion, password, contact and
 * delete-account pages, and acts as the navigator those pages call. When the view is created, it
 * picks a start page from shared Fenix state and the launch-mode argument. It then installs a
 * back-press callback that routes each press according to one-shot Fenix flags. Every page is
 * tagged with its class string, so tag checks and topLevelDestinations can recognise it. A
 * back-stack listener keeps the toolbar nav button in step, and a helper shows a progress overlay
 * around a suspend call.
 */
package com.fendedex.fenix.v1.presentation

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.FenixBundle
import com.fendedex.fenix.v1.core.hideKeyboard
import com.fendedex.fenix.v1.data.model.codeType.CodeType
import com.fendedex.fenix.v1.domain.navigation.FenixNavigator
import com.fendedex.fenix.v1.presentation.contact.ContactMessage
import com.fendedex.fenix.v1.presentation.contact.FenixContactPage
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v1.presentation.core.views.toolbar.FenixAppToolbar
import com.fendedex.fenix.v1.presentation.core.views.toolbar.FenixToolbar
import com.fendedex.fenix.v1.presentation.dataCompletionForm.contactData.FenixContactDataPage
import com.fendedex.fenix.v1.presentation.dataCompletionForm.enterVerificationCode.FenixEnterVerificationCodePage
import com.fendedex.fenix.v1.presentation.dataCompletionForm.lastStep.FenixFinishPage
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.FenixPersonalDataPage
import com.fendedex.fenix.v1.presentation.dataCompletionForm.verificationMethod.FenixVerificationMethodPage
import com.fendedex.fenix.v1.presentation.deleteaccount.FenixDeleteAccountPage
import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixErrorCommunicatePage
import com.fendedex.fenix.v1.presentation.login.FenixLoginPage
import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordFlowMode
import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordPage
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.login.SessionExpiredReason
import com.fendedex.fenix.v2.data.session.FenixAuthState
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass

internal class FenixFragment :
    FenixBaseFragment(R.layout.fenix_fragment),
    FenixNavigator,
    FenixAppToolbar.Listener {

    private val toolbar: FenixToolbar? by findView(R.id.fenix_toolbar)
    private val fragmentsContainer: FragmentContainerView? by findView(R.id.fenix_fragment_container_view)

    /**
     * While one of these pages is visible, the nav button stays disabled unless the launch mode is
     * ChangePersonalInfo or DeleteAccount.
     */
    private val topLevelDestinations = setOf(
        getBackStackName(FenixLoginPage::class),
        getBackStackName(FenixPersonalDataPage::class),
        getBackStackName(FenixContactDataPage::class),
        getBackStackName(FenixVerificationMethodPage::class),
        getBackStackName(FenixEnterVerificationCodePage::class),
        getBackStackName(FenixFinishPage::class),
        getBackStackName(FenixErrorCommunicatePage::class),
    )

    /**
     * Re-read from the fragment on every access rather than cached.
     */
    private val passWasChangedFromTargetApp
        get() = FenixBundle.isPassChangedFromTarget(this)

    /**
     * False when there are no arguments or the key is absent.
     */
    private val stopAutoLogin get() = arguments?.getBoolean("fenix_stop_autologin", false) ?: false

    /**
     * Kept as a field so the same instance can be removed in onDestroyView.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener { updateToolbar() }

    private fun getBackStackName(fragment: Fragment): String {
        return getBackStackName(fragment::class)
    }

    /**
     * Both overloads yield the same string for a class, so tags set in navigate match the lookups
     * by KClass elsewhere.
     */
    private fun getBackStackName(kClass: KClass<out Fragment>): String {
        return kClass.toString()
    }

    fun updateToolbar() {
        val visibleFragment = childFragmentManager.fragments.firstOrNull {
            it.isVisible && topLevelDestinations.contains(it.tag)
        }
        // Example: in Login mode with FenixLoginPage visible and two back-stack entries,
        // visibleFragment is non-null, so the button is disabled. With a non-top-level page
        // visible and an empty stack, it is enabled only if one of the two Fenix flags is set.
        toolbar?.navButtonEnabled = (
            (
                visibleFragment == null && (
                    childFragmentManager.backStackEntryCount > 0 ||
                        Fenix.onNavBackBackToTargetApp ||
                        Fenix.changePassFromTargetAppOnNavBack
                    )
                ) ||
                listOf(FenixLaunchMode.ChangePersonalInfo, FenixLaunchMode.DeleteAccount).contains(launchMode)
        )
    }

    /**
     * popBackStack only queues each pop, so the pops and the replace from navigate run in that
     * order. Any exception is swallowed by runCatching.
     */
    override fun clearBackStackAndNavigate(fragment: Fragment, addToBackStack: Boolean) {
        runCatching {
            for (i in 1..childFragmentManager.backStackEntryCount) {
                childFragmentManager.popBackStack()
            }
            navigate(fragment, addToBackStack)
        }
    }

    override fun isSingleFragment(): Boolean {
        return childFragmentManager.backStackEntryCount == 0
    }

    override fun navigate(
        fragment: Fragment,
        addToBackStack: Boolean,
        codeType: CodeType?,
        resetToken: String?,
    ) {
        runCatching {
            val backStackName = getBackStackName(fragment)
            // Arguments are assigned only when codeType or resetToken is given. Otherwise an empty
            // bundle would replace whatever the page's newInstance stored.
            val args = Bundle().apply {
                codeType?.let { putString("fenix.codeType", it.name) }
                resetToken?.let { putString("fenix.resetToken", it) }
            }
            if (!args.isEmpty) {
                fragment.arguments = args
            }
            childFragmentManager.beginTransaction().apply {
                // The tag and the back-stack name are both the class string. A missing container
                // makes the !! throw, which runCatching absorbs so nothing is navigated.
                replace(fragmentsContainer!!.id, fragment, backStackName)
                if (addToBackStack) {
                    addToBackStack(backStackName)
                }
            }.commit()
        }
    }

    override fun navigateBack() {
        // Goes through the activity, so the dispatcher callback registered in onViewCreated
        // decides what back means.
        activity?.onBackPressed()
    }

    override fun onNavClicked() {
        activity?.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // The toolbar listener is attached only while resumed, so nav clicks are ignored while
        // paused.
        toolbar?.listener = null
    }

    override fun onResume() {
        super.onResume()
        toolbar?.listener = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar?.logo = Fenix.uiConfig.appLogo

        // Start-page checks run in priority order. A password change from the target app wins and
        // opens a fresh login page, showing the change notice with the stored login prefilled.
        if (passWasChangedFromTargetApp) {
            clearBackStackAndNavigate(
                FenixLoginPage.newInstance(
                    showPasswordChanged = true,
                    credentials = FenixLoginCredentials(
                        Fenix.credentials.logged?.login.orEmpty(),
                        null,
                        null,
                        true,
                    ),
                ),
                false,
            )
        } else if (Fenix.accountBlocked) {
            // Built before Fenix.logoutBlocking() runs, so the login is taken from the state as it
            // stood when the block was detected.
            val blockedCredentials = FenixLoginCredentials(
                login = Fenix.sessionExpiredReason?.login ?: Fenix.credentials.logged?.login,
                fillCredentials = true,
            )
            Fenix.logoutBlocking()
            navigate(
                fragment = FenixContactPage.newInstance(
                    contactMessage = ContactMessage.AccountBlockedByApi,
                    credentials = blockedCredentials,
                ),
            )
        } else if (
            Fenix.sessionExpiredReason.let {
                // Only an ApplicationAccessLost expiry that came from the interceptor leads to the
                // contact page here; other expiry reasons fall through.
                it != null && it.reason == SessionExpiredReason.ApplicationAccessLost && it.fromInterceptor
            }
        ) {
            val credentials = FenixLoginCredentials(
                login = Fenix.sessionExpiredReason?.login,
                fillCredentials = true,
            )
            Fenix.logoutBlocking()
            navigate(
                fragment = FenixContactPage.newInstance(
                    contactMessage = ContactMessage.ApplicationAccessLost,
                    credentials = credentials,
                ),
            )
            // Cleared after navigating so the same contact page is not chosen again the next time
            // the view is created.
            Fenix.sessionExpiredReason = null
        } else if (launchMode == FenixLaunchMode.ChangePassword) {
            navigate(
                FenixChangePasswordPage.newInstance(
                    false,
                    null,
                    null,
                    null,
                    changeMode = FenixChangePasswordMode.CURRENT_PASSWORD_REQUIRED,
                    flowMode = FenixChangePasswordFlowMode.REQUIRED_CHANGE_PASSWORD,
                ),
                addToBackStack = false,
            )
        } else if (launchMode == FenixLaunchMode.ChangePersonalInfo) {
            // Navigation waits for the refresh callback, and the personal data page is built from
            // its response.
            Fenix.refreshUserInfo { response ->
                navigate(
                    FenixPersonalDataPage.newInstance(response),
                    false,
                )
            }
        } else if (launchMode == FenixLaunchMode.DeleteAccount) {
            navigate(
                FenixDeleteAccountPage.newInstance(),
                addToBackStack = false,
            )
        } else if (childFragmentManager.findFragmentByTag(getBackStackName(FenixLoginPage::class)) == null) {
            navigate(
                FenixLoginPage.newInstance(stopAutoLogin = stopAutoLogin),
                addToBackStack = false,
            )
        }
        // Bound to viewLifecycleOwner, so the callback is removed together with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            // Pops the child back stack; when nothing is left, hands the press to the activity.
            fun standardBack() {
                // pop() returns false once the child stack is empty. The callback then disables
                // itself before calling activity.onBackPressed, which hands the press to the next
                // handler instead of re-entering this one.
                isEnabled = pop()
                if (!isEnabled) {
                    activity?.onBackPressed()
                }
            }

            hideKeyboard()
            // In these two modes the one-shot flags below are ignored and back just pops.
            if (
                listOf(FenixLaunchMode.ChangePassword, FenixLaunchMode.ChangePersonalInfo)
                    .contains(launchMode)
            ) {
                standardBack()
            } else {
                // If the last fragment is the contact page shown for an interceptor block with the
                // business-unit flag set, both flags are reset and back restarts at a clean login
                // page instead of popping.
                if (childFragmentManager.fragments.last().tag == getBackStackName(FenixContactPage::class) && Fenix.accountBlockedFromInterceptor && Fenix.businessUnitOnContactPage) {
                    Fenix.businessUnitOnContactPage = false
                    Fenix.accountBlockedFromInterceptor = false
                    clearBackStackAndNavigate(
                        FenixLoginPage.newInstance(),
                        addToBackStack = false,
                    )
                } else if (Fenix.onNavBackBackToTargetApp) {
                    // The flag is cleared first, so only this one press reports back to the target
                    // app. No page is popped.
                    Fenix.onNavBackBackToTargetApp = false
                    // onFenixResult is suspend, so it is launched in a coroutine. It reports
                    // Authorized with the current user.
                    GlobalScope.launch {
                        Fenix.events.onFenixResult(
                            FenixAuthState.Authorized(
                                Fenix.user,
                                false,
                            ),
                        )
                    }
                } else if (Fenix.changePassFromTargetAppOnNavBack) {
                    // A one-shot flag: it is consumed here, and then back behaves normally.
                    Fenix.changePassFromTargetAppOnNavBack = false
                    standardBack()
                } else if (childFragmentManager.fragments.last().tag ==
                    getBackStackName(FenixChangePasswordPage::class)
                ) {
                    // Back from the change-password page restarts at login with auto-login stopped
                    // rather than returning to the previous page.
                    clearBackStackAndNavigate(
                        FenixLoginPage.newInstance(stopAutoLogin = true),
                        addToBackStack = false,
                    )
                } else {
                    standardBack()
                }
            }
        }
        // The direct updateToolbar call sets the button for the start state. Start pages are
        // committed without a back-stack entry, so they do not trigger the listener.
        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
        updateToolbar()
    }

    override fun onDestroyView() {
        // Removed before super so the listener added in onViewCreated does not outlive the view.
        childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        super.onDestroyView()
    }

    override fun pop(): Boolean {
        return if (childFragmentManager.backStackEntryCount == 0) {
            false
        } else {
            // Reports true whenever an entry existed, even if the queued pop threw and was
            // swallowed.
            runCatching { childFragmentManager.popBackStack() }
            true
        }
    }

    override fun standardBack() {
        super<FenixNavigator>.standardBack()
    }

    internal val launchMode: FenixLaunchMode get() {
        val serializable = arguments?.getSerializable("fenix_launch_mode")
        // Falls back to Login when the argument is missing or not a FenixLaunchMode.
        return serializable as? FenixLaunchMode ?: FenixLaunchMode.Login
    }

    companion object
}

/**
 * Wraps suspend call with loading state
 */
internal suspend inline fun CoroutineScope.withProgress(
    progressBar: FrameLayout?,
    crossinline call: suspend () -> Unit
) {
    // The progress bar is shown on the main thread before call runs, whatever dispatcher the
    // caller is on.
    withContext(Dispatchers.Main) { progressBar?.visibility = View.VISIBLE }
    try {
        call()
    } finally {
        // Runs in finally, so the progress bar is hidden again when call throws as well as when it
        // completes.
        withContext(Dispatchers.Main) { progressBar?.visibility = View.GONE }
    }
}
