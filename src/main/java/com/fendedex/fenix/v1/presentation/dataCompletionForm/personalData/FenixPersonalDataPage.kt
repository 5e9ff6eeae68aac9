/*
 * Collects the user's first and last name as one step of a data completion form. On view creation
 * it seeds a shared view model from a serialized UserInfoResponse argument, but only when the
 * model holds no names yet. It then fills both fields and validates the ones that are not empty.
 * Before each validate call, checkFieldValidity attaches the validation rule. Losing focus trims
 * and validates a field, and typing revalidates only a field that already shows an error. The view
 * state observer toggles the progress bar and applies the required flags once loading ends, and
 * going next stores the names and navigates only when both fields are valid.
 */
package com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.presentation.contact.FenixContactPage
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v1.presentation.core.views.footer.FenixFooterView
import com.fendedex.fenix.v1.presentation.dataCompletionForm.contactData.FenixContactDataPage
import com.fendedex.fenix.v1.presentation.views.FenixEditText
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.data.models.user.FenixUserInfoValidationError
import com.fendedex.fenix.v2.data.models.userForm.FenixGetRequiredFieldsResponse
import com.fendedex.fenix.v2.domain.validation.FenixValidationRule

class FenixPersonalDataPage : FenixBaseFragment(R.layout.fenix_data_completion_form_personal_data) {

    /**
     * Scoped to the activity, so names stored here survive navigation to the contact pages and
     * back to this one.
     */
    private val viewModel: FenixPersonalDataViewModel by activityViewModels { FenixPersonalDataViewModel.Factory() }

    private val progressBar by findView<FrameLayout>(R.id.fenix_user_info_progress_bar)
    private val firstName by findView<FenixEditText>(R.id.fenix_firstname)
    private val lastName by findView<FenixEditText>(R.id.fenix_lastname)
    private val goNextBtn by findView<Button>(R.id.fenix_go_next)
    private val contactUsBtn by findView<FenixFooterView>(R.id.fenix_footer_contact)
    /**
     * Kept on the fragment instance rather than the view, so clearState runs once per instance
     * even though onViewCreated runs again when the view is recreated from the back stack.
     */
    private var viewStateCleared = false
    /**
     * Maps each field view to its incorrect-format message. It is filled in onViewCreated because
     * getString and the view lookups need an attached fragment and view.
     */
    private var incorrectTxtFields = emptyMap<FenixEditText?, String>()
    private var contactPageWasLaunch = false
    private var requiredFields: FenixGetRequiredFieldsResponse? = null

    /**
     * Uses the last-name rule only when the field is lastName; any other field, including null,
     * gets the first-name rule. The empty-data message and the given format message are passed
     * with the rule.
     */
    private fun checkFieldValidity(field: FenixEditText?, incorrectFormatTxt: String) {
        val rule = when (field) {
            lastName -> FenixValidationRule.Companion.RegularExpression.LastName
            else -> FenixValidationRule.Companion.RegularExpression.FirstName
        }
        field?.setupAdvancedValidation(rule.create(), getString(R.string.fenix_data_cannot_be_empty), incorrectFormatTxt)
    }

    /**
     * With validate on, it reattaches the rules and revalidates any field that shows an error or
     * is invalid. It returns true only when both fields report valid, so a missing view counts as
     * invalid.
     */
    private fun checkIfInputsAreCorrect(validate: Boolean = true): Boolean {
        if (validate) {
            listOf(firstName, lastName).forEach {
                checkFieldValidity(it, incorrectTxtFields[it].orEmpty())
                if (it?.error != null || it?.isValid() == false) {
                    it?.validate()
                }
            }
        }
        val areFirstAndLastNameCorrect = firstName?.isValid() == true && lastName?.isValid() == true
        return areFirstAndLastNameCorrect
    }

