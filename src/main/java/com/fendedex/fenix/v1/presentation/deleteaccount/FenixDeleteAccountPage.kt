/*
 * Runs the account-deletion flow: the view model's state picks which of three screens is visible,
 * and its events can send the user to an error page. The login button is enabled only when both
 * fields have text, and pressing it sends the credentials to the view model for verification.
 * Deletion must be confirmed in a prompt dialog, and declining it leaves the page through the
 * activity's back press. Every view is nullable, so each access uses a safe call and does nothing
 * if the view is absent.
 */
package com.fendedex.fenix.v1.presentation.deleteaccount

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.core.hideKeyboard
import com.fendedex.fenix.v1.core.str
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v1.presentation.deleteaccount.FenixDeleteAccountViewModel.Screen
import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixErrorCommunicatePage
import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixUpsArgs
import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixUpsType
import com.fendedex.fenix.v1.presentation.views.FenixEditText
import java.util.UUID

class FenixDeleteAccountPage : FenixBaseFragment(R.layout.fenix_delete_account_page) {

    companion object {
        fun newInstance() = FenixDeleteAccountPage()
    }

    /**
     * Scoped to this fragment, so state and events survive view recreation while the fragment
     * lives.
     */
    val viewModel by viewModels<FenixDeleteAccountViewModel>()

    val emailInput: FenixEditText? by findView(R.id.fenix_field_email)
    val passwordInput: FenixEditText? by findView(R.id.fenix_change_password_password_input)
    private val textDeletingDescription: TextView? by findView(R.id.fenix_deleting_description)
    private val btnDoLogin: Button? by findView(R.id.fenix_do_login)
    private val btnDeleteAccount: Button? by findView(R.id.fenix_delete_account)
    private val btnGoBack: Button? by findView(R.id.fenix_go_back)
    private val btnClose: Button? by findView(R.id.fenix_close)
    private val screenVerify: View? by findView(R.id.fenix_screen_verify_account)
    private val screenDelete: View? by findView(R.id.fenix_screen_delete_account)
    private val screenDeleting: View? by findView(R.id.fenix_screen_deleting_account)
    private val progressBar: View? by findView(R.id.fenix_login_progress_bar)
    private val loginError: View? by findView(R.id.fenix_login_error)

    /**
     * Dismisses the keyboard whenever the page pauses, including when any of the back-press
     * handlers below leave it.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds part1 + " " + part2 + " " + part3 with bold on the middle part. The span starts
        // before the first space and ends after the second. With part1 of length 10 and part2 of
        // length 5, the span covers 10..17.
        textDeletingDescription?.apply {
            val builder = SpannableStringBuilder()
            builder.append(str(R.string.fenix_deleting_description_part_1))
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldSpanStart = builder.length
            builder.append(" ")
            builder.append(str(R.string.fenix_deleting_description_part_2))
            builder.append(" ")
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended at its end, so
            // part 3 stays regular.
            builder.setSpan(boldSpan, boldSpanStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(str(R.string.fenix_deleting_description_part_3))
            text = SpannedString(builder)
        }

        // The enabled state is recomputed only on edits. Until the first change, the button keeps
        // whatever state the layout gives it.
        emailInput?.onChanged = { refreshActiveState() }
        passwordInput?.onChanged = { refreshActiveState() }

        btnDoLogin?.setOnClickListener {
            hideKeyboard()
            // A null field text is sent as an empty string.
            viewModel.verify(emailInput?.text ?: "", passwordInput?.text ?: "")
        }

        btnClose?.setOnClickListener {
            activity?.onBackPressed()
        }

        btnGoBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        btnDeleteAccount?.setOnClickListener {
            activity?.supportFragmentManager?.let { FenixDeleteAccountPromptDialog.show(it) {
                // Only an explicit true deletes the account. A false or null result from the
                // dialog falls to the back press instead.
                if (it == true) { viewModel.deleteAccount() }
                if (it != true)  { activity?.onBackPressed()  }
            } }
        }

        viewModel.events.observe(viewLifecycleOwner) {
            // Any other result, including null, reaches the empty else branch and is ignored.
            when (val event = it.getContentIfNotHandled()) {
                is FenixDeleteAccountViewModel.Events.ShowUps -> {
                    navigator {
                        // With no api payload, the endpoint is an empty string and the error type
                        // below becomes EXCEPTION.
                        val endpoint = event.api?.endpoint ?: ""
                        event.error
                        // Clearing the back stack means back navigation from the error page cannot
                        // return here. Each event gets a fresh random UUID.
                        clearBackStackAndNavigate(
                            FenixErrorCommunicatePage.newInstance(
                                FenixUpsArgs(
                                    endpoint,
                                    null,
                                    event.api,
                                    event.api?.statusCode,
                                    if (event.api != null) FenixUpsType.API_ERROR else FenixUpsType.EXCEPTION,
                                    UUID.randomUUID().toString(),
                                    event.api?.raw
                                )
                            ),
                            false
                        )
                    }
                }
                else -> {}
            }
        }

        // Each emission sets all five views. At most one screen is visible, and all three are
        // hidden if the screen matches none of them.
        viewModel.state.observe(viewLifecycleOwner) {
            progressBar?.visibility = if (it.loading)         View.VISIBLE else View.GONE
            loginError?.visibility  = if (it.userNotFound)    View.VISIBLE else View.GONE
            screenVerify?.visibility   = if (it.screen == Screen.VerifyAccount)            View.VISIBLE else View.GONE
            screenDelete?.visibility   = if (it.screen == Screen.DeleteAccount)            View.VISIBLE else View.GONE
            screenDeleting?.visibility = if (it.screen == Screen.AccountWillBeDeleted)      View.VISIBLE else View.GONE
        }
    }

    private fun refreshActiveState() {
        // Both texts must be non-null and non-empty. A blank email or password, or a missing input
        // view, disables the button.
        btnDoLogin?.isEnabled = !emailInput?.text.isNullOrEmpty() && !passwordInput?.text.isNullOrEmpty()
    }
}
