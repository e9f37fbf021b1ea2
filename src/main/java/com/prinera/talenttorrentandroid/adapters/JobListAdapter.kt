/*
 * Displays JobItem records as rows with title, description, budget and end date, and opens
 * JobDetailsActivity with the tapped job as the "jobItem" extra. Built with isViewPager true, each
 * row is made to fill its parent with a 5-pixel margin so it can serve as a pager page. setData
 * swaps the whole list and redraws every row.
 */
package com.prinera.talenttorrentandroid.adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.prinera.talenttorrentandroid.data.model.response.JobItem
import com.prinera.talenttorrentandroid.databinding.LayoutJobItemBinding
import com.prinera.talenttorrentandroid.ui.job.JobDetailsActivity
import com.prinera.talenttorrentandroid.utils.toHtmlText

class JobListAdapter(private val isViewPager: Boolean = false) : RecyclerView.Adapter<JobListAdapter.JobViewHolder>() {

    private var jobList: List<JobItem> = arrayListOf()

    inner class JobViewHolder(val binding: LayoutJobItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobViewHolder {
        val view =
            LayoutJobItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Replacing the inflated root's layout params overrides the sizes given in the row layout,
        // making both dimensions MATCH_PARENT.
        if (isViewPager) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            params.setMargins(5, 5, 5, 5)
            view.root.layoutParams = params
        }
        return JobViewHolder(view)
    }

    override fun onBindViewHolder(holder: JobViewHolder, position: Int) {
        val currentElement = jobList[position]

        holder.binding.tvJobTitle.text = currentElement.title
        // Only the description is run through toHtmlText; title, budget and end_date are set as
        // plain strings.
        holder.binding.tvJobDescription.text = currentElement.description.toHtmlText()
        holder.binding.tvBudget.text = currentElement.budget
        // The remaining-time view receives the raw end_date string, with no time calculation done
        // here.
        holder.binding.tvRemainingTime.text = currentElement.end_date

        holder.itemView.setOnClickListener {
            val intent =  Intent(holder.itemView.context, JobDetailsActivity::class.java).putExtra("jobItem", jobList[position])
            holder.itemView.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return jobList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newList: List<JobItem>) {
        jobList = newList
        notifyDataSetChanged()
    }

}
