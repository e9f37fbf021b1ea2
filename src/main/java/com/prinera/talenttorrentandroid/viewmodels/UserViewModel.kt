/*
 * Exposes the signed-in user's profile, connection, education, employment and company operations
 * to the UI. It wraps each RemoteRepository call in callApi and turns the outcome into a
 * NetworkResult placed on a MutableLiveData. Each method passes callApi a success lambda, an error
 * lambda that receives a message, and usually a third lambda that publishes a fixed "No Internet
 * Connection" error. Reads land in their own LiveData, while most writes share dataUpdateResponse,
 * so a screen must observe the right field before calling. Every lambda assigns LiveData.value,
 * which the lifecycle library allows only on the main thread, so callApi must invoke these
 * callbacks there.
 */
package com.prinera.talenttorrentandroid.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinera.talenttorrentandroid.data.model.response.CountryItem
import com.prinera.talenttorrentandroid.data.model.response.EducationItem
import com.prinera.talenttorrentandroid.data.model.response.EmploymentHistory
import com.prinera.talenttorrentandroid.data.model.response.LoginResponse
import com.prinera.talenttorrentandroid.data.model.response.StatusCountResponse
import com.prinera.talenttorrentandroid.data.repository.RemoteRepository
import com.prinera.talenttorrentandroid.utils.NetworkResult
import com.prinera.talenttorrentandroid.utils.callApi
import okhttp3.MultipartBody
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this with the injected repository; as a ViewModel it outlives configuration changes,
 * so each LiveData keeps its last value for a re-created screen.
 */
@HiltViewModel
class UserViewModel @Inject constructor(private val repository: RemoteRepository): ViewModel() {

    /**
     * Shared by getProfileInfo, updateProfilePicture and updateCoverPhoto, since all three get a
     * LoginResponse; an observer cannot tell which call produced the latest value, and the last to
     * finish wins.
     */
    var profileResponseLiveData: MutableLiveData<NetworkResult<LoginResponse>> = MutableLiveData()

    /**
     * Only updateUsername writes here, so username results stay apart from the other update
     * messages in dataUpdateResponse.
     */
    var usernameUpdateResponse: MutableLiveData<NetworkResult<String>> = MutableLiveData()

    /**
     * Holds the bare country list taken out of the response, not the response itself.
     */
    var countryListLiveData: MutableLiveData<NetworkResult<List<CountryItem>>> = MutableLiveData()
    /**
     * Unlike the list fields, this holds the whole StatusCountResponse, so observers can read
     * every count it carries.
     */
    var statusCountLiveData: MutableLiveData<NetworkResult<StatusCountResponse>> = MutableLiveData()

    /**
     * Filled only by getEducationHistories; the add, update and delete education methods report
     * through dataUpdateResponse, so a screen must call getEducationHistories again to see a
     * changed list.
     */
    var educationHistoriesLiveData: MutableLiveData<NetworkResult<List<EducationItem>>> = MutableLiveData()
    /**
     * Same split as the education list: the employment write methods never touch this field.
     */
    var employmentHistoriesLiveData: MutableLiveData<NetworkResult<List<EmploymentHistory>>> = MutableLiveData()

    /**
     * Unlike the other methods, only two lambdas are passed here, so this method sets no "No
     * Internet Connection" value of its own.
     */
    fun getProfileInfo() {
        repository.getProfileInfo().callApi({
            // A delivered body can still report failure through its success flag; the server's
            // message then becomes the error text, so observers get one Error path for both
            // transport and server-side failures.
            if (it.success) {
                profileResponseLiveData.value = NetworkResult.Success(it)
            } else {
                profileResponseLiveData.value = NetworkResult.Error(it.message)
            }
        }, {
            // Here it is the error text supplied by callApi, passed through unchanged.
            profileResponseLiveData.value = NetworkResult.Error(it)
        })
    }

