/*
 * Lets the user choose email or SMS for a password reminder code, then opens the enter-data page
 * with that choice. The choice lives in codeType: onViewCreated seeds it from the radio group's
 * current selection, and the checked-change listener then keeps it in step. Tapping the send
 * button passes navigateToEnterData to the inherited navigator helper, which forwards the page and
 * codeType to FenixNavigator.navigate.
 */
package com.fendedex.fenix.v1.presentation.password.remind

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.data.model.codeType.CodeType
import com.fendedex.fenix.v1.domain.navigation.FenixNavigator
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v1.presentation.password.remind.enterData.FenixRemindPasswordEnterDataPage

class FenixRemindPasswordPage : FenixBaseFragment(R.layout.fenix_remind_password_page) {

    /**
     * Assigned in onViewCreated before the send button gets its click listener, so a tap on that
     * button cannot reach navigateToEnterData with this still unset.
     */
    private lateinit var codeType: CodeType
    private val radioGroup: RadioGroup? by findView(R.id.fenix_radioGroup)
    private val goNextBtn: Button? by findView(R.id.fenix_remind_password_send_btn)

    /*
     * Lifecycle
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // The listener only catches later changes, so the current selection is read just below to
        // cover whatever is already checked.
        setRadioGroupListener()
        // A missing radio group gives null, and a group with nothing checked gives -1. Both fall
        // to else, so the code type starts as EMAIL.
        codeType = when (radioGroup?.checkedRadioButtonId) {
            R.id.fenix_radio_btn_email -> {
                CodeType.EMAIL
            }
            R.id.fenix_radio_btn_sms -> {
                CodeType.SMS
            }
            else -> {
                CodeType.EMAIL
            }
        }
        goNextBtn?.setOnClickListener(this::handleGoNextClick)
    }

    /*
     * Setup views
     */
    private fun setRadioGroupListener() {
        radioGroup?.setOnCheckedChangeListener(this::handleRadioCheckedChange)
    }

    /*
     * Click handlers
     */
    fun handleGoNextClick(v: View) {
        // codeType is read only when navigation runs, so the last radio change before the tap
        // decides the code type.
        navigator(this::navigateToEnterData)
    }

    /*
     * Navigation
     */
    private fun navigateToEnterData(navigator: FenixNavigator) {
        navigator.navigate(
            (FenixRemindPasswordEnterDataPage.newInstance()),
            codeType = codeType
        )
    }

    /*
     * Radio checked change handler
     */
    fun handleRadioCheckedChange(
        group: RadioGroup,
        checkedId: Int
    ) {
        // Any id other than the two known buttons leaves codeType at its previous value.
        when (checkedId) {
            R.id.fenix_radio_btn_email -> {
                codeType = CodeType.EMAIL
            }
            R.id.fenix_radio_btn_sms -> {
                codeType = CodeType.SMS
            }
        }
    }

    /*
     * Other
     */
    companion object {
        fun newInstance(): FenixRemindPasswordPage {
            return FenixRemindPasswordPage()
        }
    }
}
