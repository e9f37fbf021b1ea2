/*
 * Holds the job category list and the outcome of creating a job post as LiveData wrapped in
 * NetworkResult. Both methods pass a repository call to callApi with three callbacks: one for the
 * parsed response, one for an error value, and one with no argument that posts a fixed
 * no-connection error.
 */
package com.prinera.talenttorrentandroid.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinera.talenttorrentandroid.data.model.response.JobCategoryItem
import com.prinera.talenttorrentandroid.data.repository.RemoteRepository
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.callApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class JobViewModel @Inject constructor(
    val repository: RemoteRepository
) : ViewModel() {

    val jobCategoryListLiveData = MutableLiveData<NetworkResult<List<JobCategoryItem>>>()

    /**
     * Unlike the category field, this one is var, so replacing it would strand observers already
     * attached to the old instance.
     */
    var dataUpdateResponse: MutableLiveData<NetworkResult<String>> = MutableLiveData()

    fun getJobCategoryList() = callApi(repository.getJobCategoryList(),
        {
            if (it.success) {
                jobCategoryListLiveData.value = NetworkResult.Success(it.categoryList)
            } else {
                jobCategoryListLiveData.value = NetworkResult.Error(it.message)
            }
        }, {
            jobCategoryListLiveData.value = NetworkResult.Error(it)
        }, {
            jobCategoryListLiveData.value = NetworkResult.Error("No Internet Connection")
        })

    /**
     * Arguments are forwarded by position and most are Strings, so reordering them here or in the
     * repository signature would still compile while sending values to the wrong parameters.
     */
    fun createJobPost(
        title: String,
        type: String,
        category_id: Int,
        tags: String,
        end_date: String,
        budget: String,
        description: String,
        budgetPerDuration: String,
        totalDuration: String
    ) =
        callApi(repository.createJobPost(
            title,
            type,
            category_id,
            tags,
            end_date,
            budget,
            description,
            budgetPerDuration,
            totalDuration
        ), {
            // When success is false, the server message becomes the Error text. On success a fixed
            // confirmation string is posted, and no response data is used.
            if (it.success) {
                dataUpdateResponse.value = NetworkResult.Success("Job posted successfully")
            } else
                dataUpdateResponse.value = NetworkResult.Error(it.message)

        }, {
            dataUpdateResponse.value = NetworkResult.Error(it)
        }, {
            dataUpdateResponse.value = NetworkResult.Error("No Internet Connection")
        })
}
