/*
 * Shows a yes/no prompt before account deletion and reports the answer once, when the dialog
 * closes. The delete button stores true and the go-back button stores false, and each then
 * dismisses the dialog. onDismiss passes the stored value to onResult, so any other way of
 * closing, such as back or an outside tap, delivers null. Callers open it through show, which sets
 * the callback before the fragment is shown. onResume widens the window to nearly the full screen.
 */
package com.fendedex.fenix.v1.presentation.deleteaccount

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.fendedex.fenix.R

class FenixDeleteAccountPromptDialog : DialogFragment() {

    /**
     * Null until a button is tapped, which keeps "closed without choosing" apart from an explicit
     * no.
     */
    private var result: Boolean? = null

    /**
     * A plain field, not saved state, so only an instance made by show carries the caller's
     * callback; otherwise the no-op default runs.
     */
    var onResult: ((Boolean?) -> Unit)? = ::defaultResultHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fenix_delete_account_prompt, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super so the fragment has started its own dismissal first; called once per
        // dismissal with whatever result holds.
        onResult?.invoke(result)
    }

    override fun onResume() {
        super.onResume()
        // Done here rather than at creation because the window exists and has its layout by
        // resume.
        setWidth(16F)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val button = view.findViewById<Button>(R.id.fenix_delete_account)
        val goBack = view.findViewById<Button>(R.id.fenix_go_back)
        button?.setOnClickListener { onDeleteClicked(this, it) }
        goBack?.setOnClickListener { onGoBackClicked(this, it) }
    }

    /**
     * The whole margin is taken off the width once, not on each side: at density 2.0, 16dp is
     * 32px, so a 1080px-wide screen gives a 1048px dialog. Any exception is swallowed and the
     * window keeps its default size.
     */
    fun DialogFragment.setWidth(marginsDp: Float) {
        runCatching {
            val marginsPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginsDp, resources.displayMetrics)
            val screen = Resources.getSystem().displayMetrics.run { Rect(0, 0, widthPixels, heightPixels) }
            val width = screen.width() - marginsPx
            dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        fun show(fm: FragmentManager, callback: (result: Boolean?) -> Unit) {
            // The class name serves as the fragment tag.
            FenixDeleteAccountPromptDialog()
                .apply { onResult = callback }
                .show(fm, FenixDeleteAccountPromptDialog::class.java.name)
        }

        private fun defaultResultHandler(@Suppress("UNUSED_PARAMETER") result: Boolean?) = Unit

        fun onDeleteClicked(dialog: FenixDeleteAccountPromptDialog, @Suppress("UNUSED_PARAMETER") view: View) {
            // The result must be set before dismissing, because onDismiss reads it.
            dialog.result = true
            dialog.dismissAllowingStateLoss()
        }

        fun onGoBackClicked(dialog: FenixDeleteAccountPromptDialog, @Suppress("UNUSED_PARAMETER") view: View) {
            dialog.result = false
            dialog.dismissAllowingStateLoss()
        }
    }
}
