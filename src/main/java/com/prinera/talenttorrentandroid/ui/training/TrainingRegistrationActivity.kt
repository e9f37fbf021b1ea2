/*
 * Works as a chain of LiveData observers: a registration success asks for a customer, the customer
 * result asks for an ephemeral key, the key result asks for a payment intent in amountDue, and the
 * intent result opens the payment sheet. Each step stores its result in a field that a later step
 * reads. loadApis starts each user request and turns progress on, and progress stays up across the
 * chain until the sheet opens or a step fails.
 */
package com.prinera.talenttorrentandroid.ui.training

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.prinera.talenttorrentandroid.BuildConfig
import com.prinera.talenttorrentandroid.data.model.response.TrainingItem
import com.prinera.talenttorrentandroid.databinding.ActivityTrainingRegistrationBinding
import com.prinera.talenttorrentandroid.R
import com.prinera.talenttorrentandroid.ui.base.AppBaseActivity
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.isNetworkAvailable
import com.prinera.talenttorrentandroid.utils.openLottieDialog
import com.prinera.talenttorrentandroid.utils.toast
import com.prinera.talenttorrentandroid.viewmodels.StripeViewModel
import com.prinera.talenttorrentandroid.viewmodels.TrainingViewModel
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registers the signed-in user for a training, then takes the fee: customer, ephemeral key and
 * payment intent come from the payment service, the payment sheet collects the payment, and a
 * completed payment is reported to the backend. Until then the registration stays unpaid.
 */
@AndroidEntryPoint(AppBaseActivity::class)
class TrainingRegistrationActivity : Hilt_TrainingRegistrationActivity() {
    private lateinit var binding: ActivityTrainingRegistrationBinding
    private lateinit var trainingViewModel: TrainingViewModel
    private lateinit var stripeViewModel: StripeViewModel
    /**
     * Comes from the intent extra "trainingItem"; when the extra is absent onCreate finishes and
     * returns before setting it, so no listener or observer is ever registered.
     */
    private lateinit var trainingItem: TrainingItem
    private lateinit var paymentSheet: PaymentSheet
    private val stripeAuthorization = "Bearer ${BuildConfig.STRIPE_SECRET_KEY}"
    /** What the payment asks for: the training fee, or the total of a valid coupon. */
    private var amountDue = 0
    /** The coupon that amountDue was validated for, or none. */
    private var appliedCoupon = ""
    /**
     * The registration's ID from a successful register response; it is sent with the paid status
     * once the sheet completes.
     */
    private var applicationId = 0
    /**
     * Customer and ephemeral key are kept from their own responses because the payment intent
     * request and the sheet's customer configuration both need them later.
     */
    private var customerId = ""
    private var ephemeralKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (!intent.hasExtra("trainingItem")) {
            toast("Data not found")
            finish()
            return
        }
        trainingItem = intent.getSerializableExtra("trainingItem") as TrainingItem

        setToolbar(binding.toolbar)
        title = ""

