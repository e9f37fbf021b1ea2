/*
 * Wraps the injected RestApis so callers depend on one repository class rather than on the API
 * interface directly. Every method forwards its arguments, unchanged and in the same order, to the
 * matching RestApis method and hands back the resulting Retrofit Call. No request is made here:
 * the caller decides whether to run it with execute() or enqueue(). A Call can be run only once,
 * so a retry needs clone() or a fresh call to the repository method. The class keeps no state
 * beyond the injected reference, so calls may be built in any number and any order.
 */
package com.prinera.talenttorrentandroid.data.repository

import com.google.gson.JsonObject
import com.prinera.talenttorrentandroid.api.RestApis
import com.prinera.talenttorrentandroid.data.model.BaseResponse
import com.prinera.talenttorrentandroid.data.model.response.ConnectionStatusResponse
import com.prinera.talenttorrentandroid.data.model.response.CountryListResponse
import com.prinera.talenttorrentandroid.data.model.response.CouponDiscountResponse
import com.prinera.talenttorrentandroid.data.model.response.EducationHistoriesResponse
import com.prinera.talenttorrentandroid.data.model.response.EmploymentHistoryListResponse
import com.prinera.talenttorrentandroid.data.model.response.EmploymentHistoryResponse
import com.prinera.talenttorrentandroid.data.model.response.ExpertProfileResponse
import com.prinera.talenttorrentandroid.data.model.response.JobCategoryResponse
import com.prinera.talenttorrentandroid.data.model.response.JobItemResponse
import com.prinera.talenttorrentandroid.data.model.response.JobListResponse
import com.prinera.talenttorrentandroid.data.model.response.LoginResponse
import com.prinera.talenttorrentandroid.data.model.response.StatusCountResponse
import com.prinera.talenttorrentandroid.data.model.response.TrainingListResponse
import com.prinera.talenttorrentandroid.data.model.response.TrainingRegistrationResponse
import com.prinera.talenttorrentandroid.data.model.response.VersionInfoResponse
import javax.inject.Inject
import okhttp3.MultipartBody
import retrofit2.Call

class RemoteRepository @Inject constructor(private val restApis: RestApis) {
    /**
     * Login, social login and registration all yield a Call typed to LoginResponse, so one
     * response handler can serve all three. Nothing here checks the values, and empty strings are
     * passed on as given.
     */
    fun loginUser(
        username: String,
        password: String
    ): Call<LoginResponse?> {
        return restApis.loginUser(username, password)
    }

    fun socialLogin(
        first_name: String,
        last_name: String,
        email: String,
        provider: String,
        provider_id: String
    ): Call<LoginResponse?> {
        // Arguments go by position, and all five are Strings, so swapping two here would still
        // compile but send the wrong values.
        return restApis.socialLogin(first_name, last_name, email, provider, provider_id)
    }

    fun logoutUser(): Call<BaseResponse?> {
        return restApis.logoutUser()
    }

    fun registerUser(
        first_name: String,
        last_name: String,
        email: String,
        user_type: String,
        password: String,
        password_confirmation: String
    ): Call<LoginResponse?> {
        // Both password and password_confirmation are forwarded, and this layer does not compare
        // them.
        return restApis.registerUser(first_name, last_name, email, user_type, password, password_confirmation)
    }

    fun verifyEmail(code: String): Call<BaseResponse?> {
        return restApis.verifyEmail(code)
    }

    fun resendVerificationEmail(email: String): Call<BaseResponse?> {
        return restApis.resendVerificationEmail(email)
    }

    fun sendResetPasswordEmail(email: String): Call<BaseResponse?> {
        return restApis.sendResetPasswordEmail(email)
    }

    fun resetPassword(
        email: String,
        verificationCode: String,
        password: String,
        password_confirmation: String
    ): Call<BaseResponse?> {
        // verificationCode goes second, between email and the new password pair, matching the
        // order of the RestApis method.
        return restApis.resetPassword(email, verificationCode, password, password_confirmation)
    }

