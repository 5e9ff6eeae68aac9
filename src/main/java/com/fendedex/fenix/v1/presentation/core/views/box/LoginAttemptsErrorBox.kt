/*
 * Shows a login-attempts error as three texts, a prefix, a suffix and a message, inflated into
 * this frame. Each text is picked from a plural resource by the count passed to bind.
 */
package com.fendedex.fenix.v1.presentation.core.views.box

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.fendedex.fenix.R

class LoginAttemptsErrorBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): FrameLayout(context, attrs, defStyle) {

    private val boxLayout: View = inflate(context, R.layout.fenix_login_attempts_error_box, this)
    private val prefixTextView = boxLayout.findViewById<TextView>(R.id.fenix_login_attempts_error_box_prefix)
    private val suffixTextView = boxLayout.findViewById<TextView>(R.id.fenix_login_attempts_error_box_suffix)
    private val messageTextView = boxLayout.findViewById<TextView>(R.id.fenix_login_attempts_error_box_message)

    fun bind(attempts: Int?) {
        // A null count leaves the texts as they were. Since no format arguments are passed, the
        // count only selects the plural form; for example, 1 takes the singular form in English.
        attempts?.also {
            prefixTextView.text = resources.getQuantityString(R.plurals.fenix_login_attempts_prefix, it)
            suffixTextView.text = resources.getQuantityString(R.plurals.fenix_login_attempts_suffix, it)
            messageTextView.text = resources.getQuantityString(R.plurals.fenix_login_attempts_message, it)
        }
    }

}
