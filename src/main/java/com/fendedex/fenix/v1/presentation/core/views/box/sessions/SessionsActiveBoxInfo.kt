/*
 * Custom view that shows a message with a session count badge and a clickable details area.
 * bindSessionsText fills the badge and a plural phrase from one count.
 * visibilityOfActiveSessionsSection shows or hides the count-related parts together, and
 * onDetailsClick wires the caller's listener to the details container. The three calls are
 * independent of each other and can be made in any order once the view is built.
 */
package com.fendedex.fenix.v1.presentation.core.views.box.sessions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.fendedex.fenix.R
import com.google.android.material.textview.MaterialTextView

class SessionsActiveBoxInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val boxLayout = inflate(context, R.layout.fenix_change_password_sessions_active_box_info, this)
    private val activeSessionsTextViewFinish = boxLayout.findViewById<MaterialTextView>(R.id.fenix_sessions_active_box_desc_part3)
    private val activeSessionsTextViewStart = boxLayout.findViewById<MaterialTextView>(R.id.fenix_sessions_active_box_desc_part2)
    private val activeSessionsNumberContainer = boxLayout.findViewById<FrameLayout>(R.id.fenix_sessions_active_box_number_background)
    private val detailsContainer = boxLayout.findViewById<RelativeLayout>(R.id.fenix_sessions_active_box_details_container)
    private val activeSessionsAmount = boxLayout.findViewById<TextView>(R.id.fenix_sessions_active_box_number_amount)

    fun bindSessionsText(sessions: Int?) {
        // A null count leaves both texts as they were; otherwise the plural form is chosen for
        // that count, so 1 and 5 can get different wording.
        if (sessions != null) {
            activeSessionsTextViewFinish.text = resources.getQuantityString(R.plurals.fenix_change_password_remember_part2, sessions)
            activeSessionsAmount.text = sessions.toString()
        }
    }

    fun onDetailsClick(l: View.OnClickListener) {
        // Setting a listener replaces any earlier one on the container.
        detailsContainer.setOnClickListener(l)
    }

    /**
     * Toggles the start text, end text and badge as one group, so they are never shown only in
     * part.
     */
    fun visibilityOfActiveSessionsSection(visible: Boolean) {
        activeSessionsTextViewFinish.visibility = if (visible) View.VISIBLE else View.GONE
        activeSessionsTextViewStart.visibility = if (visible) View.VISIBLE else View.GONE
        activeSessionsNumberContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
