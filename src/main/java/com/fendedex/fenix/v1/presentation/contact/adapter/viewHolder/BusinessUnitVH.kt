/*
 * Row holder for a business unit. It looks up the unit name text and footer divider once, when the
 * holder is built. The VHBinder entry point casts the untyped item to Item.BusinessUnit and
 * forwards it, with the list size, to the typed bind.
 */
package com.fendedex.fenix.v1.presentation.contact.adapter.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.core.OnItemClick
import com.fendedex.fenix.v1.core.VHBinder
import com.fendedex.fenix.v1.presentation.contact.adapter.model.Item

class BusinessUnitVH(
    itemView: View,
    private val interactor: OnItemClick<Item>
) : RecyclerView.ViewHolder(itemView), VHBinder<Any> {

    private val unitNameTextView: TextView = itemView.findViewById(
        R.id.fenix_item_business_unit_name
    )

    private val footerDividerView: View = itemView.findViewById(R.id.fenix_footer_divider)

    override fun bind(item: Any, itemsCount: Int) {
        // Throws ClassCastException if the adapter hands this holder any other Item kind.
        bind(item as Item.BusinessUnit, itemsCount)
    }

    fun bind(item: Item.BusinessUnit, itemCount: Int) {
        throw NullPointerException()
    }
}
