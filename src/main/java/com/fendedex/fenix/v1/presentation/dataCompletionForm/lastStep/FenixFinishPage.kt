/*
 * Shows the last step of the data-completion form and hands control back to the host app when the
 * user taps the button. On view creation it clears the shared view model's params, fills the
 * second title and button label, and in ChangePersonalInfo mode reduces the back stack to this
 * page. Tapping runs the after-login event on the IO dispatcher behind a progress overlay, then
 * passes its result to the result event.
 */
package com.fendedex.fenix.v1.presentation.dataCompletionForm.lastStep

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.presentation.FenixLaunchMode
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData.FenixPersonalDataViewModel
import com.fendedex.fenix.v1.presentation.dataCompletionForm.verificationMethod.VerificationMethod
import com.fendedex.fenix.v1.presentation.withProgress
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.session.FenixAuthState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FenixFinishPage : FenixBaseFragment(R.layout.fenix_data_completion_form_finish) {

    companion object {
        fun newInstance() = FenixFinishPage()
    }

    /**
     * Scoped to the activity, so it keeps state set by other fragments of the same activity.
     */
    private val viewModel: FenixPersonalDataViewModel
            by activityViewModels { FenixPersonalDataViewModel.Factory() }

    private val goToApplicationBtn by findView<Button>(R.id.fenix_go_to_application)
    private val progressBar by findView<FrameLayout>(R.id.fenix_completion_form_finish_progress_bar)
    private val secondTitle by findView<TextView>(R.id.fenix_second_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.clearParams()
        setSecondTitle()
        // Only ChangePersonalInfo mode shows the "go to application" label; every other mode,
        // including a missing parent, shows "return to application".
        goToApplicationBtn?.text = getString(
            if (fenixParent()?.launchMode != FenixLaunchMode.ChangePersonalInfo)
                R.string.fenix_return_to_application else R.string.fenix_go_to_application
        )
        goToApplicationBtn?.setOnClickListener { goToApplication() }
        if (fenixParent()?.launchMode == FenixLaunchMode.ChangePersonalInfo)
            navigator {
                // Make this page the only entry in the back stack
                if (!isSingleFragment()) {
                    // The new instance runs this block again in its own onViewCreated, and the
                    // check stops it from navigating once more.
                    clearBackStackAndNavigate(FenixFinishPage(), false)
                }
            }
        observeApiError(viewModel)
    }

    fun goToApplication() {
        // In ChangePersonalInfo mode it navigates back first; the after-login work below starts in
        // every mode.
        if (fenixParent()?.launchMode == FenixLaunchMode.ChangePersonalInfo)
            navigator { standardBack() }
        lifecycleScope.launch(Dispatchers.IO) {
            withProgress(progressBar) {
                val afterLoginResult = Fenix.events.afterLogin(
                    FenixAuthState.Authorized(Fenix.user, false)
                )
                navigator {
                    // GlobalScope keeps the result delivery from being tied to this fragment's
                    // lifecycle.
                    GlobalScope.launch {
                        Fenix.events.onFenixResult(afterLoginResult)
                    }
                }
            }
        }
    }

    private fun setSecondTitle() {
        // Only PHONE and EMAIL set a text; any other value hides the second title.
        when (viewModel.selectedVerificationMethod) {
            VerificationMethod.PHONE ->
                secondTitle?.text = getString(R.string.fenix_phone_was_verified)
            VerificationMethod.EMAIL ->
                secondTitle?.text = getString(R.string.fenix_email_was_verified)
            else -> secondTitle?.visibility = View.GONE
        }
    }

}
