/*
 * Builds a phone-number field from a title label, a FenixPhoneInput and an error label, all
 * inflated from one layout. The constructor inflates the layout and subscribes to the input's
 * validity changes. Those changes, validate, showError and setupAdvancedValidation all lead into
 * changeView. changeView toggles the error label, the input's error border and the title colour,
 * and the error property supplies the message it shows.
 */
package com.fendedex.fenix.v1.presentation.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.core.findView

class FenixPhoneEditText : FrameLayout {

    /**
     * Child views come from the fenix_phone_edit_text layout, and the getters below read them
     * through these findView delegates.
     */
    private val phoneNumberInputDelegate = findView<FenixPhoneInput>(R.id.fenix_phone_number_input)
    private val phoneNumberTitleDelegate = findView<TextView>(R.id.fenix_phone_number_title)
    private val phoneNumberErrorDelegate = findView<TextView>(R.id.fenix_phone_number_error)

    private val phoneNumberTitle: TextView get() = phoneNumberTitleDelegate.value
    private val phoneNumberError: TextView get() = phoneNumberErrorDelegate.value
    val phoneNumberInput: FenixPhoneInput get() = phoneNumberInputDelegate.value

    /**
     * Besides the flag, this switches the input's required mode and swaps the title text for its
     * required variant.
     */
    var required: Boolean = false
        set(value) {
            phoneNumberInput.setRequired(value)
            phoneNumberTitle.text = context.getString(
                if (value) R.string.fenix_phone_number_title_required else R.string.fenix_phone_number_title
            )
            field = value
        }

    /**
     * The backing field keeps the last value set here, not what the user has typed since.
     * getNumber reads the live input.
     */
    var text: String = ""
        set(value) {
            phoneNumberInput.setNumber(value)
            field = value
        }

    var onChanged: (String) -> Unit = {}
        set(value) {
            // The input reports a change without its value, so listeners receive the current number
            // read from it, or an empty string while it doesn't parse
            phoneNumberInput.setOnChanged { value(phoneNumberInput.getNumber().orEmpty()) }
            field = value
        }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.fenix_phone_edit_text, this)
        // This is the default message, which changeView replaces only when it is asked to show an
        // invalid state.
        phoneNumberError.text = context.getString(R.string.fenix_data_obligatory_field)
        phoneNumberInput.setDefault()
        // The field counts as valid whenever error is null at the moment the input reports a
        // validity change.
        phoneNumberInput.setOnValidityChange { _, _ -> changeView(error == null) }
    }

    /**
     * The invalid state sets the error text before it shows the label, so the label never appears
     * with a stale message.
     */
    private fun changeView(valid: Boolean) {
        if (valid.not()) {
            phoneNumberError.text = error
        }
        phoneNumberError.isVisible = valid.not()
        phoneNumberInput.setBackgroundResource(
            if (valid) R.drawable.fenix_background_edit_text else
                R.drawable.fenix_background_border_edit_text_error
        )
        phoneNumberTitle.setTextColor(ContextCompat.getColor(context, if (valid) R.color.fenixGray else R.color.fenixError))
    }

    fun hideLabelText() {
        phoneNumberTitle.isVisible = false
    }

    fun getNumber(): String = phoneNumberInput.getNumber()

    /**
     * error holds the message only while changeView draws it, and is reset to null afterwards. A
     * null value restores the valid look.
     */
    fun showError(value: String?) {
        value?.also {
            error = it
            changeView(false)
            error = null
        } ?: changeView(true)
    }

    fun validate() {
        changeView(phoneNumberInput.isValid())
    }

    fun hideSoftKeyboard(view: View, activity: Activity?) {
        // A null activity skips hiding the keyboard.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    var error: String? = null

    var changed: Boolean = false

    /**
     * Picks the message in this order. Exactly one typed character gives the format error. If the
     * input is otherwise invalid, a required field with blank text gives the empty-field error,
     * and any other non-blank text gives the format error. A valid input, or a blank optional
     * field, gives null. For example, a required field left empty shows errorEmptyFieldTxt, while
     * the same field made optional clears the error.
     */
    fun setupAdvancedValidation(errorEmptyFieldTxt: String, incorrectFormatTxt: String) {
        val errorMessage = when {
            phoneNumberInput.mPhoneEdit.text.length == 1 -> {
                incorrectFormatTxt
            }
            phoneNumberInput.isValid().not() -> {
                if (required || phoneNumberInput.mPhoneEdit.text?.isNotBlank() == true) {
                    if (phoneNumberInput.mPhoneEdit.text?.isNotBlank() == true ||
                        !required
                    ) {
                        isValid()
                        incorrectFormatTxt
                    } else {
                        errorEmptyFieldTxt
                    }
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
        // error is set before showError, which resets it to null once the message has been drawn.
        error = errorMessage
        showError(errorMessage)
    }

    fun isValid(): Boolean {
        return phoneNumberInput.isValid()
    }
}
