/*
 * Runs three training requests through RemoteRepository (coupon validation, training registration
 * and payment status update) and exposes each result as a NetworkResult on a dedicated LiveData.
 * Each call goes through callApi; for coupons and registration the success callback also checks
 * the response's own success flag, turning a false flag into an Error even though the request
 * itself completed. Lost connectivity always becomes the same fixed Error text, which observers
 * can match to tell it apart from other failures.
 */
package com.prinera.talenttorrentandroid.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinera.talenttorrentandroid.data.model.response.CouponDiscount
import com.prinera.talenttorrentandroid.data.model.response.TrainingRegistrationResponse
import com.prinera.talenttorrentandroid.data.repository.RemoteRepository
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.callApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TrainingViewModel @Inject constructor(private val repository: RemoteRepository) :
    ViewModel() {

    var couponValidationLiveData:MutableLiveData<NetworkResult<CouponDiscount>> = MutableLiveData()
    var trainingRegisterLiveData:MutableLiveData<NetworkResult<TrainingRegistrationResponse>> = MutableLiveData()
    var dataUpdateLiveData:MutableLiveData<NetworkResult<String>> = MutableLiveData()

    fun validateCoupon(coupon:String,trainingId:Int){
        repository.validateCoupon(coupon,trainingId).callApi(
            onSuccess = { response ->
                if (response.success){
                    // Only the discount part of the response is published, not the whole body.
                    couponValidationLiveData.value = NetworkResult.Success(response.discount)
                }else{
                    // A false success flag and any request error in onError below both yield the
                    // same "Coupon not valid" text, so observers cannot tell a rejected coupon
                    // from a failed call.
                    couponValidationLiveData.value = NetworkResult.Error("Coupon not valid")
                }
            },
            onError = {
                couponValidationLiveData.value = NetworkResult.Error("Coupon not valid")
            },
            onNoInternet = {
                couponValidationLiveData.value = NetworkResult.Error("No Internet Connection")
            }
        )
    }

    fun registerTraining(trainingId: Int,date: String,payment_method: String,
                         participant: String,address: String,phone: String,coupon: String){
        repository.registerTraining(trainingId, date, payment_method, participant, address, phone, coupon).callApi(
            onSuccess = { response ->
                if (response.success){
                    trainingRegisterLiveData.value = NetworkResult.Success(response)
                }else{
                    // Unlike validateCoupon, onError here forwards the received message, while a
                    // false success flag collapses to this generic text.
                    trainingRegisterLiveData.value = NetworkResult.Error("Something went wrong")
                }
            },
            onError = {
                trainingRegisterLiveData.value = NetworkResult.Error(it)
            },
            onNoInternet = {
                trainingRegisterLiveData.value = NetworkResult.Error("No Internet Connection")
            }
        )
    }

    fun updatePaymentStatus(applicationId:Int,payment_status:String){
        // The response body is ignored; any successful call posts a fixed confirmation string, so
        // no field of the reply reaches observers.
        repository.updatePaymentStatus(applicationId, payment_status).callApi(
            onSuccess = {
                dataUpdateLiveData.value = NetworkResult.Success("Training Registration Successful")
            },
            onError = {
                dataUpdateLiveData.value = NetworkResult.Error(it)
            },
            onNoInternet = {
                dataUpdateLiveData.value = NetworkResult.Error("No Internet Connection")
            }
        )
    }

}
