/*
 * A FrameLayout-based form field that inflates a layout with a label, a Material TextInputLayout,
 * an error line and a progress bar with a tip, and configures them from XML attributes and Kotlin
 * properties. Most property setters lead to refreshInputType, which sets the keyboard input type
 * and then calls refreshView. refreshView rebuilds the text's InputFilters, chooses the normal or
 * error background, and updates the error, tint and tip views under a short bounds transition. The
 * view listens to its own EditText: each text change runs the synchronous and asynchronous
 * validators (unless disabled), stores their result in error, and then calls onChanged. The error
 * setter refreshes the view and reports validity through onValidChanged.
 */
package com.fendedex.fenix.v1.presentation.views

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.fendedex.fenix.R
import com.fendedex.fenix.v1.core.findView
import com.fendedex.fenix.v1.core.isPolishChar
import com.fendedex.fenix.v1.core.replacePolishToNormalChar
import com.google.android.material.R as MaterialR
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Implements TextWatcher and View.OnFocusChangeListener itself and registers as both on the inner
 * editText in init, so no separate listener objects are kept.
 */
class FenixEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
        TextWatcher,
        View.OnFocusChangeListener {

    /**
     * A bounds-only transition of 100 ms, passed to beginDelayedTransition in refreshView, so
     * showing or hiding the error and tip lines animates the layout instead of jumping.
     */
    class AutoTransition : TransitionSet() {
        init {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(ChangeBounds().apply {
                duration = 100
            })
        }
    }

    /**
     * Views from the layout inflated in init, looked up through findView.
     */
    private val label: TextView by findView(R.id.fenix_edit_text_label)
    private val inputLayout: TextInputLayout by findView(R.id.fenix_edit_text_input)
    private val errorText: TextView by findView(R.id.fenix_edit_text_error_text_view)

    /**
     * Assigning the same value is ignored. A changed value refreshes the view and calls
     * onValidChanged with true only when the new error is null, so an empty string still counts as
     * invalid there.
     */
    var error: String? = null
        set(value) {
            if (value != field) {
                field = value
                refreshView()
                onValidChanged(field == null)
            }
        }
    /**
     * The setter edits the label's trailing asterisk before storing the flag. Validators built by
     * setupRegexValidation and setupAdvancedValidation read this property each time they run, so
     * changing it later changes their outcome.
     */
    var required = false
        set(value) {
            changeLabelText(value)
            field = value
        }
    /**
     * When false, errors are still stored and reported, but the view keeps its normal look.
     */
    var changeViewOnError = true
    /**
     * Evaluated on every call rather than stored, so it follows later changes to changeViewOnError
     * and error. An empty error string does not switch the view to its error look.
     */
    val errorChange: () -> Boolean = { changeViewOnError && !error.isNullOrEmpty() }

    var errorBackgroundStyle: Int? = null
        set(value) {
            field = value
            refreshView()
        }
    var peekPassword: Boolean = true
        set(value) {
            field = value
            refreshInputType()
        }
    var inputVariation: InputVariation =
        InputVariation.Text
        set(value) {
            field = value
            refreshInputType()
        }

    var errorHintBackgroundColor: Int? = null
        set(value) {
            field = value
            refreshView()
        }
    /**
     * Null means no LengthFilter; otherwise refreshView adds one with this limit each time it
     * rebuilds the filters.
     */
    var maxInputLength: Int? = null
        set(value) {
            field = value
            refreshView()
        }
    // The filters the last refreshView added; filters set on editText from outside stay.
    private var ownFilters = emptyArray<InputFilter>()
    private var changeTextColorOnError: Boolean = false
        set(value) {
            field = value
            refreshInputType()
        }
    /**
     * Synchronous validator: returns the error text, or null for valid input.
     */
    private var isValid: ((String) -> String?)? = null
    /**
     * Asynchronous validator: receives the text and a callback taking the error text or null.
     * validateImpl stores whatever the callback passes into error.
     */
    private var isValidAsync: ((String, (String?) -> Unit) -> Unit)? = null

    var showPeekPasswordIcon: Boolean = true
        set(value) {
            field = value
            inputLayout.endIconMode = if (value) TextInputLayout.END_ICON_PASSWORD_TOGGLE
                else TextInputLayout.END_ICON_NONE
        }

    /**
     * True only while init runs. validateImpl returns early during that time, so attribute setters
     * that trigger refreshes cannot set an error.
     */
    private var initializing = true

    /**
     * When true, afterTextChanged skips validation and only calls onChanged; validate() still runs
     * it on demand.
     */
    private var notValidateAfterTextChanged = false
    var onChanged: (String) -> Unit = {}
    var onValidChanged: (Boolean) -> Unit = {}

    /**
     * These transform flags take effect only through the filters that refreshView rebuilds, which
     * each setter triggers via refreshInputType.
     */
    private var removeSpaces = false
        set(value) {
            field = value
            refreshInputType()
        }

    private var removeSpacesOnTheBeginningAndEndOfInput = false
        set(value) {
            field = value
            refreshInputType()
        }

    private var replaceUppercaseToLowercase = false
        set(value) {
            field = value
            refreshInputType()
        }
    private var replacePolishToNormalChars = false
        set(value) {
            field = value
            refreshInputType()
        }

    /**
     * Normal background drawable resource. Setting it does not refresh the view; the next
     * refreshView applies it.
     */
    var backgroundStyle: Int? = null

    /**
     * Receives every focus change of editText, plus a false call after each refreshInputType and
     * each text assignment.
     */
    var onFocusChange: ((View?, Boolean) -> Unit)? = null

    var progressTip: String? = null
        set(value) {
            field = value
            refreshView()
        }

    /**
     * Setting a string resource also sets progressTip, whose setter refreshes the view; null
     * clears the tip.
     */
    var progressTipRes: Int? = null
        set(value) {
            field = value
            progressTip = value?.let { context.getString(it) }
        }

    var progressBarProgress = 0f
        set(value) {
            field = value
            // The value goes straight to setGuidelinePercent, a fraction of the parent, so 0.5f
            // puts the guideline halfway.
            progressBarProgressGuideline.setGuidelinePercent(field)
        }
    var progressBarTint: Int? = null
        set(value) {
            // A tint of 0 is stored as null, so refreshView falls back to fenixMediumGray.
            field = if (value == 0) null else value
            refreshView()
        }

    private val progressTipText: TextView by findView(R.id.fenix_edit_text_progress_tip_text_view)
    private val progressBar: View by findView(R.id.fenix_edit_text_progress)
    private val progressBarProgressGuideline: Guideline by findView(R.id.fenix_edit_text_progress_guideline)

    /**
     * Captured from editText in init and reapplied in refreshInputType for the password variation.
     */
    lateinit var editTextFont: Typeface

    init {
        View.inflate(context, R.layout.fenix_edit_text, this)
        editText.addTextChangedListener(this)
        editText.onFocusChangeListener = this

        // When view modes changed requires set custom font for editText to keep font reference
        editTextFont = editText.typeface

        context.obtainStyledAttributes(attrs, R.styleable.FenixEditText, defStyleAttr, 0)
            .apply {
                // 1 is the default id, matching InputVariation.Text. first throws
                // NoSuchElementException when the attribute holds an id with no enum entry.
                val inputVariationId = getInt(R.styleable.FenixEditText_fenixInputVariation, 1)
                inputVariation =
                    InputVariation.values().first { it.id == inputVariationId }

                changeViewOnError = getBoolean(R.styleable.FenixEditText_fenixChangeViewOnError, true)

                required =
                    getBoolean(R.styleable.FenixEditText_fenixValidateRequired, false)

                // Forced to false for every variation other than Password, whatever the attribute
                // says.
                peekPassword =
                    getBoolean(R.styleable.FenixEditText_fenixPeekPassword, true) &&
                            inputVariation == InputVariation.Password

                replaceUppercaseToLowercase =
                    getBoolean(R.styleable.FenixEditText_fenixReplaceUppercaseToLowercase, false)

                replacePolishToNormalChars =
                    getBoolean(R.styleable.FenixEditText_fenixReplacePolishToNormalChars, false)

                removeSpaces =
                    getBoolean(R.styleable.FenixEditText_fenixRemoveSpaces, false)

                removeSpacesOnTheBeginningAndEndOfInput =
                    getBoolean(R.styleable.FenixEditText_fenixRemoveSpacesOnBeginningAndEnd, false)

                notValidateAfterTextChanged =
                    getBoolean(R.styleable.FenixEditText_fenixNotValidateAfterTextChanged, false)

                changeTextColorOnError =
                    getBoolean(R.styleable.FenixEditText_fenixChangeTextColorOnError, false)

                editText.hint = getString(R.styleable.FenixEditText_fenixHintText) ?: ""

                val isLastInForm = getBoolean(R.styleable.FenixEditText_fenixLastInForm, false)
                editText.imeOptions = if (isLastInForm) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT

                label.text = getString(R.styleable.FenixEditText_fenixLabelText) ?: ""
                label.isVisible = !label.text.isNullOrBlank()

                backgroundStyle = getResourceId(
                    R.styleable.FenixEditText_fenixBackground, R.drawable.fenix_background_edit_text
                )
                inputLayout.background = ContextCompat.getDrawable(context, backgroundStyle!!)

                errorBackgroundStyle =
                    getResourceId(
                        R.styleable.FenixEditText_fenixErrorStyle, R.drawable.fenix_background_edit_text_error
                    )
                errorHintBackgroundColor =
                    getColor(
                        R.styleable.FenixEditText_fenixHintBackgroundColor,
                        ContextCompat.getColor(context, MaterialR.color.design_default_color_background)
                    )

                val textBackgroundTint = getColorStateList(R.styleable.FenixEditText_fenixBackgroundTint)
                inputLayout.backgroundTintList = textBackgroundTint

                // -2 marks an absent attribute, since getInteger returns the default then; any
                // other value becomes the length limit.
                getInteger(R.styleable.FenixEditText_fenixMaxInputLength, -2).let {
                    if (it != -2)
                        maxInputLength = it
                }

                val regexString = getString(R.styleable.FenixEditText_fenixValidateRegex)
                val errorString = getString(R.styleable.FenixEditText_fenixValidateRegexText)
                // Regex validation is set up only when both the pattern and its error text are
                // given.
                if (regexString != null && errorString != null) {
                    setupRegexValidation(regexString.toRegex(), errorString)
                }
            }
            .recycle()

        // Run once more after all attributes are read, so the input type, filters and backgrounds
        // reflect the final combination of flags.
        refreshInputType()

        initializing = false

        // With both flags off, the view does not save its own state, and its parent skips it when
        // saving the hierarchy.
        isSaveEnabled = false
        isSaveFromParentEnabled = false

        if (inputVariation == InputVariation.Password && showPeekPasswordIcon)
            inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        // Replaces the null callback with a no-op after init's own refresh calls, which ran while
        // it was still null.
        onFocusChange = { _, _ -> }
    }

    /**
     * Example: label "Email" with value true becomes "Email*". A second true call sees the '*' and
     * leaves it, and false then gives "Email" back. An empty label is left alone.
     */
    private fun changeLabelText(value: Boolean) {
        val currentText = label.text
        if (label.text.isEmpty()) return
        // Setting the flag appends a trailing '*' to the original label text.
        if (value && (currentText[currentText.lastIndex] != '*')) {
            label.text = "$currentText*"
        }else if (!value && (currentText[currentText.lastIndex] == '*')) {
            // Only the trailing '*' is removed, which restores the original label text.
            label.text = label.text.subSequence(startIndex = 0, endIndex = currentText.lastIndex)
        }
    }

    /**
     * Called by most setters, directly or via refreshInputType, so it must tolerate repeated runs.
     * It rebuilds this view's filters, then recomputes the background, text colors, error line,
     * progress tint and tip from the current fields.
     */
    private fun refreshView() {
        TransitionManager.beginDelayedTransition(
            this, AutoTransition()
        )
        // The filters the previous call added are removed first, so each refreshView leaves one
        // LengthFilter and one copy of every enabled transform.
        val otherFilters = editText.filters.filterNot { it in ownFilters }.toTypedArray()
        editText.filters = otherFilters
        maxInputLength?.let {
            editText.filters = editText.filters + InputFilter.LengthFilter(it)
        }

        if (replaceUppercaseToLowercase)
            editText.filters = editText.filters + InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int ->
                var result = source
                // Walks the inserted range from its end and replaces each uppercase char with its
                // lowercase form, so typing "AbC" stores "abc".
                for (i in end - 1 downTo start) {
                    val c = source[i]
                    if (c.isUpperCase()) {
                        result = result.replaceRange(i, i + 1, "$c".lowercase())
                    }
                }

                return@InputFilter result
            }

        if (replacePolishToNormalChars)
            editText.filters = editText.filters + InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int ->
                var result = source
                // Same pattern as the lowercase filter, mapping each char for which isPolishChar
                // is true through replacePolishToNormalChar.
                for (i in end - 1 downTo start) {
                    val c = source[i]
                    if (c.isPolishChar())
                        result = result.replaceRange(i, i + 1, "${c.replacePolishToNormalChar()}")
                }

                return@InputFilter result
            }

        // removeSpaces takes precedence: when both flags are set, only the filter that strips all
        // whitespace is added.
        if (removeSpaces)
            editText.filters = editText.filters + FenixEditText.removeWhitespaceFilter
        else if (removeSpacesOnTheBeginningAndEndOfInput) {
            editText.filters = editText.filters + InputFilter { source, start, end, dest, destStart, destEnd ->
                var result = source

                if (result.isNotEmpty()) {

                    // handle beginning of destination
                    if (destStart == 0) {
                        var lastWhiteSpaceIndex: Int? = null
                        for (i in start until end) {
                            val c = result[i]
                            if (c.isWhitespace())
                                lastWhiteSpaceIndex = i
                            else
                                break
                        }

                        if (lastWhiteSpaceIndex != null)
                            result = result.replaceRange(0, lastWhiteSpaceIndex + 1, "")
                    }

                    // handle end of destination
                    if (destStart == editText.text.toString().length || editText.length() == 0) {
                        var firstWhiteSpaceIndex: Int? = null
                        for (i in result.length - 1 downTo start) {
                            val c = result[i]
                            if (c.isWhitespace())
                                firstWhiteSpaceIndex = i
                            else
                                break
                        }

                        if (firstWhiteSpaceIndex != null)
                            result = result.replaceRange(firstWhiteSpaceIndex, result.length, "")
                    }
                }

                result
            }
        }
        // Every filter not present before this rebuild counts as this view's own, to be removed by
        // the next call.
        ownFilters = editText.filters.filterNot { it in otherFilters }.toTypedArray()

        // errorChange decides between the error background, with hint-colored error and tip lines,
        // and the normal background.
        val newErrorStateBackgroundResource = if (errorChange()) {
            // custom error background when set, otherwise the default error drawable
            val background = (errorBackgroundStyle ?: backgroundStyle ?: R.drawable.fenix_background_edit_text).takeIf {
                it == errorBackgroundStyle
            } ?: R.drawable.fenix_background_edit_text_error

            val color = errorHintBackgroundColor
                ?: ContextCompat.getColor(context, MaterialR.color.design_default_color_background)
            errorText.setBackgroundColor(color)
            progressTipText.setBackgroundColor(color)
            background
        } else {
            backgroundStyle ?: R.drawable.fenix_background_edit_text
        }
        val textColor = (if (errorChange()) R.color.fenixGray else R.color.fenixGray).toColor(context)
        editText.setTextColor(textColor)
        label.setTextColor(textColor)

        // The error line shows only when errorChange is true, but its text is set even while
        // hidden.
        errorText.isVisible = errorChange()
        errorText.text = error

        inputLayout.background =
            ContextCompat.getDrawable(context, newErrorStateBackgroundResource)

        // The progress bar background and the tip text share one tint: progressBarTint when set,
        // fenixMediumGray otherwise.
        AppCompatResources.getColorStateList(
            context, this.progressBarTint ?: R.color.fenixMediumGray
        ).also {
            progressBar.backgroundTintList = it
            progressTipText.setTextColor(it)
        }

        // The tip line shows for any non-null progressTip, including an empty string.
        progressTipText.isVisible = this.progressTip != null
        progressTipText.text = this.progressTip
    }


    private fun Int.toColor(context: Context): Int {
        return ContextCompat.getColor(context, this)
    }

    /**
     * Runs the synchronous validator first and stores its result, then starts the asynchronous
     * one, whose callback overwrites error whenever it fires. With no synchronous validator, error
     * first becomes null.
     */
    private fun validateImpl(value: String) {
        if (initializing) return

        error = isValid?.invoke(value)

        isValidAsync?.invoke(value) {
            error = it
        }
    }

    /**
     * Replaces any earlier validator, including one set from the XML regex attributes; null
     * removes it. The new validator runs on the next text change or validate call.
     */
    fun setValid(isValid: ((String) -> String?)?) {
        this.isValid = isValid
    }

    fun setValidAsync(isValidAsync: ((String, (String?) -> Unit) -> Unit)?) {
        this.isValidAsync = isValidAsync
    }

    fun changeImeOptionsToDone() {
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * Example with required true: empty text gives errorEmptyFieldTxt, and non-empty text that
     * does not match gives incorrectFormatTxt. The regex is tried first, so a pattern that matches
     * the empty string accepts empty text even when required.
     */
    fun setupAdvancedValidation(
        regex: Regex,
        errorEmptyFieldTxt: String,
        incorrectFormatTxt: String
    ) {
        this.isValid = {
            when {
                regex.matches(it) || (!required && it.isEmpty()) -> null
                it.isEmpty() && required -> errorEmptyFieldTxt
                else -> incorrectFormatTxt
            }
        }
    }

    /**
     * Empty text passes when the field is not required; otherwise the whole text must match the
     * regex, or errorTxt is returned.
     */
    fun setupRegexValidation(regex: Regex, errorTxt: String) {
        this.isValid = {
            if (regex.matches(it) || (!required && it.isEmpty())) null else errorTxt
        }
    }

    /**
     * Called for user typing and for programmatic changes through text, mapText and
     * removeSpacesOnBeginningAndEnd, so each of those also validates and calls onChanged.
     */
    override fun afterTextChanged(s: Editable) {
        val value = s.toString()
        if (!notValidateAfterTextChanged) {
            validateImpl(value)
        }
        onChanged(value)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * The cast throws if inputLayout holds no TextInputEditText.
     */
    val editText: TextInputEditText
        get() = inputLayout.editText as TextInputEditText

    /**
     * Public, so callers can reapply the input type. It keeps the cursor end, then calls
     * refreshView and reports focus lost.
     */
    fun refreshInputType() {
        val oldSelectionEnd = editText.selectionEnd
        val inputTypeImpl = when (inputVariation) {
            // Text uses the visible-password variation, and every variation gets the
            // no-suggestions flag.
            InputVariation.Text -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            InputVariation.Password -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            InputVariation.Mail -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            InputVariation.Phone -> InputType.TYPE_CLASS_PHONE
            InputVariation.Number -> InputType.TYPE_CLASS_NUMBER
        }
        editText.inputType = inputTypeImpl or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        // Skipped in the layout editor preview. Setting a password input type can change the
        // typeface, so the font captured in init is put back.
        if (inputVariation == InputVariation.Password && !isInEditMode) {
            inputLayout.setEndIconTintList(
                ContextCompat.getColorStateList(
                        context,
                        R.color.fenixGray
                ))

            editText.typeface = editTextFont
        }

        // Setting inputType can move the cursor, so the previous selection end is restored.
        editText.setSelection(oldSelectionEnd)

        refreshView()
        // Resolves to the onFocusChange override below, which forwards to the callback property
        // when it is set.
        onFocusChange(this, false)
    }

    fun validate() = validateImpl(text ?: "")

    /**
     * Optional and empty is valid regardless of error; required and empty is invalid; non-empty is
     * valid only when error is null.
     */
    fun isValid(): Boolean =
        (!required && text.isNullOrEmpty()) || (error == null && !text.isNullOrEmpty())

    /**
     * A null activity makes this a no-op.
     */
    fun hideSoftKeyboard(view: View, activity: Activity?) {
        val inputMethodManager =
            activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onFocusChange(view: View?, isFocus: Boolean) {
        onFocusChange?.invoke(view, isFocus)
    }

    /**
     * Setting text fires afterTextChanged, so validation and onChanged run, and then focus lost is
     * reported to the callback.
     */
    var text: String?
        get() = editText.text?.toString()
        set(v) {
            editText.setText(v)
            onFocusChange(this, false)
        }

    /**
     * Forces changeViewOnError on while error is assigned, so the refresh shows the error look,
     * then restores the old flag. Assigning the current error again does nothing, because the
     * setter ignores equal values.
     */
    fun showError(value: String) {
        val first = changeViewOnError
        changeViewOnError = true

        error = value

        changeViewOnError = first
    }

    /**
     * The block runs on the calling thread; only setText runs on the UI thread. A null result or a
     * null activity leaves the text unchanged. Example: a selection of 5..5 with new text of
     * length 3 becomes 3..3.
     */
    fun mapText(activity: Activity?, block: (String) -> String?) {
        editText.let {
            val text = it.text?.toString().orEmpty()
            val newText = block(text)
            if (newText != null && activity != null) {
                activity.runOnUiThread {
                    val selection = it.selectionStart to it.selectionEnd
                    it.setText(newText)
                    // The old selection is reapplied after setText, limited to the new text
                    // length.
                    it.setSelection(
                        selection.first.coerceAtMost(it.length()),
                        selection.second.coerceAtMost(it.length())
                    )
                }
            }
        }
    }

    /**
     * Trims in up to two text assignments, each firing the text watcher. Example: "  hi " becomes
     * "hi " and then "hi", while whitespace-only "   " becomes empty after the first step.
     */
    fun removeSpacesOnBeginningAndEnd() {
        if ((text?.length ?: 0) <= 0)
            return

        var text = text
        var lastWhiteSpaceIndex: Int? = null
        for (i in 0 until (text?.length ?: 0)) {
            val c = text?.get(i)!!
            if (c.isWhitespace())
                lastWhiteSpaceIndex = i
            else
                break
        }

        if (lastWhiteSpaceIndex != null) {
            this.text = text!!.replaceRange(0, lastWhiteSpaceIndex + 1, "")
            text = this.text
        }

        var firstWhiteSpaceIndex: Int? = null
        for (i in (text?.length ?: 0) - 1 downTo 0) {
            val c = text?.get(i)
            if (c?.isWhitespace() == true)
                firstWhiteSpaceIndex = i
            else
                break
        }

        if (firstWhiteSpaceIndex != null && (text?.length ?: -1) >= 0) {
            this.text = text!!.replaceRange(firstWhiteSpaceIndex, text.length, "")
        }
    }

    /**
     * The id values are what the fenixInputVariation attribute is matched against in init.
     */
    enum class InputVariation(val id: Int) {
        Text(1),
        Password(2),
        Mail(3),
        Phone(4),
        Number(5)
    }

    companion object {

        /**
         * One instance is shared by every FenixEditText. It walks backwards, so removing a char
         * leaves the lower indices valid; for example, "a b" becomes "ab".
         */
        private val removeWhitespaceFilter =  InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int ->
            var result = source
            for (i in end - 1 downTo start) {
                if (result[i].isWhitespace()) {
                    result = result.replaceRange(i, i + 1, "")
                }
            }
            return@InputFilter result
        }
    }
}
