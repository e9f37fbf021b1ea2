/*
 * Shows one training that arrives as a Serializable intent extra. It fills the detail views from
 * it and sends the register button to registration when a token is held, or to login otherwise.
 */
package com.prinera.talenttorrentandroid.ui.training

import android.content.Intent
import android.os.Bundle
import com.prinera.talenttorrentandroid.TalentTorrentApp
import com.prinera.talenttorrentandroid.data.model.response.TrainingItem
import com.prinera.talenttorrentandroid.databinding.ActivityTrainingDetailsBinding
import com.prinera.talenttorrentandroid.ui.auth.LoginActivity
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import com.prinera.talenttorrentandroid.utils.toHtmlText
import com.prinera.talenttorrentandroid.utils.toast

class TrainingDetailsActivity : AppBaseActivity() {

    private lateinit var binding: ActivityTrainingDetailsBinding
    private lateinit var trainingItem: TrainingItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without the return, execution would reach the cast below with a null extra and crash.
        if (!intent.hasExtra("trainingItem")) {
            toast("Data not found")
            finish()
            return
        }

        // hasExtra only checks that the key exists. An extra of another type would make this cast
        // throw.
        trainingItem = intent.getSerializableExtra("trainingItem") as TrainingItem

        setToolbar(binding.toolbar)
        // The toolbar title is cleared because the training title is shown in its own view.
        title = ""

        binding.tvTrainingTitle.text = trainingItem.title
        binding.tvLocation.text = trainingItem.location
        binding.tvDuration.text = trainingItem.duration
        binding.tvDate.text = trainingItem.start_date
        // Only the value 1 reads as "Yes". Values like 0 or 2 both show "No", and the same holds
        // for assessment and snacks.
        binding.tvLunch.text = if (trainingItem.lunch == 1) "Yes" else "No"
        binding.tvAssessment.text = if (trainingItem.assessment == 1) "Yes" else "No"
        binding.tvCertificate.text = trainingItem.certificate
        binding.tvSnacks.text = if (trainingItem.snacks == 1) "Yes" else "No"
        binding.tvPrice.text = trainingItem.fee.toString()
        binding.tvContent.text = trainingItem.details.toHtmlText()

        binding.btnRegister.setOnClickListener {
            // The same item is forwarded under the same "trainingItem" key, so the registration
            // screen reads it the way this one does.
            if (TalentTorrentApp.authToken.isNotEmpty()) {
                startActivity(
                    Intent(this, TrainingRegistrationActivity::class.java)
                        .putExtra("trainingItem", trainingItem)
                )
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up simply finishes, which returns to whichever screen opened this one.
        finish()
        return true
    }
}
