/*
 * RecyclerView adapter that shows a list of session types, each row pairing an icon, a two-part
 * name and a count. setSessions replaces the whole list and redraws every row. onBindViewHolder
 * then reads that same list by position, so the row count and the bound data always come from one
 * field.
 */
package com.fendedex.fenix.v1.presentation.core.views.box.sessions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.fendedex.fenix.R
import com.google.android.material.textview.MaterialTextView

class SessionsBoxAdapter : RecyclerView.Adapter<SessionsBoxAdapter.ViewHolder>() {

    /**
     * Starts empty so the adapter can be attached before data arrives; getItemCount then reports
     * zero and no rows bind.
     */
    private var sessions: List<SessionTypeItem> = emptyList()

    /**
     * Looks up the four child views once per holder, so binding only sets values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.fenix_item_phone_img)
        val nameOfSessionStart: AppCompatTextView = itemView.findViewById(R.id.fenix_item_phone_text_desc_pt1)
        val nameOfSessionEnd: AppCompatTextView = itemView.findViewById(R.id.fenix_item_phone_text_desc_pt2)
        val numberOfSessions: MaterialTextView = itemView.findViewById(R.id.fenix_item_phone_text_amount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fenix_session_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = sessions[position]
        holder.icon.setImageResource(item.drawable)
        holder.nameOfSessionStart.text = item.name_pt1
        holder.nameOfSessionEnd.text = item.name_pt2
        holder.numberOfSessions.text = item.number

    }

    override fun getItemCount() = sessions.size

    /**
     * Keeps the caller's list reference instead of copying it, then refreshes every row, since no
     * per-item diff is computed.
     */
    fun setSessions(sessions: List<SessionTypeItem>) {
        this.sessions = sessions
        notifyDataSetChanged()
    }
}
