/*
 * Row holder for a department. It caches the name text and footer divider views from its layout.
 * The untyped VHBinder bind casts the item to Item.Department and forwards it, with the list size,
 * to the typed bind.
 */
package com.fendedex.fenix.v1.presentation.contact.adapter.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.core.OnItemClick
import com.fendedex.fenix.v1.core.VHBinder
import com.fendedex.fenix.v1.presentation.contact.adapter.model.Item

class DepartmentVH(
    itemView: View,
    private val interactor: OnItemClick<Item>
) : RecyclerView.ViewHolder(itemView), VHBinder<Any> {

    private val nameTextView: TextView = itemView.findViewById(R.id.fenix_item_department_name)

    private val footerDividerView: View = itemView.findViewById(R.id.fenix_footer_divider)

    override fun bind(item: Any, itemsCount: Int) {
        // ClassCastException is thrown here if any other Item kind is passed in.
        bind(item as Item.Department, itemsCount)
    }

    fun bind(item: Item.Department, itemCount: Int) {
        throw NullPointerException()
    }
}