    /**
     * The success lambda ignores the body, so any response callApi hands to the first lambda shows
     * as a success with a fixed message; the new username is not echoed back.
     */
    fun updateUsername(username: String) {
        repository.updateUsername(username).callApi({
                usernameUpdateResponse.value = NetworkResult.Success("Username successfully updated")
        }, {
            usernameUpdateResponse.value = NetworkResult.Error(it)
        }, {
            usernameUpdateResponse.value = NetworkResult.Error("No Internet Connection")
        })
    }

    /**
     * Observers receive a List<CountryItem> and never see the rest of the body.
     */
    fun getCountryList() {
        repository.getCountryList().callApi({
            countryListLiveData.value = NetworkResult.Success(it.countryList)
        }, {
            countryListLiveData.value = NetworkResult.Error(it)
        }, {
            countryListLiveData.value = NetworkResult.Error("No Internet Connection")
        })
    }

    /**
     * Arguments go to the repository in the same order, so swapping two String arguments at a call
     * site compiles but sends the wrong fields. The error lambda discards callApi's message and
     * publishes a fixed one.
     */
    fun updateUserInfo(first_name: String, last_name: String, phone: String, country: String, location: String) {
        repository.updateUserInfo(first_name, last_name, phone, country, location)
            .callApi({
                dataUpdateResponse.value = NetworkResult.Success("Profile successfully updated")
            }, {
                dataUpdateResponse.value = NetworkResult.Error("Failed to update profile info")
            }, {
                dataUpdateResponse.value = NetworkResult.Error("No Internet Connection")
            })
    }

    /**
     * Same shape as updateUserInfo and posts to the same dataUpdateResponse, so running both at
     * once leaves only the later result visible.
     */
    fun updateWorkExperience(qualification: String, experience: String, skills: String, cover_letter: String, business_number: String) {
        repository.updateWorkExperience(qualification, experience, skills, cover_letter, business_number)
            .callApi({
                dataUpdateResponse.value = NetworkResult.Success("Work experience successfully updated")
            }, {
                dataUpdateResponse.value = NetworkResult.Error("Failed to update work experience")
            }, {
                dataUpdateResponse.value = NetworkResult.Error("No Internet Connection")
            })
    }

    /**
     * This method does not compare password with password_confirmation before sending; all three
     * values are forwarded as given.
     */
    fun updatePassword(old_password: String, password: String, password_confirmation: String) {
        repository.updatePassword(old_password, password, password_confirmation)
            .callApi({
                dataUpdateResponse.value = NetworkResult.Success("Password successfully updated")
            }, {
                dataUpdateResponse.value = NetworkResult.Error("Failed to update password")
            }, {
                dataUpdateResponse.value = NetworkResult.Error("No Internet Connection")
            })
    }

    /**
     * Declared after the methods that use it, which works because Kotlin initializes properties
     * during construction, before any method can run. Many writes and both connection methods
     * publish here, so it holds only the latest outcome: calling deleteEducationInfo and then
     * checkConnectionStatus leaves just the connection result.
     */
    var dataUpdateResponse: MutableLiveData<NetworkResult<String>> = MutableLiveData()

    /**
     * On success publishes the literal "pending" rather than a value from the body, so this field
     * carries either that literal or the server status string from checkConnectionStatus.
     */
    fun sendConnectionRequest(userId: Int) {
        repository.sendConnectionRequest(userId)
            .callApi({
                if (it.success) {
                    dataUpdateResponse.value = NetworkResult.Success("pending")
                } else {
                    dataUpdateResponse.value = NetworkResult.Error("Something went wrong")
                }
            }, {
                dataUpdateResponse.value = NetworkResult.Error("Failed to send connection request")
            }, {
                dataUpdateResponse.value = NetworkResult.Error("No Internet Connection")
            })
    }

    /**
     * The status string from it.connectionStatus becomes the Success value, so observers of
     * dataUpdateResponse must tell status strings apart from the fixed success messages of the
     * write methods.
     */
    fun checkConnectionStatus(userId: Int) {
        repository.checkConnectionStatus(userId)
            .callApi({
                if (it.success) {
                    dataUpdateResponse.value = NetworkResult.Success(it.connectionStatus.status)
                } else {
                    dataUpdateResponse.value = NetworkResult.Error("Something went wrong")
                }
            }, {
                dataUpdateResponse.value = NetworkResult.Error("")
            }, {
                dataUpdateResponse.value = NetworkResult.Error("No Internet Connection")
            })
    }

