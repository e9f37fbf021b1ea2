/*
 * Declares the backend endpoints for Retrofit, which builds each HTTP request from the
 * annotations, with paths relative to the base URL the Retrofit instance is built with. Every
 * method returns an unexecuted Call, which the caller must execute or enqueue, and which can run
 * only once. @Field values go into an urlencoded body, @Path values into the URL and @Query values
 * into the query string. Only the annotation keys reach the server, never the Kotlin parameter
 * names. Replies are parsed into the declared model, and body() is null when the status code is
 * not a success.
 */
package com.prinera.talenttorrentandroid.api

import com.google.gson.JsonObject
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
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface RestApis {

    /**
     * The user id is written into the path as decimal text, and with no fields the POST goes out
     * with an empty body.
     */
    @POST("connection/status/{userId}")
    fun checkConnectionStatus(
        @Path("userId") userId: Int
    ): Call<ConnectionStatusResponse?>

    @POST("connection/request/{userId}")
    fun sendConnectionRequest(
        @Path("userId") userId: Int
    ): Call<ConnectionStatusResponse?>

    /**
     * Sends the same eight keys as updateEducationInfo, and the reply is a raw Gson JsonObject
     * whose members callers read by name.
     */
    @FormUrlEncoded
    @POST("profile/education/create")
    fun addEducationInfo(
        @Field("institute") institute: String,
        @Field("degree") degree: String,
        @Field("field_of_study") fieldOfStudy: String,
        @Field("start_year") startYear: String,
        @Field("end_year") endYear: String,
        @Field("grade") grade: String,
        @Field("activities") activities: String,
        @Field("description") description: String
    ): Call<JsonObject?>

    /**
     * currentlyWorking goes out under the key "current" as decimal text, so 1 becomes "1", while
     * end_date is sent as given whatever that flag holds.
     */
    @FormUrlEncoded
    @POST("profile/employment/create")
    fun addEmploymentHistory(
        @Field("company_name") company_name: String,
        @Field("job_title") job_title: String,
        @Field("location") location: String,
        @Field("start_date") start_date: String,
        @Field("end_date") end_date: String,
        @Field("current") currentlyWorking: Int,
        @Field("work_type") work_type: String,
        @Field("description") description: String
    ): Call<EmploymentHistoryResponse?>

    /**
     * Retrofit matches parameters by annotation, not by position, so the path UUID can come last.
     * The Double budget is sent through toString, so 150 becomes "150.0".
     */
    @FormUrlEncoded
    @POST("job/apply/{uuid}")
    fun applyJob(
        @Field("budget") budget: Double,
        @Field("message") message: String,
        @Path("uuid") jobUUID: String,
    ): Call<JobItemResponse?>

    /**
     * tags and budget are nullable, and Retrofit leaves a field out of the body entirely when its
     * value is null instead of sending an empty one.
     */
    @FormUrlEncoded
    @POST("job/create")
    fun createJobPost(
        @Field("title") title: String,
        @Field("type") type: String,
        @Field("category_id") category_id: Int,
        @Field("tags") tags: String?,
        @Field("end_date") end_date: String,
        @Field("budget") budget: String?,
        @Field("description") description: String,
        @Field("rate") rate: String,
        @Field("length") length: String
    ): Call<BaseResponse?>

    /**
     * Deletion is a POST with the record id in the path and no form fields.
     */
    @POST("profile/education/delete/{educationId}")
    fun deleteEducationInfo(
        @Path("educationId") educationId: Int
    ): Call<JsonObject?>

    @POST("profile/employment/delete/{historyId}")
    fun deleteEmploymentHistory(
        @Path("historyId") historyId: Int
    ): Call<BaseResponse?>

    @GET("jobs/all/active")
    fun getAllStatusCount(): Call<StatusCountResponse?>

    @GET("countries")
    fun getCountryList(): Call<CountryListResponse?>

    @GET("profile/education/histories")
    fun getEducationHistories(): Call<EducationHistoriesResponse?>

    @GET("profile/employment/histories")
    fun getEmploymentHistories(): Call<EmploymentHistoryListResponse?>

    /**
     * The search text is added as the search query parameter and URL-encoded by Retrofit.
     */
    @GET("experts")
    fun getExpertList(
        @Query("search") search: String,
    ): Call<ExpertProfileResponse?>

    @GET("job/categories")
    fun getJobCategoryList(): Call<JobCategoryResponse?>

    @GET("jobs")
    fun getJobList(
        @Query("search") search: String,
    ): Call<JobListResponse?>

    /**
     * Profile, login, registration, social login, both photo updates and work experience all reply
     * with LoginResponse, so that one model parses each of those replies.
     */
    @GET("profile")
    fun getProfileInfo(): Call<LoginResponse?>

    @GET("trainings")
    fun getTrainingList(
        @Query("search") search: String,
    ): Call<TrainingListResponse?>

    @GET("app/version")
    fun getVersionInfo(): Call<VersionInfoResponse?>

    /**
     * The username is sent under the key "login", not "username".
     */
    @FormUrlEncoded
    @POST("login")
    fun loginUser(
        @Field("login") username: String,
        @Field("password") password: String
    ): Call<LoginResponse?>

    /**
     * Without parameters this method cannot be marked form-encoded, because Retrofit rejects a
     * form-encoded method that has no field, so the POST is sent with an empty body.
     */
    @POST("logout")
    fun logoutUser(
    ): Call<BaseResponse?>

    /**
     * The training id goes into the path, and the other six values go into the form body.
     */
    @FormUrlEncoded
    @POST("trainings/register/{trainingId}")
    fun registerTraining(
        @Path("trainingId") trainingId: Int,
        @Field("date") date: String,
        @Field("payment_method") payment_method: String,
        @Field("participant") participant: String,
        @Field("address") address: String,
        @Field("phone") phone: String,
        @Field("coupon") coupon: String,
    ): Call<TrainingRegistrationResponse?>

    /**
     * user_type goes out under the key "type", and password and its confirmation are two separate
     * fields, both sent as given.
     */
    @FormUrlEncoded
    @POST("registration")
    fun registerUser(
        @Field("first_name") first_name: String,
        @Field("last_name") last_name: String,
        @Field("email") email: String,
        @Field("type") user_type: String,
        @Field("password") password: String,
        @Field("password_confirmation") password_confirmation: String
    ): Call<LoginResponse?>

    @FormUrlEncoded
    @POST("resend/email")
    fun resendVerificationEmail(
        @Field("email") email: String,
    ): Call<BaseResponse?>

    /**
     * verificationCode is sent under the key "token", as verifyEmail does with its code.
     */
    @FormUrlEncoded
    @POST("reset/password")
    fun resetPassword(
        @Field("email") email: String,
        @Field("token") verificationCode: String,
        @Field("password") password: String,
        @Field("password_confirmation") password_confirmation: String
    ): Call<BaseResponse?>

    @FormUrlEncoded
    @POST("send/reset/password/email")
    fun sendResetPasswordEmail(
        @Field("email") email: String,
    ): Call<BaseResponse?>

    @FormUrlEncoded
    @POST("social/login")
    fun socialLogin(
        @Field("first_name") first_name: String,
        @Field("last_name") last_name: String,
        @Field("email") email: String,
        @Field("provider") provider: String,
        @Field("provider_id") provider_id: String
    ): Call<LoginResponse?>

    @FormUrlEncoded
    @POST("update/company")
    fun updateCompanyInfo(
        @Field("company_name") company_name: String,
        @Field("company_registration_number") company_registration_number: String,
        @Field("business_type") business_type: String,
        @Field("company_size") company_size: String
    ): Call<BaseResponse?>

    @Multipart
    @POST("update/cover")
    fun updateCoverPhoto(
        @Part coverPhoto: MultipartBody.Part?,
    ): Call<LoginResponse?>

    /**
     * Uses the same keys as addEducationInfo, with the id in the path choosing which entry
     * changes.
     */
    @FormUrlEncoded
    @POST("profile/education/update/{educationId}")
    fun updateEducationInfo(
        @Path("educationId") educationId: Int,
        @Field("institute") institute: String,
        @Field("degree") degree: String,
        @Field("field_of_study") fieldOfStudy: String,
        @Field("start_year") startYear: String,
        @Field("end_year") endYear: String,
        @Field("grade") grade: String,
        @Field("activities") activities: String,
        @Field("description") description: String
    ): Call<JsonObject?>

    /**
     * Mirrors addEmploymentHistory with the record id in the path, and "current" is again sent as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("profile/employment/update/{historyId}")
    fun updateEmploymentHistory(
        @Path("historyId") historyId: Int,
        @Field("company_name") company_name: String,
        @Field("job_title") job_title: String,
        @Field("location") location: String,
        @Field("start_date") start_date: String,
        @Field("end_date") end_date: String,
        @Field("current") currentlyWorking: Int,
        @Field("work_type") work_type: String,
        @Field("description") description: String
    ): Call<EmploymentHistoryResponse?>

    @FormUrlEncoded
    @POST("update/password")
    fun updatePassword(
        @Field("old_password") old_password: String,
        @Field("password") password: String,
        @Field("password_confirmation") password_confirmation: String
    ): Call<JsonObject?>

    /**
     * applicationId picks the record in the path, and payment_status is the only form field.
     */
    @FormUrlEncoded
    @POST("update/payment/status/{applicationId}")
    fun updatePaymentStatus(
        @Path("applicationId") applicationId: Int,
        @Field("payment_status") payment_status: String,
    ): Call<JsonObject?>

    @Multipart
    @POST("update/avatar")
    fun updateProfilePicture(
        @Part profilePicture: MultipartBody.Part?,
    ): Call<LoginResponse?>

    @FormUrlEncoded
    @POST("update")
    fun updateUserInfo(
        @Field("first_name") first_name: String,
        @Field("last_name") last_name: String,
        @Field("phone") phone: String,
        @Field("country") country: String,
        @Field("location") location: String
    ): Call<JsonObject?>

    @FormUrlEncoded
    @POST("update/username")
    fun updateUsername(
        @Field("username") username: String,
    ): Call<JsonObject?>

    @FormUrlEncoded
    @POST("update/work/experience")
    fun updateWorkExperience(
        @Field("qualification") qualification: String,
        @Field("experience") experience: String,
        @Field("skills") skills: String,
        @Field("cover_letter") cover_letter: String,
        @Field("business_number") business_number: String
    ): Call<LoginResponse?>

    /**
     * trainingId is sent as decimal text under "training", next to the coupon code.
     */
    @FormUrlEncoded
    @POST("validate/coupon")
    fun validateCoupon(
        @Field("coupon") coupon: String,
        @Field("training") trainingId: Int,
    ): Call<CouponDiscountResponse?>

    @FormUrlEncoded
    @POST("verify/email")
    fun verifyEmail(
        @Field("token") code: String,
    ): Call<BaseResponse?>

}
