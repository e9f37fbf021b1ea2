/*
 * Shows EducationItem records in a RecyclerView, one inflated row per item, with each text field
 * copied straight from the record. The list starts empty; setData swaps in a new list and redraws
 * every row, and each row's edit icon opens AddEducationActivity carrying that item as the
 * "educationItem" extra.
 */
package com.prinera.talenttorrentandroid.adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinera.talenttorrentandroid.data.model.response.EducationItem
import com.prinera.talenttorrentandroid.databinding.LayoutEducationItemBinding
import com.prinera.talenttorrentandroid.ui.expert.education.AddEducationActivity

class EducationListAdapter : RecyclerView.Adapter<EducationListAdapter.EducationViewHolder>() {

    /**
     * Replaced wholesale by setData rather than edited in place; getItemCount and onBindViewHolder
     * read whatever list setData last stored.
     */
    private var educationList: List<EducationItem> = arrayListOf()

    inner class EducationViewHolder(val binding: LayoutEducationItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EducationViewHolder {
        val view =
            LayoutEducationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EducationViewHolder(view)
    }

    override fun onBindViewHolder(holder: EducationViewHolder, position: Int) {
        val currentElement = educationList[position]

        holder.binding.tvInstituteName.text = currentElement.institute
        holder.binding.tvDegree.text = currentElement.degree
        holder.binding.tvStartYear.text = currentElement.start_year
        holder.binding.tvEndYear.text = currentElement.end_year
        holder.binding.tvGrade.text = currentElement.grade
        holder.binding.tvActivities.text = currentElement.activities
        holder.binding.tvDescription.text = currentElement.description

        // Putting the item into the Intent with putExtra requires EducationItem to be Serializable
        // or Parcelable for this call to compile.
        holder.binding.ivEdit.setOnClickListener {
            holder.itemView.context.startActivity(
                Intent(
                    holder.itemView.context,
                    AddEducationActivity::class.java
                ).putExtra("educationItem", educationList[position])
            )
        }
    }

    override fun getItemCount(): Int {
        return educationList.size
    }

    /**
     * notifyDataSetChanged rebinds all visible rows with no per-item diffing or animation, and the
     * lint warning about that is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(newList: List<EducationItem>) {
        // Only the reference is stored, so the adapter reads the caller's list object from here
        // on.
        educationList = newList
        notifyDataSetChanged()
    }
}