    /**
     * Posts to profileResponseLiveData rather than dataUpdateResponse because the upload returns a
     * full LoginResponse; the caller must already have built the image as a MultipartBody.Part.
     */
    fun updateProfilePicture(profilePicture: MultipartBody.Part) {
        repository.updateProfilePicture(profilePicture)
            .callApi({
                if (it.success) {
                    profileResponseLiveData.value = NetworkResult.Success(it)
                } else {
                    profileResponseLiveData.value = NetworkResult.Error(it.message)
                }
            }, {
                profileResponseLiveData.value = NetworkResult.Error(it)
            }, {
                profileResponseLiveData.value = NetworkResult.Error("No Internet Connection")
            })
    }

    /**
     * Identical to updateProfilePicture except for the repository call, so both uploads feed the
     * same profile observer.
     */
    fun updateCoverPhoto(coverPhoto: MultipartBody.Part) {
        repository.updateCoverPhoto(coverPhoto)
            .callApi({
                if (it.success) {
                    profileResponseLiveData.value = NetworkResult.Success(it)
                } else {
                    profileResponseLiveData.value = NetworkResult.Error(it.message)
                }
            }, {
                profileResponseLiveData.value = NetworkResult.Error(it)
            }, {
                profileResponseLiveData.value = NetworkResult.Error("No Internet Connection")
            })
    }

    fun getAllStatusCount() {
        repository.getAllStatusCount()
            .callApi({
                if (it.success) {
                    statusCountLiveData.value = NetworkResult.Success(it)
                } else {
                    // The server's own message is not read here; a false flag always becomes this
                    // fixed text.
                    statusCountLiveData.value = NetworkResult.Error("Something went wrong")
                }
            }, {
                statusCountLiveData.value = NetworkResult.Error(it)
            }, {
                statusCountLiveData.value = NetworkResult.Error("No Internet Connection")
            })
    }

    /**
     * The success lambda does not check a success flag, so whatever body reaches it yields
     * Success.
     */
    fun getEducationHistories() {
        // Only the list is forwarded, not the wrapper's other fields.
        repository.getEducationHistory().callApi({
            educationHistoriesLiveData.value = NetworkResult.Success(it.educationList)
        }, {
            educationHistoriesLiveData.value = NetworkResult.Error(it)
        }, {
            educationHistoriesLiveData.value = NetworkResult.Error("No Internet Connection")
        })
    }

    fun addEducationInfo(
        institute: String, degree: String,
        fieldOfStudy: String, startYear: String,
        endYear: String, grade: String,
        activities: String, description: String
    ) {
        // Arguments pass straight through in declaration order; years are Strings, so no range or
        // ordering between startYear and endYear is checked here.
        repository.addEducationInfo(institute, degree, fieldOfStudy, startYear, endYear, grade, activities, description)
            .callApi({
                dataUpdateResponse.value = NetworkResult.Success("Education added successfully")
            }, {
                dataUpdateResponse.value = NetworkResult.Error(it)
            }, {
                dataUpdateResponse.value = NetworkResult.Error("No Internet Connection")
            })
    }

    /**
     * educationId goes first to the repository; the remaining fields follow the same order as
     * addEducationInfo.
     */
    fun updateEducationInfo(
        educationId: Int, institute: String, degree: String,
        fieldOfStudy: String, startYear: String,
        endYear: String, grade: String,
        activities: String, description: String
    ) {
        repository.updateEducationInfo(educationId, institute, degree, fieldOfStudy, startYear, endYear, grade, activities, description)
            .callApi({
                dataUpdateResponse.value = NetworkResult.Success("Education info updated successfully")
            }, {
                dataUpdateResponse.value = NetworkResult.Error(it)
            }, {
                dataUpdateResponse.value = NetworkResult.Error("No Internet Connection")
            })
    }

