/*
 * Renders ExpertItem records as cards with avatar, full name, country with flag and experience,
 * and opens ExpertDetailsActivity with the tapped item as the "expertItem" extra. The same adapter
 * serves a plain list or a pager: when isViewPager is true each row is forced to fill its parent
 * with a small margin. setData replaces the list and redraws all rows.
 */
package com.prinera.talenttorrentandroid.adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.prinera.talenttorrentandroid.data.model.response.ExpertItem
import com.prinera.talenttorrentandroid.databinding.LayoutExpertItemBinding
import com.prinera.talenttorrentandroid.ui.expert.ExpertDetailsActivity
import com.prinera.talenttorrentandroid.utils.loadImageFromUrl
import com.prinera.talenttorrentandroid.utils.loadSvg

class ExpertListAdapter(private val isViewPager: Boolean = false) :
    RecyclerView.Adapter<ExpertListAdapter.ExpertViewHolder>() {

    private var expertList: List<ExpertItem> = arrayListOf()

    inner class ExpertViewHolder(val binding: LayoutExpertItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpertViewHolder {
        val view =
            LayoutExpertItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // ViewPager2 requires each page to fill the pager, so the row's layout params become
        // MATCH_PARENT in both directions; the margins of 5 are raw pixels, since setMargins takes
        // pixels.
        if (isViewPager) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            params.setMargins(5, 5, 5, 5)
            view.root.layoutParams = params
        }
        return ExpertViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExpertViewHolder, position: Int) {
        val currentElement = expertList[position]

        // Joins first and last name with one space, e.g. first_name "A" and last_name "B" give "A
        // B".
        val userName = "${currentElement.first_name} ${currentElement.last_name}"

        holder.binding.civProfile.loadImageFromUrl(currentElement.profile.avatar_url)
        holder.binding.tvName.text = userName
        holder.binding.tvCountryName.text = currentElement.profile.country.toString()
        holder.binding.tvDesignation.text = currentElement.profile.experience
        // A null flag URL becomes an empty string before loadSvg is called.
        holder.binding.civCountry.loadSvg(currentElement.profile.country_flag ?: "")

        holder.itemView.setOnClickListener {
            holder.itemView.context.startActivity(
                Intent(
                    holder.itemView.context,
                    ExpertDetailsActivity::class.java
                ).putExtra("expertItem", expertList[position]))
        }

    }

    override fun getItemCount(): Int {
        return expertList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newList: List<ExpertItem>) {
        expertList = newList
        notifyDataSetChanged()
    }


}
