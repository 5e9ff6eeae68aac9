/*
 * Row holder for one contact. It looks up the name, details, phone and email views once, from the
 * inflated layout. The untyped VHBinder bind casts the item to Item.Contact and forwards it, with
 * the list size, to the typed overload.
 */
package com.fendedex.fenix.v1.presentation.contact.adapter.viewHolder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.fenix.R
import com.fendedex.fenix.v1.core.OnItemClick
import com.fendedex.fenix.v1.core.VHBinder
import com.fendedex.fenix.v1.presentation.contact.adapter.model.Item

class ContactVH(
    itemView: View,
    private val interactor: OnItemClick<Item>
) : RecyclerView.ViewHolder(itemView), VHBinder<Any> {

    private val nameTextView: TextView = itemView.findViewById(R.id.fenix_item_contact_name)

    private val detailsTextView: TextView = itemView.findViewById(R.id.fenix_item_contact_details)

    private val phoneButton: View = itemView.findViewById(R.id.fenix_item_contact_phone)

    private val emailButton: View = itemView.findViewById(R.id.fenix_item_contact_email)

    override fun bind(item: Any, itemsCount: Int) {
        // Any other Item kind fails here with ClassCastException, so this holder must only be
        // created for Contact rows.
        bind(item as Item.Contact, itemsCount)
    }

    fun bind(item: Item.Contact, itemCount: Int) {
        throw NullPointerException()
    }

}
