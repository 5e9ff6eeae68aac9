/*
 * Diffs Item lists for ListAdapter using equals both for identity and for content, so an item
 * whose equals result changes is handled as a removal plus an insertion.
 */
package com.fendedex.fenix.v1.presentation.contact.adapter

import androidx.recyclerview.widget.DiffUtil
import com.fendedex.fenix.v1.presentation.contact.adapter.model.Item

class ItemsDiffUtil : DiffUtil.ItemCallback<Item>() {

    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
}