    /**
     * The search string is forwarded as given for the expert, job and training lists; what an
     * empty search means is left to RestApis.
     */
    fun getExpertList(search: String): Call<ExpertProfileResponse?> {
        return restApis.getExpertList(search)
    }

    fun getJobList(search: String): Call<JobListResponse?> {
        return restApis.getJobList(search)
    }

    fun getTrainingList(search: String): Call<TrainingListResponse?> {
        return restApis.getTrainingList(search)
    }

    fun getProfileInfo(): Call<LoginResponse?> {
        return restApis.getProfileInfo()
    }

    /**
     * Profile edits such as this one and updateUserInfo are typed to a raw Gson JsonObject instead
     * of a model class, so callers must read fields by key.
     */
    fun updateUsername(username: String): Call<JsonObject?> {
        return restApis.updateUsername(username)
    }

    fun updateUserInfo(
        first_name: String,
        last_name: String,
        phone: String,
        country: String,
        location: String
    ): Call<JsonObject?> {
        return restApis.updateUserInfo(first_name, last_name, phone, country, location)
    }

    /**
     * The picture arrives already packed as a multipart part, so building it (file, media type,
     * form name) is the caller's job. The cover photo below works the same way.
     */
    fun updateProfilePicture(profilePicture: MultipartBody.Part): Call<LoginResponse?> {
        return restApis.updateProfilePicture(profilePicture)
    }

    fun updateCoverPhoto(coverPhoto: MultipartBody.Part): Call<LoginResponse?> {
        return restApis.updateCoverPhoto(coverPhoto)
    }

    fun updateWorkExperience(
        qualification: String,
        experience: String,
        skills: String,
        cover_letter: String,
        business_number: String
    ): Call<LoginResponse?> {
        return restApis.updateWorkExperience(
            qualification,
            experience,
            skills,
            cover_letter,
            business_number
        )
    }

    /**
     * The repository method name is singular, but it forwards to getEducationHistories.
     */
    fun getEducationHistory(): Call<EducationHistoriesResponse?> {
        return restApis.getEducationHistories()
    }

    fun addEducationInfo(
        institute: String,
        degree: String,
        fieldOfStudy: String,
        startYear: String,
        endYear: String,
        grade: String,
        activities: String,
        description: String
    ): Call<JsonObject?> {
        return restApis.addEducationInfo(
            institute,
            degree,
            fieldOfStudy,
            startYear,
            endYear,
            grade,
            activities,
            description
        )
    }

    /**
     * Takes the same eight fields as addEducationInfo, preceded by educationId, which selects the
     * record to change; the years are Strings, not numbers.
     */
    fun updateEducationInfo(
        educationId: Int,
        institute: String,
        degree: String,
        fieldOfStudy: String,
        startYear: String,
        endYear: String,
        grade: String,
        activities: String,
        description: String
    ): Call<JsonObject?> {
        return restApis.updateEducationInfo(
            educationId,
            institute,
            degree,
            fieldOfStudy,
            startYear,
            endYear,
            grade,
            activities,
            description
        )
    }

    fun deleteEducationInfo(educationId: Int): Call<JsonObject?> {
        return restApis.deleteEducationInfo(educationId)
    }

    fun updatePassword(
        old_password: String,
        password: String,
        password_confirmation: String
    ): Call<JsonObject?> {
        return restApis.updatePassword(old_password, password, password_confirmation)
    }

    /**
     * Sending a request and checking status both take the other user's id and share
     * ConnectionStatusResponse, so the same handler can read either reply.
     */
    fun sendConnectionRequest(userId: Int): Call<ConnectionStatusResponse?> {
        return restApis.sendConnectionRequest(userId)
    }

    fun checkConnectionStatus(userId: Int): Call<ConnectionStatusResponse?> {
        return restApis.checkConnectionStatus(userId)
    }

    fun getAllStatusCount(): Call<StatusCountResponse?> {
        return restApis.getAllStatusCount()
    }

