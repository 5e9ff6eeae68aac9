/*
 * Adapts a list of Item rows to RecyclerView using three row kinds. ListAdapter diffs each
 * submitted list with ItemsDiffUtil. onCreateViewHolder turns a view type number into a holder
 * inflated from that kind's layout, and onBindViewHolder passes the item and the total count
 * through VHBinder. Every holder gets the same click interactor that was given to the adapter.
 */
package com.fendedex.fenix.v1.presentation.contact.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.core.OnItemClick
import com.fendedex.fenix.v1.core.VHBinder
import com.fendedex.fenix.v1.core.inflateItemView
import com.fendedex.fenix.v1.presentation.contact.adapter.model.Item
import com.fendedex.fenix.v1.presentation.contact.adapter.viewHolder.BusinessUnitVH
import com.fendedex.fenix.v1.presentation.contact.adapter.viewHolder.ContactVH
import com.fendedex.fenix.v1.presentation.contact.adapter.viewHolder.DepartmentVH

class ContactsAdapter(private val interactor: OnItemClick<Item>) :
    ListAdapter<Item, RecyclerView.ViewHolder>(ItemsDiffUtil()) {

    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * The unchecked cast to VHBinder<Any> lets one call serve all holder kinds; a holder that is
     * not a VHBinder is skipped by the safe call. itemsCount passes each row the full list size,
     * not its position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? VHBinder<Any>)?.bind(
            item = getItem(position),
            itemsCount = itemCount
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // first throws NoSuchElementException when no enum entry matches, for example a viewType
        // of 4.
        val viewType = ViewType.values().first { it.type == viewType }

        val vh = when (viewType) {
            ViewType.BUSINESS_UNIT -> {
                BusinessUnitVH(parent.inflateItemView(R.layout.fenix_item_business_unit), interactor)
            }
            ViewType.DEPARTMENT -> {
                DepartmentVH(parent.inflateItemView(R.layout.fenix_item_department), interactor)
            }
            ViewType.CONTACT -> {
                ContactVH(parent.inflateItemView(R.layout.fenix_item_contact), interactor)
            }
        }
        return vh
    }

    /**
     * Type numbers must stay distinct, because onCreateViewHolder takes the first entry whose type
     * equals the requested number.
     */
    enum class ViewType(val type: Int) {
        BUSINESS_UNIT(1),
        DEPARTMENT(2),
        CONTACT(3),
    }
}