        trainingViewModel = ViewModelProvider(this)[TrainingViewModel::class.java]
        stripeViewModel = ViewModelProvider(this)[StripeViewModel::class.java]
        // The publishable key is set before the sheet is built; the sheet is created here in
        // onCreate because it registers for an activity result, which must happen before the
        // activity starts.
        PaymentConfiguration.init(this, BuildConfig.STRIPE_PUBLISHABLE_KEY)
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)

        binding.tvTrainingTitle.text = trainingItem.title
        // Starts with no coupon: the GST and discounted lines are empty, and both the total and
        // amountDue equal the fee.
        showAmounts(trainingItem.fee, null, null, trainingItem.fee)
        observeLiveData()

        binding.btnApplyCoupon.setOnClickListener {
            val coupon = binding.etCoupon.text.toString().trim()
            if (coupon.isEmpty()) {
                binding.etCoupon.error = getString(R.string.this_filed_cant_be_empty)
                binding.etCoupon.requestFocus()
            } else {
                loadApis { trainingViewModel.validateCoupon(coupon, trainingItem.id) }
            }
        }

        binding.btnRegister.setOnClickListener {
            val participant = binding.etParticipant.text.toString().trim()
            val address = binding.etAddress.text.toString().trim()
            val phone = binding.etPhone.text.toString().trim()
            val coupon = binding.etCoupon.text.toString().trim()
            // Fields are checked in order, and only the first empty one gets an error and focus.
            when {
                participant.isEmpty() -> {
                    binding.etParticipant.error = getString(R.string.this_filed_cant_be_empty)
                    binding.etParticipant.requestFocus()
                }
                address.isEmpty() -> {
                    binding.etAddress.error = getString(R.string.this_filed_cant_be_empty)
                    binding.etAddress.requestFocus()
                }
                phone.isEmpty() -> {
                    binding.etPhone.error = getString(R.string.this_filed_cant_be_empty)
                    binding.etPhone.requestFocus()
                }
                else -> {
                    // The training's start date is the date registered for; the fee is paid
                    // through the payment sheet, for the coupon that the field still holds.
                    if (coupon != appliedCoupon) showAmounts(trainingItem.fee, null, null, trainingItem.fee)
                    // Registers with appliedCoupon, not the field text. Example: SAVE10 was
                    // validated and the field then changed to SAVE20; the two differ, so the
                    // amounts fall back to the fee and the registration goes out with no coupon.
                    loadApis {
                        trainingViewModel.registerTraining(
                            trainingItem.id, trainingItem.start_date, "stripe", participant,
                            address, phone, appliedCoupon
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets amountDue and appliedCoupon together with the visible amounts, so what is shown is what
     * gets charged; a null gst or discountedFee blanks that line.
     */
    private fun showAmounts(fee: Int, gst: Int?, discountedFee: Int?, total: Int, coupon: String = "") {
        amountDue = total
        appliedCoupon = coupon
        binding.tvTrainingFee.text = "Training fee: $fee"
        binding.tvGst.text = gst?.let { "GST: $it" } ?: ""
        binding.tvDiscountedFee.text = discountedFee?.let { "Discounted fee: $it" } ?: ""
        binding.tvTotal.text = "Total: $total"
    }

    private fun observeLiveData() {
        // Progress is hidden on any result. On success the recorded coupon is the field's trimmed
        // text at the moment the answer arrives; on error the price reverts to the fee and
        // appliedCoupon to empty, so a rejected code is not used at registration.
        trainingViewModel.couponValidationLiveData.observe(this) {
            showProgress(false)
            if (it is NetworkResult.Success) {
                val discount = it.data!!
                showAmounts(
                    discount.trainingFee, discount.gst, discount.discountedFee, discount.total,
                    binding.etCoupon.text.toString().trim()
                )
            } else {
                showAmounts(trainingItem.fee, null, null, trainingItem.fee)
                binding.etCoupon.error = it.message
                toast(it.message.toString())
            }
        }
        trainingViewModel.trainingRegisterLiveData.observe(this) {
            if (it is NetworkResult.Success) {
                // Progress stays on because the next request follows straight away and only a
                // later step turns it off.
                applicationId = it.data!!.applicationId
                stripeViewModel.getCustomer(stripeAuthorization)
            } else {
                showProgress(false)
                toast(it.message.toString())
            }
        }
        stripeViewModel.customerLiveData.observe(this) {
            if (it is NetworkResult.Success) {
                customerId = it.data!!.id
                // The ephemeral key is requested with the fixed STRIPE_API_VERSION for the
                // customer just returned.
                stripeViewModel.getEphemeralKeys(stripeAuthorization, STRIPE_API_VERSION, customerId)
            } else onPaymentSetupFailed(it.message)
        }
        stripeViewModel.ephemeralLiveData.observe(this) {
            if (it is NetworkResult.Success) {
                // The key is stored for the sheet's customer configuration, and the intent then
                // asks for amountDue scaled by 100; for example, a total of 150 goes out as
                // "15000".
                ephemeralKey = it.data!!.secret
                // The payment service counts in the currency's smallest unit.
                stripeViewModel.paymentIntent(
                    stripeAuthorization, customerId, (amountDue * 100).toString(), CURRENCY
                )
            } else onPaymentSetupFailed(it.message)
        }
        stripeViewModel.paymentIntentLiveData.observe(this) {
            // Progress ends here on success or failure; on success the sheet opens with the
            // intent's client secret plus the customer and ephemeral key from the two earlier
            // steps.
            showProgress(false)
            if (it is NetworkResult.Success) {
                paymentSheet.presentWithPaymentIntent(
                    it.data!!.client_secret,
                    PaymentSheet.Configuration(
                        getString(R.string.app_name),
                        PaymentSheet.CustomerConfiguration(customerId, ephemeralKey)
                    )
                )
            } else onPaymentSetupFailed(it.message)
        }
        // Answers the paid-status update: on success the toast shows the server's data and the
        // screen closes, while on failure it stays open.
        trainingViewModel.dataUpdateLiveData.observe(this) {
            showProgress(false)
            toast(if (it is NetworkResult.Success) it.data.toString() else it.message.toString())
            if (it is NetworkResult.Success) finish()
        }
    }

    /**
     * Every failure in the customer, key and intent steps lands here; the registration made
     * earlier is not undone.
     */
    private fun onPaymentSetupFailed(message: String?) {
        showProgress(false)
        toast("Payment could not start ($message); your registration is kept unpaid")
    }

    private fun onPaymentSheetResult(result: PaymentSheetResult) {
        // Only a completed payment reaches the backend; a cancel or a failure only shows a toast,
        // and the registration gets no paid status.
        when (result) {
            is PaymentSheetResult.Completed -> {
                loadApis { trainingViewModel.updatePaymentStatus(applicationId, "paid") }
            }
            is PaymentSheetResult.Canceled ->
                toast("Payment cancelled; your registration is kept unpaid")
            is PaymentSheetResult.Failed ->
                toast("Payment failed (${result.error.message}); your registration is kept unpaid")
        }
    }

    /**
     * Runs the request first in every case; the network check only decides whether progress shows
     * or the no-connection dialog opens.
     */
    private fun loadApis(callFunction: () -> Unit) {
        callFunction()
        if (isNetworkAvailable()) {
            showProgress(true)
        } else {
            // The request was handed to its view model, which reports no connection; the
            // dialog's retry sends it again.
            openLottieDialog { loadApis(callFunction) }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        private const val STRIPE_API_VERSION = "2020-08-27"
        private const val CURRENCY = "usd"
    }
}
