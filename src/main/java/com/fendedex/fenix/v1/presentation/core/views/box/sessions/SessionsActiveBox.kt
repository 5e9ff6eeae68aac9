/*
 * Custom view that shows a header, a description, an optional count badge and a list of session
 * rows, one per session kind. It inflates its layout into itself, then hands the rows to a
 * SessionsBoxAdapter attached to the RecyclerView. Callers pass counts through setAmountOfSessions
 * or setAmountOfSessionsGeneric. Each of these builds an item per kind, drops kinds whose count is
 * 0 and adds a decoration that draws dividers between rows. Header and description text come from
 * string resources, or from a log count that setLogBoxHeader turns into a plural phrase.
 */
package com.fendedex.fenix.v1.presentation.core.views.box.sessions

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.fenix.R
import kotlin.math.ceil

class SessionsActiveBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * inflate attaches the layout to this view and returns this view, so the lookups below search
     * the inflated children; property initializers run top to bottom, so this must stay first.
     */
    private val boxLayout = inflate(context, R.layout.fenix_change_password_sessions_active_box, this)
    private val recycler = boxLayout.findViewById<RecyclerView>(R.id.fenix_session_active_box_recycler_view)
    private val boxHeader = boxLayout.findViewById<TextView>(R.id.fenix_sessions_active_box_header)
    private val boxDesc = boxLayout.findViewById<TextView>(R.id.fenix_sessions_active_box_desc)
    private val activeSessionsNumberContainer = boxLayout.findViewById<FrameLayout>(R.id.fenix_sessions_active_box_number_background)
    private val activeSessionsNumber = boxLayout.findViewById<TextView>(R.id.fenix_sessions_active_box_number_amount)
    private val adapter = SessionsBoxAdapter()

    /**
     * Runs after the properties above are initialized, so the adapter already exists when it is
     * attached to the RecyclerView.
     */
    init {
        recycler.adapter = adapter
    }

    /**
     * GONE, unlike INVISIBLE, also frees the badge's space in the layout.
     */
    fun activeSessionsNumberVisible(visible: Boolean) {
        activeSessionsNumberContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setActiveSessionsNumber(number: Int?) {
        // A null number is shown as empty text.
        activeSessionsNumber.text = number?.toString() ?: ""
    }

    /**
     * Builds one row per session kind in the order mobile app, desktop app, desktop browser,
     * mobile browser. Each count text is the count followed by the quantity string that pluralsId
     * picks for that count; with a count of 3 it reads "3 " plus the plural form for 3.
     */
    fun setAmountOfSessions(pluralsId: Int?, mobileApp: Int?, desktopApp: Int?, mobileBrowser: Int?, desktopBrowser: Int?) {
        val mobileAppItem = SessionTypeItem(
            sessionType = SessionType.MOBILE_APP,
            drawable = R.drawable.fenix_ic_session_mobile,
            name_pt1 = resources.getString(R.string.fenix_change_password_sessions_item_mobile),
            name_pt2 = resources.getString(R.string.fenix_change_password_sessions_item_app),
            number = "${mobileApp} ${pluralsId?.let { mobileApp?.let { count -> resources.getQuantityString(it, count) } }}"
        )
        val desktopAppItem = SessionTypeItem(
            sessionType = SessionType.DESKTOP_APP,
            drawable = R.drawable.fenix_ic_session_desktop,
            name_pt1 = resources.getString(R.string.fenix_change_password_sessions_item_desktop),
            name_pt2 = resources.getString(R.string.fenix_change_password_sessions_item_app),
            number = "${desktopApp} ${pluralsId?.let { desktopApp?.let { count -> resources.getQuantityString(it, count) } }}"
        )

        val desktopBrowserItem = SessionTypeItem(
            sessionType = SessionType.DESKTOP_BROWSER,
            drawable = R.drawable.fenix_ic_session_desktop_browser,
            name_pt1 = resources.getString(R.string.fenix_change_password_sessions_item_desktop),
            name_pt2 = resources.getString(R.string.fenix_change_password_sessions_item_browser),
            number = "${desktopBrowser} ${pluralsId?.let { desktopBrowser?.let { count -> resources.getQuantityString(it, count) } }}"
        )
        val mobileBrowserItem = SessionTypeItem(
            sessionType = SessionType.MOBILE_BROWSER,
            drawable = R.drawable.fenix_ic_session_mobile_browser,
            name_pt1 = resources.getString(R.string.fenix_change_password_sessions_item_mobile),
            name_pt2 = resources.getString(R.string.fenix_change_password_sessions_item_browser),
            number = "${mobileBrowser} ${pluralsId?.let { mobileBrowser?.let { count -> resources.getQuantityString(it, count) } }}"
        )

        val list = listOf(mobileAppItem, desktopAppItem, desktopBrowserItem, mobileBrowserItem)

        adapter.setSessions(list)

        //modify filter for sessions with 0 amount - remove them from list

        val itemsToRemove = mutableListOf<SessionType>()

        // Only a count of exactly 0 hides its row, and any other value keeps it. For example,
        // counts 2, 0, 1, 0 for mobile app, desktop app, mobile browser and desktop browser leave
        // only the mobile app and mobile browser rows.
        if (mobileApp == 0) itemsToRemove.add(SessionType.MOBILE_APP)
        if (desktopApp == 0) itemsToRemove.add(SessionType.DESKTOP_APP)
        if (mobileBrowser == 0) itemsToRemove.add(SessionType.MOBILE_BROWSER)
        if (desktopBrowser == 0) itemsToRemove.add(SessionType.DESKTOP_BROWSER)
        // This filtered list is the last one handed to the adapter in this call, after the full
        // list above.
        adapter.setSessions(list.filter { !itemsToRemove.contains(it.sessionType) })

        val dividerDrawable = ContextCompat.getDrawable(this.context, R.drawable.fenix_recycler_divider_vertical)
        // The decorator draws a line between rows using this drawable; when getDrawable returns
        // null, no line is drawn.
        recycler.addItemDecoration(FenixDividerItemDecorator(dividerDrawable))
    }

    /**
     * Works like setAmountOfSessions, but every row shares one caller-supplied suffix instead of a
     * plural picked per count, so 5 with the text "sessions" reads "5 sessions". Rows come in the
     * order mobile app, mobile browser, desktop browser, desktop app, which differs from the other
     * method.
     */
    fun setAmountOfSessionsGeneric(
        text: String?,
        mobileApp: Int?,
        desktopApp: Int?,
        mobileBrowser: Int?,
        desktopBrowser: Int?
    ) {
        val mobileAppItem =
            SessionTypeItem(
                sessionType = SessionType.MOBILE_APP,
                drawable = R.drawable.fenix_ic_session_mobile,
                name_pt1 = resources.getString(R.string.fenix_change_password_sessions_item_mobile),
                name_pt2 = resources.getString(R.string.fenix_change_password_sessions_item_app),
                number = "${mobileApp} $text"
            )
        val mobileBrowserItem =
            SessionTypeItem(
                sessionType = SessionType.MOBILE_BROWSER,
                drawable = R.drawable.fenix_ic_session_mobile_browser,
                name_pt1 = resources.getString(R.string.fenix_change_password_sessions_item_mobile),
                name_pt2 = resources.getString(R.string.fenix_change_password_sessions_item_browser),
                number = "${mobileBrowser} $text"
            )

        val desktopBrowserItem = SessionTypeItem(
            sessionType = SessionType.DESKTOP_BROWSER,
            drawable = R.drawable.fenix_ic_session_desktop_browser,
            name_pt1 = resources.getString(R.string.fenix_change_password_sessions_item_desktop),
            name_pt2 = resources.getString(R.string.fenix_change_password_sessions_item_browser),
            number = "${desktopBrowser} $text"
        )
        val desktopAppItem = SessionTypeItem(
            sessionType = SessionType.DESKTOP_APP,
            drawable = R.drawable.fenix_ic_session_desktop,
            name_pt1 = resources.getString(R.string.fenix_change_password_sessions_item_desktop),
            name_pt2 = resources.getString(R.string.fenix_change_password_sessions_item_app),
            number = "${desktopApp} $text"
        )
        val list = listOf(mobileAppItem, mobileBrowserItem, desktopBrowserItem, desktopAppItem)

        adapter.setSessions(list)
        //modify filter for sessions with 0 amount - remove them from list

        val itemsToRemove = mutableListOf<SessionType>()

        if (mobileApp == 0) itemsToRemove.add(SessionType.MOBILE_APP)
        if (desktopApp == 0) itemsToRemove.add(SessionType.DESKTOP_APP)
        if (mobileBrowser == 0) itemsToRemove.add(SessionType.MOBILE_BROWSER)
        if (desktopBrowser == 0) itemsToRemove.add(SessionType.DESKTOP_BROWSER)
        adapter.setSessions(list.filter { !itemsToRemove.contains(it.sessionType) })

        val dividerDrawable = ContextCompat.getDrawable(this.context, R.drawable.fenix_recycler_divider_vertical)
        recycler.addItemDecoration(FenixDividerItemDecorator(dividerDrawable))
    }

    fun setBoxDesc(@StringRes resource: Int) {
        boxDesc.setText(resource)
    }

    fun setBoxHeader(@StringRes resource: Int) {
        boxHeader.setText(resource)
    }

    /**
     * Divides the log count by 7 and rounds up. The result is both the plural selector and the
     * format argument of the header's end phrase: 15 gives 15/7 ≈ 2.14, rounded up to 3; 14 gives
     * 2; 0 gives 0.
     */
    fun setLogBoxHeader(logs: Int?) {
        val realLogCount = logs?.toDouble()?.div(7.0)?.let { ceil(it) }
        val builder = SpannableStringBuilder()
        builder.append(resources.getString(R.string.fenix_change_password_sessions_log_header_start))
        // With null logs the end part falls back to empty text, so only the start text is shown.
        builder.append(realLogCount?.toInt()?.let { resources.getQuantityString(R.plurals.fenix_change_password_sessions_log_header_end, it, realLogCount.toInt()) } ?: "")
        // SpannedString takes an immutable snapshot of the builder's current text.
        boxHeader.text = SpannedString(builder)
    }


    /**
     * Draws a divider below each attached child except the last, on top of the items, spanning the
     * list's width inside its left and right padding.
     */
    class FenixDividerItemDecorator(private val divider: Drawable?) : RecyclerView.ItemDecoration() {
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left: Int = parent.paddingLeft
            val right: Int = parent.width - parent.paddingRight

            // With 0 or 1 child the range 0..childCount-2 is empty, so nothing is drawn.
            val childCount: Int = parent.childCount
            // No divider below the last child
            for (i in 0..(childCount - 2)) {
                val child: View = parent.getChildAt(i)

                // The cast needs the child's layout params to be RecyclerView.LayoutParams; the
                // bottom margin places the divider just below the child's margin box.
                val params = child.layoutParams as RecyclerView.LayoutParams

                val top = child.bottom + params.bottomMargin
                // The divider is as tall as the drawable's intrinsic height, or 0 when there is no
                // drawable.
                val bottom = top + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(left, top, right, bottom)
                divider?.draw(canvas)
            }
        }
    }

}
