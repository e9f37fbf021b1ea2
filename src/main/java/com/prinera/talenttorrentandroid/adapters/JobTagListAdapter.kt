/*
 * Shows a list of strings in a RecyclerView: each row inflates its own LayoutJobTagItemBinding,
 * and binding a row writes the string at that position into the row's tvTag.
 */
package com.prinera.talenttorrentandroid.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinera.talenttorrentandroid.databinding.LayoutJobTagItemBinding

/**
 * Shows a job's tags, one per row.
 */
class JobTagListAdapter(private val tags: List<String>) :
    RecyclerView.Adapter<JobTagListAdapter.TagViewHolder>() {

    inner class TagViewHolder(val binding: LayoutJobTagItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        /**
         * Passes parent so the row's layout params resolve against it, but false leaves adding the
         * row to the RecyclerView.
         */
        return TagViewHolder(
            LayoutJobTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.binding.tvTag.text = tags[position]
    }
}
