/*
 * Wraps three payment-backend requests from StripeRepository (customer lookup, ephemeral key
 * creation and payment intent creation) and publishes each outcome as a NetworkResult on its own
 * LiveData. Every method hands the repository call to callApi and maps its three callbacks to
 * Success, to Error with the received message, or to Error with a fixed no-internet text. The
 * methods share no state, so any order between them is left to the caller, which must pass the
 * customer id to the later two calls itself.
 */
package com.prinera.talenttorrentandroid.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinera.talenttorrentandroid.data.model.response.CustomerResponse
import com.prinera.talenttorrentandroid.data.model.response.EphemeralKeyResponse
import com.prinera.talenttorrentandroid.data.model.response.PaymentIntentResponse
import com.prinera.talenttorrentandroid.data.repository.StripeRepository
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.callApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StripeViewModel @Inject constructor(private val repository: StripeRepository) : ViewModel() {

    /**
     * Each LiveData keeps only the latest result, so a second call overwrites the first; observers
     * stay on the object held when they subscribed, so reassigning these vars would leave them
     * watching the old instance.
     */
    var customerLiveData: MutableLiveData<NetworkResult<CustomerResponse>> = MutableLiveData()
    var ephemeralLiveData: MutableLiveData<NetworkResult<EphemeralKeyResponse>> = MutableLiveData()
    var paymentIntentLiveData: MutableLiveData<NetworkResult<PaymentIntentResponse>> = MutableLiveData()

    fun getCustomer(authorization:String){
        repository.getCustomers(authorization).callApi(
            onSuccess = { response ->
                customerLiveData.value = NetworkResult.Success(response)
            },
            onError = { errorMessage ->
                customerLiveData.value = NetworkResult.Error(errorMessage)
            },
            onNoInternet = {
                customerLiveData.value = NetworkResult.Error("No Internet Connection")
            }
        )
    }

    fun getEphemeralKeys(authorization:String,stripeVersion:String,customerId:String){
        repository.getEphemeralKeys(authorization,stripeVersion,customerId).callApi(
            onSuccess = { response ->
                ephemeralLiveData.value = NetworkResult.Success(response)
            },
            onError = { errorMessage ->
                ephemeralLiveData.value = NetworkResult.Error(errorMessage)
            },
            onNoInternet = {
                ephemeralLiveData.value = NetworkResult.Error("No Internet Connection")
            }
        )
    }

    fun paymentIntent(authorization:String,customerId:String,amount:String,currency:String){
        // The last repository argument is fixed at true, so callers of paymentIntent cannot vary
        // it, while amount and currency pass through unchanged as strings.
        repository.getPaymentIntent(authorization,customerId,amount,currency,true).callApi(
            onSuccess = { response ->
                paymentIntentLiveData.value = NetworkResult.Success(response)
            },
            onError = { errorMessage ->
                paymentIntentLiveData.value = NetworkResult.Error(errorMessage)
            },
            onNoInternet = {
                paymentIntentLiveData.value = NetworkResult.Error("No Internet Connection")
            }
        )
    }
}
