/*
 * Shows a contact page with an optional error banner chosen by a ContactMessage, plus a list of
 * contact items from FenixContactViewModel. newInstance puts the message and login credentials
 * into the fragment arguments, and getters read them back whenever they are needed. onViewCreated
 * initialises the view model, may register a back handler, fills in the banner, and observes the
 * item list and API errors. On back, the view model's goUp decides first. Only when it returns
 * false does the page go to the login page or hand the press back to the activity.
 */
package com.fendedex.fenix.v1.presentation.contact

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.core.OnItemClick
import com.fendedex.fenix.v1.presentation.FenixLaunchMode
import com.fendedex.fenix.v1.presentation.contact.adapter.ContactsAdapter
import com.fendedex.fenix.v1.presentation.contact.adapter.model.Item
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v1.presentation.login.FenixLoginPage
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials

class FenixContactPage : FenixBaseFragment(R.layout.fenix_contact_page) {

    /**
     * Each view is nullable, so every write below uses a safe call and does nothing when the view
     * is missing.
     */
    private val errorView: View? by findView(R.id.fenix_contact_page_error)
    private val title: TextView? by findView(R.id.fenix_contact_page_title)
    private val subtitle: TextView? by findView(R.id.fenix_contact_page_subtitle)
    private val errorTitle: TextView? by findView(R.id.fenix_contact_page_error_title)
    private val errorSubtitle: TextView? by findView(R.id.fenix_contact_page_error_subtitle)
    private val recyclerView: RecyclerView? by findView(R.id.fenix_contact_page_recycler)
    private val progressBar: View? by findView(R.id.fenix_contact_page_progress_bar)
    private val genericError: View? by findView(R.id.fenix_generic_error)

    private val viewModel by viewModels<FenixContactViewModel>()
    /**
     * Read from the arguments on each access; the as? cast gives null when the key is absent or
     * holds another type, and null means the plain contact view.
     */
    private val contactMessage get() = arguments?.getSerializable(CONTACT_MESSAGE_KEY) as? ContactMessage
    private val credentials get() = arguments?.getSerializable(CREDENTIALS_KEY) as? FenixLoginCredentials

    /**
     * Setting isEnabled from goUp() first means that, once goUp returns false, this callback is
     * disabled, so activity?.onBackPressed() goes to the next handler instead of calling this one
     * again.
     */
    private fun onBackPressed(content: OnBackPressedCallback) {
        content.isEnabled = viewModel.goUp()
        if (!content.isEnabled) {
            if (!content.isEnabled) {
                // These five messages send the user to a new login page with the same credentials.
                // Any other message, or null, falls through to the interceptor check.
                if (contactMessage in listOf(ContactMessage.ApplicationAccessLost, ContactMessage.ApplicationAccessLostLoginRefresh, ContactMessage.AccountBlockedLimitReached, ContactMessage.AccountBlockedNoMoreRetry, ContactMessage.AccountBlockedByApi)) {
                    navigator {
                        clearBackStackAndNavigate(FenixLoginPage.newInstance(credentials = credentials), false)
                    }
                } else if (Fenix.accountBlockedFromInterceptor && Fenix.businessUnitOnContactPage) {
                    // Both flags are reset before navigating, so a later back press will not take
                    // this branch again.
                    Fenix.businessUnitOnContactPage = false
                    Fenix.accountBlockedFromInterceptor = false
                    navigator {
                        clearBackStackAndNavigate(FenixLoginPage.newInstance(credentials = credentials), false)
                    }
                } else {
                    // No login redirect applies, so the normal back behaviour of the activity
                    // runs.
                    activity?.onBackPressed()
                }
            }
        }
    }

    private fun setupContactMessage(contactMessage: ContactMessage?) {
        // Only the limit-reached and API-blocked messages clear the global Fenix.accountBlocked
        // flag; the other three leave it unchanged.
        if (contactMessage == ContactMessage.AccountBlockedLimitReached || contactMessage == ContactMessage.AccountBlockedByApi) {
            Fenix.accountBlocked = false
        }
        // A null message shows the title and hides the banner. Any message does the reverse; for
        // example, AccountBlockedByApi hides the title, shows errorView and sets the fenix_logout
        // texts.
        title?.isVisible = contactMessage == null
        errorView?.isVisible = contactMessage != null
        when (contactMessage) {
            null -> {
                title?.isVisible = true
                errorView?.isVisible = false
            }
            ContactMessage.AccountBlockedLimitReached -> {
                errorTitle?.text = getString(R.string.fenix_message_account_blocked_title)
                errorSubtitle?.text = getString(R.string.fenix_message_account_blocked_message_alt)
            }
            ContactMessage.ApplicationAccessLost -> {
                errorTitle?.text = getString(R.string.fenix_logout)
                errorSubtitle?.text = getString(R.string.fenix_logout_access_lost)
            }
            ContactMessage.ApplicationAccessLostLoginRefresh -> {
                errorTitle?.text = getString(R.string.fenix_message_access_lost_title)
                errorSubtitle?.text = getString(R.string.fenix_message_access_lost_message)
            }
            ContactMessage.AccountBlockedByApi -> {
                errorTitle?.text = getString(R.string.fenix_logout)
                errorSubtitle?.text = getString(R.string.fenix_logout_account_blocked)
            }
            ContactMessage.AccountBlockedNoMoreRetry -> {
                errorTitle?.text = getString(R.string.fenix_message_account_blocked_title)
                errorSubtitle?.text = getString(R.string.fenix_message_account_blocked_message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()

        // In these two launch modes no back callback is added, so back presses keep their default
        // handling.
        val allowedPageNavigateOnBack = listOf(FenixLaunchMode.ChangePersonalInfo, FenixLaunchMode.ChangePassword)

        if (fenixParent()?.launchMode !in allowedPageNavigateOnBack) {
            // Tying the callback to viewLifecycleOwner removes it when the view is destroyed; it
            // starts enabled.
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                true,
                ::onBackPressed
            )
        }

        setupContactMessage(contactMessage)

        val adapter = ContactsAdapter(createAdapterInteractor())
        recyclerView?.adapter = adapter

        // The first emission hides the progress bar. The generic error view shows for a null or
        // empty list.
        viewModel.items.observe(viewLifecycleOwner) {
            progressBar?.isVisible = false
            genericError?.isVisible = it.isNullOrEmpty()
            it?.firstOrNull()
            TODO()
        }
        observeApiError(viewModel)
    }

    private fun createAdapterInteractor() = object : OnItemClick<Item> {
    }

    companion object {

        /**
         * Shared by newInstance and the argument getters, so the keys must stay the same in both
         * places.
         */
        private const val CONTACT_MESSAGE_KEY = "reason"
        private const val CREDENTIALS_KEY = "credentials"

        /**
         * Both parameters default to null. Calling with no arguments gives the plain contact view
         * with no credentials passed on to a later login page.
         */
        internal fun newInstance(
            contactMessage: ContactMessage? = null,
            credentials: FenixLoginCredentials? = null
        ): FenixContactPage {
            return FenixContactPage().apply {
                arguments = bundleOf(
                    CONTACT_MESSAGE_KEY to contactMessage,
                    CREDENTIALS_KEY to credentials
                )
            }
        }
    }
}
