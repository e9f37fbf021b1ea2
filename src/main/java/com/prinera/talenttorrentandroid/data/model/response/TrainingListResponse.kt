/*
 * Wraps the list of training items read from the JSON "data" field, extending BaseResponse.
 */
package com.prinera.talenttorrentandroid.data.model.response

import com.google.gson.annotations.SerializedName
import com.prinera.talenttorrentandroid.data.model.BaseResponse

data class TrainingListResponse(@SerializedName("data")val trainingList:List<TrainingItem>): BaseResponse()