    private fun observeResult() {
        // Reads the current value once instead of observing, so only an Error event already held
        // when the view is created is shown. A null error message falls back to the local format
        // string, and email and phone errors are ignored on this page.
        val result = viewModel.result.value?.content
        when (result) {
            is UserPersonalDataEvent.Error -> {
                result.errors?.forEach {
                    when (it) {
                        is FenixUserInfoValidationError.FirstNameIncorrectFormat -> {
                            firstName?.showError(it.message ?: getString(R.string.fenix_data_firstname_incorrect_format))
                        }
                        is FenixUserInfoValidationError.LastNameIncorrectFormat ->
                            lastName?.showError(it.message ?: getString(R.string.fenix_data_lastname_incorrect_format))
                        is FenixUserInfoValidationError.EmailIncorrectFormat, is FenixUserInfoValidationError.PhoneIncorrectFormat -> {}
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        incorrectTxtFields = mapOf(
            firstName to getString(R.string.fenix_data_firstname_incorrect_format),
            lastName to getString(R.string.fenix_data_lastname_incorrect_format))

        viewModel.showDialog = true
        val userData = arguments?.getSerializable("arg_user_data") as? UserInfoResponse
        if (!viewStateCleared) {
            viewModel.clearState()
            viewStateCleared = true
        }

        // Seeds only when both names are empty. For example, after going to the contact page with
        // "Ann" typed, the stored "Ann" wins over the argument on return.
        if (viewModel.firstName.isEmpty() && viewModel.lastName.isEmpty()) {
            viewModel.firstName = userData?.firstName.orEmpty()
            viewModel.lastName = userData?.lastName.orEmpty()
            viewModel.phoneNumber = userData?.phone.orEmpty()
            viewModel.email = userData?.email.orEmpty()
        }

        firstName?.text = viewModel.firstName
        lastName?.text = viewModel.lastName

        // Prefilled non-empty values are validated at once so bad incoming data shows its error.
        // Empty fields stay unflagged until blur or submit.
        if (firstName?.text?.isNotEmpty() == true) {
            checkFieldValidity(firstName, incorrectTxtFields[firstName].orEmpty())
            firstName?.validate()
        }

        if (lastName?.text?.isNotEmpty() == true) {
            checkFieldValidity(lastName, incorrectTxtFields[lastName].orEmpty())
            lastName?.validate()
        }

        contactUsBtn?.textView?.setOnClickListener(::onContactUsClicked)

        goNextBtn?.setOnClickListener(::onGoNextClicked)

        firstName?.editText?.setOnFocusChangeListener(::onFirstNameFocusChanged)
        lastName?.editText?.setOnFocusChangeListener(::onLastNameFocusChanged)

        firstName?.onChanged = ::onFirstNameTextChanged
        lastName?.onChanged = ::onLastNameTextChanged

        // The observer is registered before fetchRequiredFields so the progress and required-field
        // updates from the fetch are seen.
        viewModel.viewState.observe(viewLifecycleOwner, Observer(::onUserInfoStateChanged))
        viewModel.fetchRequiredFields()
        observeResult()
        observeApiError(viewModel)
    }

    private fun onUserInfoStateChanged(state: UserInfoViewState) {
        progressBar?.isVisible = state.inProgress
        // Required flags are set only once loading ends. A null requiredFields makes both fields
        // optional.
        if (progressBar?.isVisible == false) {
            requiredFields = viewModel.requiredFields
            firstName?.required = requiredFields?.requireFirstName == true
            lastName?.required = requiredFields?.requireLastName == true
        }

    }

    private fun onFirstNameFocusChanged(view: View?, hasFocus: Boolean) {
        // On blur, a required blank field shows the empty message and returns before trimming.
        // Gaining focus does nothing.
        if (!hasFocus) {
            if (firstName?.required == true && firstName?.text.isNullOrBlank()) {
                firstName?.showError(getString(R.string.fenix_data_cannot_be_empty))
                return
            }
        }
        // Trims before validating so leading or trailing spaces are not judged by the name rule.
        if (!hasFocus) {
            firstName?.removeSpacesOnBeginningAndEnd()
            checkFieldValidity(firstName, incorrectTxtFields[firstName].orEmpty())
            firstName?.validate()
        }
    }

    /**
     * Mirrors the first-name blur handling for the last name.
     */
    private fun onLastNameFocusChanged(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            if (lastName?.required == true && lastName?.text.isNullOrBlank()) {
                lastName?.showError(getString(R.string.fenix_data_cannot_be_empty))
                return
            }
        }
        if (!hasFocus) {
            lastName?.removeSpacesOnBeginningAndEnd()
            checkFieldValidity(lastName, incorrectTxtFields[lastName].orEmpty())
            lastName?.validate()
        }
    }

    private fun onContactUsClicked(view: View) {
        // Stores the current text so the seeding check in onViewCreated keeps it when the user
        // comes back.
        viewModel.firstName = firstName?.text.orEmpty()
        viewModel.lastName = lastName?.text.orEmpty()
        contactPageWasLaunch = true
        navigator { navigate(FenixContactPage.newInstance()) }
    }

    private fun onGoNextClicked(view: View) {
        listOf(firstName, lastName).forEach {
            it?.validate()
        }
        // Navigates only when both names pass, saving the text to the shared view model first.
        if (checkIfInputsAreCorrect()) {
            viewModel.firstName = firstName?.text.orEmpty()
            viewModel.lastName = lastName?.text.orEmpty()
            navigator { navigate(FenixContactDataPage.newInstance()) }
        }
    }

    /**
     * Revalidates only while an error is shown, so an error clears during typing without flagging
     * fresh input.
     */
    private fun onFirstNameTextChanged(it: String) {
        if (firstName?.error != null) {
            firstName?.validate()
        }
    }

    private fun onLastNameTextChanged(it: String) {
        if (lastName?.error != null) {
            lastName?.validate()
        }
    }

    companion object {

        /**
         * Stores the nullable user data under the key that onViewCreated reads; null leads to
         * empty seeded values.
         */
        fun newInstance(userData: UserInfoResponse?): FenixPersonalDataPage {
            return FenixPersonalDataPage().apply {
                arguments = Bundle().apply {
                    putSerializable("arg_user_data", userData)
                }
            }
        }
    }
}
