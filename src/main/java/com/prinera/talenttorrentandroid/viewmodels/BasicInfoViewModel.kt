/*
 * Asks the repository for version information and posts the result to one LiveData as a
 * NetworkResult. On Success it carries the nested versionInfo; otherwise it carries an Error with
 * the server message, the failure text or a fixed no-connection message.
 */
package com.prinera.talenttorrentandroid.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prinera.talenttorrentandroid.data.model.response.UpdateInfo
import com.prinera.talenttorrentandroid.data.repository.RemoteRepository
import com.prinera.talenttorrentandroid.utils.callApi
import com.prinera.talenttorrentandroid.utils.NetworkResult

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BasicInfoViewModel @Inject constructor(val repository: RemoteRepository): ViewModel() {
    val versionInfoLiveData: MutableLiveData<NetworkResult<UpdateInfo>> = MutableLiveData()

    fun getVersionInfo() {
        callApi(repository.getVersionInfo(),
            onSuccess = {
                if (it.success) {
                    // Only the nested versionInfo is wrapped, not the whole response, so observers
                    // receive UpdateInfo directly.
                    versionInfoLiveData.value = NetworkResult.Success(it.versionInfo)
                } else {
                    versionInfoLiveData.value = NetworkResult.Error(it.message)
                }
            }, onFailure = {
                versionInfoLiveData.value = NetworkResult.Error(it)
            }, onNoInternet = {
                versionInfoLiveData.value = NetworkResult.Error("No Internet Connection")
            }
        )
    }

}
