/*
 * Holds the home screen's job, expert and training lists, plus the result of a job application, as
 * LiveData wrapped in NetworkResult. Each method hands a repository call to callApi with three
 * callbacks: one for the parsed response, one for an error value, and one with no argument that
 * posts a fixed no-connection error. Each callback writes only to its own LiveData field.
 */
package com.prinera.talenttorrentandroid.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinera.talenttorrentandroid.data.model.response.ExpertItem
import com.prinera.talenttorrentandroid.data.model.response.JobItem
import com.prinera.talenttorrentandroid.data.model.response.TrainingItem
import com.prinera.talenttorrentandroid.data.repository.RemoteRepository
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.callApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: RemoteRepository
) : ViewModel() {
    /**
     * These are var, so reassigning a field would leave observers on the old instance with no
     * further updates; only their value should be set.
     */
    var jobListLiveData = MutableLiveData<NetworkResult<List<JobItem>>>()
    var expertListLiveData = MutableLiveData<NetworkResult<List<ExpertItem>>>()
    var trainingListLiveData = MutableLiveData<NetworkResult<List<TrainingItem>>>()
    var dataUpdateLiveData = MutableLiveData<NetworkResult<String>>()

    /**
     * The search text goes to the repository unchanged and is empty by default. A response with
     * success false becomes an Error carrying the server's message; otherwise the expert list is
     * posted as Success.
     */
    fun getExpertList(search: String = "") = callApi(repository.getExpertList(search),
        {
            // Setting value on MutableLiveData is only valid on the main thread, so these
            // callbacks rely on callApi invoking them there.
            if (it.success) {
                expertListLiveData.value = NetworkResult.Success(it.expertList)
            } else
                expertListLiveData.value = NetworkResult.Error(it.message)
        }, {
            expertListLiveData.value = NetworkResult.Error(it)
        }, {
            expertListLiveData.value = NetworkResult.Error("No Internet Connection")
        })


    fun getJobList(search: String = "") = callApi(repository.getJobList(search),
        {
            if (it.success) {
                jobListLiveData.value = NetworkResult.Success(it.jobList)
            } else
                jobListLiveData.value = NetworkResult.Error(it.message)
        }, {
            jobListLiveData.value = NetworkResult.Error(it)
        }, {
            jobListLiveData.value = NetworkResult.Error("No Internet Connection")
        })

    fun getTrainingList(search: String = "") = callApi(repository.getTrainingList(search),
        {
            if (it.success) {
                trainingListLiveData.value = NetworkResult.Success(it.trainingList)
            } else
                trainingListLiveData.value = NetworkResult.Error(it.message)
        }, {
            trainingListLiveData.value = NetworkResult.Error(it)
        }, {
            trainingListLiveData.value = NetworkResult.Error("No Internet Connection")
        })

    /**
     * Unlike the list calls, a response with success false is reported with fixed text and its
     * server message is dropped. The success text is also fixed.
     */
    fun applyJob(budget: Double, message: String, jobUUID: String) = callApi(
        repository.applyJob(budget, message, jobUUID),
        {
            if (it.success) {
                dataUpdateLiveData.value = NetworkResult.Success("Offer sent successfully")
            } else {
                dataUpdateLiveData.value = NetworkResult.Error("Failed to send job application")
            }
        }, {
            dataUpdateLiveData.value = NetworkResult.Error(it)
        }, {
            dataUpdateLiveData.value = NetworkResult.Error("No Internet Connection")
        })
}
