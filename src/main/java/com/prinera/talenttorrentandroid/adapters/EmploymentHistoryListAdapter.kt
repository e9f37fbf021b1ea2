/*
 * Lists EmploymentHistory entries in a RecyclerView, binding each to an inflated row whose edit
 * icon opens EmploymentHistoryUpdateActivity with that entry as the "employmentItem" extra.
 * setData replaces the whole list and refreshes every row; until it is first called the list is
 * empty and nothing shows.
 */
package com.prinera.talenttorrentandroid.adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinera.talenttorrentandroid.data.model.response.EmploymentHistory
import com.prinera.talenttorrentandroid.databinding.LayoutEmploymentHistoryItemBinding
import com.prinera.talenttorrentandroid.ui.expert.experience.EmploymentHistoryUpdateActivity
import com.prinera.talenttorrentandroid.utils.toHtmlText

class EmploymentHistoryListAdapter : RecyclerView.Adapter<EmploymentHistoryListAdapter.EmploymentViewHolder>() {

    private var historyList: List<EmploymentHistory> = arrayListOf()

    inner class EmploymentViewHolder(val binding: LayoutEmploymentHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmploymentViewHolder {
        val view =
            LayoutEmploymentHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmploymentViewHolder(view)
    }

    override fun onBindViewHolder(holder: EmploymentViewHolder, position: Int) {
        val currentElement = historyList[position]

        // Title and company are joined around a font tag that colors "at" grey once the string
        // passes through toHtmlText, e.g. job_title "Designer" and company_name "Acme" give
        // Designer <font color='grey'>at</font> Acme.
        holder.binding.tvJobTitle.text =
            "${currentElement.job_title} <font color='grey'>at</font> ${currentElement.company_name}".toHtmlText()
        holder.binding.tvStartDate.text = currentElement.start_date
        // A null end_date is shown as the literal word Present.
        holder.binding.tvEndDate.text = currentElement.end_date ?: "Present"
        holder.binding.tvWorkType.text = currentElement.work_type
        holder.binding.tvLocation.text = currentElement.location
        holder.binding.tvDescription.text = currentElement.description

        // Passing the entry through putExtra requires EmploymentHistory to be Serializable or
        // Parcelable.
        holder.binding.ivEdit.setOnClickListener {
            holder.itemView.context.startActivity(
                Intent(
                    holder.itemView.context,
                    EmploymentHistoryUpdateActivity::class.java
                ).putExtra("employmentItem", historyList[position])
            )
        }
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    /**
     * Swaps in the caller's list and redraws all rows; since no diffing is done, the lint check on
     * notifyDataSetChanged is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(newList: List<EmploymentHistory>) {
        historyList = newList
        notifyDataSetChanged()
    }

}
