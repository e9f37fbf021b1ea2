/*
 * Shows one job passed in as a serialized JobItem extra: its title, post date, budget,
 * HTML-rendered description and a horizontal row of tags. The apply button opens JobApplyActivity
 * with the job's uuid when TalentTorrentApp.authToken is non-empty; otherwise it opens
 * LoginActivity.
 */
package com.prinera.talenttorrentandroid.ui.job

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinera.talenttorrentandroid.TalentTorrentApp
import com.prinera.talenttorrentandroid.adapters.JobTagListAdapter
import com.prinera.talenttorrentandroid.data.model.response.JobItem
import com.prinera.talenttorrentandroid.databinding.ActivityJobDetailsBinding
import com.prinera.talenttorrentandroid.ui.auth.LoginActivity
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import com.prinera.talenttorrentandroid.utils.toHtmlText
import com.prinera.talenttorrentandroid.utils.toast

class JobDetailsActivity : AppBaseActivity() {

    private lateinit var binding: ActivityJobDetailsBinding
    private lateinit var jobItem: JobItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJobDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (!intent.hasExtra("jobItem")) {
            toast("Job not found")
            finish()
            // finish does not end onCreate, so without this return the code below would read the
            // missing extra.
            return
        }

        //set toolbar
        setToolbar(binding.toolbar)
        title = ""

        // The key is known to exist, but a value of another type would make this cast throw.
        jobItem = (intent.getSerializableExtra("jobItem") as JobItem)

        binding.tvJobTitle.text = jobItem.title
        binding.tvJobPostDate.text = jobItem.created_at
        binding.tvBudget.text = "Budget: ${jobItem.budget}"
        binding.tvJobDescription.text = jobItem.description.toHtmlText()

        binding.rvJobTag.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter receives the job's tag list directly, and the layout manager above lays the
        // tags out in one scrolling row.
        binding.rvJobTag.adapter = JobTagListAdapter(jobItem.tags)

        binding.btnApplyJob.setOnClickListener {
            // An empty token is treated as logged out. After login the user must tap apply again,
            // since no job is passed to LoginActivity.
            if (TalentTorrentApp.authToken.isNotEmpty()) {
                startActivity(
                    Intent(
                        this,
                        JobApplyActivity::class.java
                    ).putExtra("jobUUID", jobItem.uuid)
                )
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }

    }

    /**
     * The toolbar's up arrow only closes this screen and returns to whatever launched it.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
