/*
 * Pairs the registered training from "data" with the numeric "application_id" returned for that
 * registration, on top of BaseResponse.
 */
package com.prinera.talenttorrentandroid.data.model.response

import com.google.gson.annotations.SerializedName
import com.prinera.talenttorrentandroid.data.model.BaseResponse

data class TrainingRegistrationResponse(
    @SerializedName("data")val trainingItem: TrainingItem,
    @SerializedName("application_id")val applicationId: Int): BaseResponse()
