/*
 * Shows password requirements as rows, each with a tick and a description styled by whether the
 * last validated text matches it, and tints the background by the overall result. Setting
 * passwordRequirements sorts the list, schedules an adapter refresh and resets validation.
 * validate recomputes fullFilledRequirements and rebinds the rows, which read that list and
 * lastValidatedText from the outer view.
 */
package com.fendedex.fenix.v1.presentation.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.core.asColorStateList
import com.fendedex.fenix.v1.core.dpToPx
import com.fendedex.fenix.v1.core.setTextAppearanceCompat
import com.fendedex.fenix.v2.data.models.PasswordRequirementExpression

class FenixTickLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Read by the view holders to tell an empty input, shown in gray, from a failed one, shown as
     * an error.
     */
    private var lastValidatedText: String? = null

    var passwordRequirements: List<PasswordRequirementExpression> = emptyList()
        set(value) {
            field = value.sortedBy { it.sort }
            refreshAdapter()
            // Validates with null, so every requirement shows as unmet and gray until validate is
            // called again with text.
            validate(null)
        }

    /**
     * Subset of passwordRequirements matched by the last validated text. isValid compares its size
     * with the full list.
     */
    var fullFilledRequirements: List<PasswordRequirementExpression> = emptyList()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = FenixTickAdapter(emptyList())
        val verticalPadding = 11f.dpToPx(context)
        setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)
        setBackgroundResource(R.drawable.fenix_rectangle_round_small)
        overScrollMode = View.OVER_SCROLL_NEVER
        validate(null)
        refreshAdapter()

        isFocusable = false;
        isFocusableInTouchMode = false;
        descendantFocusability = RecyclerView.FOCUS_BLOCK_DESCENDANTS
    }

    private fun refreshAdapter(): Boolean {
        // The update is posted rather than run at once, so the adapter gets a copy of the sorted
        // list on a later UI-thread pass. The returned Boolean is the result of post.
        return post {
            (adapter as? FenixTickAdapter)?.setData(ArrayList(passwordRequirements))
            adapter?.notifyDataSetChanged()
        }
    }

    fun isValid(): Boolean {
        // Compares counts only. For example, 3 requirements with 3 matched is valid, and an empty
        // requirement list is always valid.
        return passwordRequirements.size == fullFilledRequirements.size
    }

    fun validate(text: String?) {
        lastValidatedText = text
        fullFilledRequirements = passwordRequirements
                .filter { text?.run { it.matches(this) } ?: false }

        // For example, with 3 requirements and text matching 2, the tint is the error color. Empty
        // or null text gives gray whatever matches.
        val backgroundColor = when {
            text.isNullOrEmpty() -> R.color.fenixLightGray20
            fullFilledRequirements.size == passwordRequirements.size -> R.color.fenixTurquoiseLight
            else -> R.color.fenixErrorLight
        }
        setBackgroundTintList(backgroundColor.asColorStateList(context))
        adapter?.notifyDataSetChanged()
    }


    inner class FenixTickAdapter(private var data: List<PasswordRequirementExpression>)
        : RecyclerView.Adapter<FenixTickViewHolder>() {

        override fun onBindViewHolder(vh: FenixTickViewHolder, position: Int) {
            val requirement = data[position]
            vh.bind(requirement, fullFilledRequirements.contains(requirement))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FenixTickViewHolder {
            return FenixTickViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fenix_tick_item, parent, false))
        }

        override fun getItemCount(): Int {
            return data.size
        }

        fun setData(data: List<PasswordRequirementExpression>) {
            this.data = data
        }

    }

    inner class FenixTickViewHolder(itemView: View) : ViewHolder(itemView) {
        private val tickImageView = itemView.findViewById<ImageView>(R.id.fenix_tick)
        private val descriptionTextView = itemView.findViewById<TextView>(R.id.fenix_tick_text)

        fun bind(requirement: PasswordRequirementExpression, meetRequirements: Boolean) {
            descriptionTextView.setText(requirement.description)
            tickImageView.setImageResource(when {
                meetRequirements -> R.drawable.fenix_tick_on
                !lastValidatedText.isNullOrEmpty() -> R.drawable.fenix_tick_off
                else -> R.drawable.fenix_tick_off_gray
            })
            descriptionTextView.setTextAppearanceCompat(when {
                meetRequirements -> R.style.Fenix_TextAppearance_Body_Success
                !lastValidatedText.isNullOrEmpty() -> R.style.Fenix_TextAppearance_Body_Error
                else -> R.style.Fenix_TextAppearance_Body_MediumGray
            })
        }
    }
}