    fun getCountryList(): Call<CountryListResponse?> {
        return restApis.getCountryList()
    }

    /**
     * budget is a Double here, while createJobPost below takes its budget as a String; the job is
     * picked by a UUID string rather than an Int id.
     */
    fun applyJob(
        budget: Double,
        message: String,
        jobUUID: String
    ): Call<JobItemResponse?> {
        return restApis.applyJob(budget, message, jobUUID)
    }

    /**
     * Coupon checking and training registration both take trainingId. registerTraining also
     * carries the coupon string, so a caller may validate it first, though nothing here enforces
     * that order.
     */
    fun validateCoupon(
        coupon: String,
        trainingId: Int
    ): Call<CouponDiscountResponse?> {
        return restApis.validateCoupon(coupon, trainingId)
    }

    fun registerTraining(
        trainingId: Int, date: String, payment_method: String,
        participant: String, address: String, phone: String, coupon: String
    ): Call<TrainingRegistrationResponse?> {
        return restApis.registerTraining(
            trainingId,
            date,
            payment_method,
            participant,
            address,
            phone,
            coupon
        )
    }

    fun updatePaymentStatus(
        applicationId: Int,
        payment_status: String
    ): Call<JsonObject?> {
        return restApis.updatePaymentStatus(applicationId, payment_status)
    }

    fun getEmploymentHistories(): Call<EmploymentHistoryListResponse?> {
        return restApis.getEmploymentHistories()
    }

    /**
     * currently_working is taken as an Int rather than a Boolean. end_date is a required String
     * either way, so callers must supply some value even when that flag is set.
     */
    fun addEmploymentHistory(
        company_name: String,
        job_title: String,
        location: String,
        start_date: String,
        end_date: String,
        currently_working: Int,
        work_type: String,
        description: String
    ): Call<EmploymentHistoryResponse?> {
        return restApis.addEmploymentHistory(
            company_name,
            job_title,
            location,
            start_date,
            end_date,
            currently_working,
            work_type,
            description
        )
    }

    /**
     * historyId selects the entry to change; the other eight parameters mirror
     * addEmploymentHistory in the same order.
     */
    fun updateEmploymentHistory(
        historyId: Int,
        company_name: String,
        job_title: String,
        location: String,
        start_date: String,
        end_date: String,
        currently_working: Int,
        work_type: String,
        description: String
    ): Call<EmploymentHistoryResponse?> {
        return restApis.updateEmploymentHistory(
            historyId,
            company_name,
            job_title,
            location,
            start_date,
            end_date,
            currently_working,
            work_type,
            description
        )
    }

    /**
     * Deleting an employment entry returns BaseResponse, whereas deleteEducationInfo returns a raw
     * JsonObject.
     */
    fun deleteEmploymentHistory(historyId: Int): Call<BaseResponse?> {
        return restApis.deleteEmploymentHistory(historyId)
    }

    fun updateCompanyInfo(
        company_name: String,
        company_registration_number: String,
        business_type: String,
        company_size: String
    ): Call<BaseResponse?> {
        return restApis.updateCompanyInfo(company_name, company_registration_number, business_type, company_size)
    }

    fun getJobCategoryList(): Call<JobCategoryResponse?> {
        return restApis.getJobCategoryList()
    }

    /**
     * category_id is the only Int. budget, rate and length travel as Strings, and tags as a single
     * String, so any formatting or joining is done by the caller.
     */
    fun createJobPost(
        title: String,
        type: String,
        category_id: Int,
        tags: String,
        end_date: String,
        budget: String,
        description: String,
        rate: String,
        length: String
    ): Call<BaseResponse?> {
        return restApis.createJobPost(
            title,
            type,
            category_id,
            tags,
            end_date,
            budget,
            description,
            rate,
            length
        )
    }

    fun getVersionInfo(): Call<VersionInfoResponse?> {
        return restApis.getVersionInfo()
    }
}
