/*
 * Shows training items as rows in a RecyclerView and opens a details screen for the tapped one.
 * The whole list is swapped through setData, which redraws every row. Binding reads the current
 * list by position. Both the details button and the row itself start the same activity with that
 * item attached.
 */
package com.prinera.talenttorrentandroid.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.prinera.talenttorrentandroid.data.model.response.TrainingItem
import com.prinera.talenttorrentandroid.databinding.LayoutTrainningItemBinding
import com.prinera.talenttorrentandroid.ui.training.TrainingDetailsActivity

class TrainingListAdapter(private val isViewPager: Boolean = false) :
    RecyclerView.Adapter<TrainingListAdapter.TrainingViewHolder>() {

    private var trainingList: List<TrainingItem> = arrayListOf()

    inner class TrainingViewHolder(
        val binding: LayoutTrainningItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding =
            LayoutTrainningItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // In pager mode the root's layout params are replaced so each page fills the pager in both
        // directions, with 5-pixel margins on every side because setMargins takes pixels.
        if (isViewPager) {
            // If inside a ViewPager, set width and height to match parent
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            params.setMargins(5, 5, 5, 5)
            binding.root.layoutParams = params
        }

        return TrainingViewHolder(binding)
    }


    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val item = trainingList[position]
        with(holder.binding) {
            tvTitle.text = item.title
            tvLocation.text = item.location
            tvDate.text = item.start_date
            tvDuration.text = item.duration
            // The doubled dollar sign keeps one literal dollar before the template, so a fee of
            // 120 shows as "Fee: $120".
            tvPrice.text = "Fee: $${item.fee}"
        }

        // The item is attached under the extra key "trainingItem", so the details screen has to
        // read that same key.
        holder.binding.btnDetails.setOnClickListener {
            holder.itemView.context.startActivity(
                Intent(
                    holder.itemView.context,
                    TrainingDetailsActivity::class.java
                )
                    .putExtra("trainingItem", trainingList[position])
            )
        }

        holder.itemView.setOnClickListener {
            holder.itemView.context.startActivity(
                Intent(
                    holder.itemView.context,
                    TrainingDetailsActivity::class.java
                )
                    .putExtra("trainingItem", trainingList[position])
            )
        }
    }

    override fun getItemCount(): Int {
        return trainingList.size
    }

    /**
     * Keeps the caller's list reference rather than a copy, and redraws every row at once, so no
     * per-item change animations run.
     */
    fun setData(newList: List<TrainingItem>) {
        trainingList = newList
        notifyDataSetChanged()
    }
}
