/*
 * Footer view showing a contact prompt with one accent-coloured phrase; tapping it opens the
 * contact page through a navigator the hosting fragment supplies. A fragment calls bindIn once its
 * view exists: it finds the footer in the fragment's layout, installs the navigator and decides
 * whether contacts show for that page. When the footer sits in a FragmentActivity, keyboard
 * changes hide it while the keyboard is up and restore it only if showContacts is true. Until
 * bindIn runs, the navigator yields null, so taps do nothing.
 */
package com.fendedex.fenix.v1.presentation.core.views.footer

import android.content.Context
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.core.FenixKeyboardManager
import com.fendedex.fenix.v1.domain.navigation.FenixNavigator
import com.fendedex.fenix.v1.presentation.FenixLaunchMode
import com.fendedex.fenix.v1.presentation.contact.FenixContactPage
import com.fendedex.fenix.v1.presentation.core.FenixBaseFragment
import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordFlowMode
import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordPage
import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordPage.Companion.changeFlowMode
import com.fendedex.fenix.v1.presentation.password.remind.FenixRemindPasswordPage
import com.fendedex.fenix.v1.presentation.password.remind.enterData.FenixRemindPasswordEnterDataPage
import com.fendedex.fenix.v1.presentation.password.resetPasswordCode.FenixEnterResetPasswordCodePage
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.FenixContactFooterVisibility

class FenixFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Walks two parents up from the divider, so it relies on the divider sitting exactly two
         * levels inside the footer; returns null if the fragment has no view or no divider, or if
         * the grandparent is some other type.
         */
        fun findIn(fragment: FenixBaseFragment): FenixFooterView? {
            val parent = fragment.view?.findViewById<View?>(R.id.fenix_footer_divider)?.parent?.parent
            return parent as? FenixFooterView
        }

        fun bindIn(fragment: FenixBaseFragment) {
            // Contacts are hidden on the remind-password, enter-data and reset-code pages, and on
            // the change-password page while resetting. Because || binds looser than &&, the SHOWN
            // config setting overrides all four page checks.
            val showContactOnPage = fragment !is FenixRemindPasswordPage
                    && fragment !is FenixRemindPasswordEnterDataPage
                    && fragment !is FenixEnterResetPasswordCodePage
                    && (fragment !is FenixChangePasswordPage || fragment.changeFlowMode != FenixChangePasswordFlowMode.DURING_RESETTING_PASSWORD)
                    || Fenix.config.contactFooterVisibilityOnRemindLoginPage == FenixContactFooterVisibility.SHOWN

            findIn(fragment)?.apply {
                navigator = { fragment.findFenixFragment(fragment) }

                // Also hidden whenever the parent flow was launched to change personal info, even
                // when the config override is SHOWN.
                showContacts = !(fragment.fenixParent()?.launchMode == FenixLaunchMode.ChangePersonalInfo
                        || !showContactOnPage)

                // Applied at once; the keyboard callback later re-applies the same flag.
                isVisible = showContacts
            }
        }
    }

    val textView: TextView
    /**
     * Inflated with this footer as root, so the layout's views become its children and the
     * returned view is the footer itself.
     */
    private val view: View = inflate(context, R.layout.fenix_footer_view, this)
    private val shadow: View

    /**
     * A lambda instead of a stored navigator, so the lookup happens at tap time.
     */
    internal var navigator: () -> FenixNavigator? = { null }
    private var showContacts: Boolean = true

    init {
        textView = view.findViewById(R.id.fenix_footer_text)
        shadow = view.findViewById(R.id.fenix_footer_shadow)

        context.obtainStyledAttributes(attrs, R.styleable.FenixFooterView, defStyleAttr, 0).apply {
            textView.setOnClickListener {
                navigator()?.navigate(FenixContactPage.newInstance())
            }

            shadow.isVisible = getBoolean(R.styleable.FenixFooterView_fenixShowShadow, false)

            val span1 = context.getString(R.string.fenix_footer_text_span_1)
            val text = SpannableString(context.getString(R.string.fenix_footer_text, span1))

            // Finds where the inserted phrase sits in the formatted text so that only that range
            // gets the accent colour.
            val span1Index = text.indexOf(span1)
            val span1Color = ContextCompat.getColor(context, R.color.fenixAccent)

            text.setSpan(ForegroundColorSpan(span1Color),
                         span1Index,
                         span1Index + span1.length,
                         Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            (context as? FragmentActivity)?.also {
                // Hides the footer while the keyboard is shown. It reads showContacts at each
                // change, so a later bindIn result is respected.
                FenixKeyboardManager(it).onKeyboardVisibilityChanged = {
                    isVisible = showContacts && !it
                }
            }


            textView.text = text

            // Releases the TypedArray; every attribute read must come before this.
            recycle()
        }
    }
}
