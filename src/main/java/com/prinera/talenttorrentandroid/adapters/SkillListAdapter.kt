/*
 * Shows a fixed list of skill strings, each beside a hash mark, cycling three text colors by row.
 * Unlike the other adapters it takes its list in the constructor and has no setData.
 */
package com.prinera.talenttorrentandroid.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinera.talenttorrentandroid.databinding.LayoutSkillItemBinding

class SkillListAdapter(private val skillList: List<String>) :
    RecyclerView.Adapter<SkillListAdapter.SkillViewHolder>() {

    inner class SkillViewHolder(val binding: LayoutSkillItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillViewHolder {
        return SkillViewHolder(
            LayoutSkillItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return skillList.size
    }

    override fun onBindViewHolder(holder: SkillViewHolder, position: Int) {
        val currentSkill = skillList[position]
        holder.binding.tvSkill.text = currentSkill

        // Color repeats every three rows: positions 0, 3, 6 get the first color, 1, 4, 7 the
        // second, 2, 5, 8 the third, and hash and skill text share it. Setting it on each bind
        // keeps recycled holders from showing a previous row's color.
        when (position % 3) {
            0 -> {
                holder.binding.tvHash.setTextColor(Color.parseColor("#62D9A2"))
                holder.binding.tvSkill.setTextColor(Color.parseColor("#62D9A2"))
            }
            1 -> {
                holder.binding.tvHash.setTextColor(Color.parseColor("#48C7EC"))
                holder.binding.tvSkill.setTextColor(Color.parseColor("#48C7EC"))
            }
            2 -> {
                holder.binding.tvHash.setTextColor(Color.parseColor("#3C587B"))
                holder.binding.tvSkill.setTextColor(Color.parseColor("#3C587B"))
            }
        }
    }
}