    /**
     * Success is reported without looking at the body.
     */
    fun deleteEducationInfo(educationId: Int) {
        repository.deleteEducationInfo(educationId)
            .callApi({
                dataUpdateResponse.value = NetworkResult.Success("Education info deleted successfully")
            }, {
                dataUpdateResponse.value = NetworkResult.Error(it)
            }, {
                dataUpdateResponse.value = NetworkResult.Error("No Internet Connection")
            })
    }

    fun getEmploymentHistories() {
        repository.getEmploymentHistories().callApi({
            // Forwards only employmentHistoryList, as getEducationHistories does with its list.
            employmentHistoriesLiveData.value = NetworkResult.Success(it.employmentHistoryList)
        }, {
            employmentHistoriesLiveData.value = NetworkResult.Error(it)
        }, {
            employmentHistoriesLiveData.value = NetworkResult.Error("No Internet Connection")
        })
    }

    /**
     * Unlike the education methods, the employment writes check it.success and turn a false flag
     * into a generic error; currently_working is an Int passed through unchanged.
     */
    fun addEmploymentHistory(
        company_name: String, job_title: String,
        location: String, start_date: String,
        end_date: String, currently_working: Int,
        work_type: String, description: String
    ) {
        repository.addEmploymentHistory(company_name, job_title, location, start_date, end_date, currently_working, work_type, description)
            .callApi({
                if (it.success) {
                    dataUpdateResponse.value = NetworkResult.Success("Employment history added successfully")
                } else {
                    dataUpdateResponse.value = NetworkResult.Error("Something went wrong")
                }
            }, {
                dataUpdateResponse.value = NetworkResult.Error(it)
            }, {
                dataUpdateResponse.value = NetworkResult.Error("No Internet Connection")
            })
    }

    /**
     * Same flag check as addEmploymentHistory; historyId leads the argument list and the other
     * eight values keep the add order.
     */
    fun updateEmploymentHistory(
        historyId: Int, company_name: String, job_title: String,
        location: String, start_date: String,
        end_date: String, currently_working: Int,
    work_type: String, description: String
    ) {
        repository.updateEmploymentHistory(historyId, company_name, job_title, location, start_date, end_date, currently_working, work_type, description)
            .callApi({
                if (it.success) {
                    dataUpdateResponse.value = NetworkResult.Success("Employment history updated successfully")
                } else {
                    dataUpdateResponse.value = NetworkResult.Error("Something went wrong")
                }
            }, {
                dataUpdateResponse.value = NetworkResult.Error(it)
            }, {
                dataUpdateResponse.value = NetworkResult.Error("No Internet Connection")
            })
    }
    /**
     * A false success flag and a callApi error both end as Error, but with different texts: a
     * fixed message versus callApi's own.
     */
    fun deleteEmploymentHistory(historyId: Int) {
        repository.deleteEmploymentHistory(historyId)
            .callApi({
                if (it.success) {
                    dataUpdateResponse.value = NetworkResult.Success("Employment history deleted successfully")
                } else {
                    dataUpdateResponse.value = NetworkResult.Error("Something went wrong")
                }
            }, {
                dataUpdateResponse.value = NetworkResult.Error(it)
            }, {
                dataUpdateResponse.value = NetworkResult.Error("No Internet Connection")
            })
    }

    /**
     * Same flag-checked pattern as the employment methods, publishing to the shared
     * dataUpdateResponse.
     */
    fun updateCompanyInfo(
        company_name: String, company_registration_number: String,
        business_type: String, company_size: String
    ) {
        repository.updateCompanyInfo(company_name, company_registration_number, business_type, company_size)
            .callApi({
                if (it.success) {
                    dataUpdateResponse.value = NetworkResult.Success("Company info updated successfully")
                } else {
                    dataUpdateResponse.value = NetworkResult.Error("Something went wrong")
                }
            }, {
                dataUpdateResponse.value = NetworkResult.Error(it)
            }, {
                dataUpdateResponse.value = NetworkResult.Error("No Internet Connection")
            })
    }
}
