/*
 * A view model for editing a profile: it holds each form field as LiveData, offers location search
 * and genre suggestions while the user types, uploads an avatar and saves the profile through the
 * user repository. Location search is a blocking call that returns its list. Genre suggestions
 * flow from searchQuery through a debounced flow into suggestionItems. requestUpdateProfile
 * compares each form value with the cached user and sends only the changed ones. A successful save
 * clears the form and the avatar. A failed save turns the error code into a message in
 * errorMessage.
 */
package com.torvevo.show4me.profile.client.general.edit

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.catalog.Gender
import app.catalog.Genre
import app.catalog.Location
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.BaseViewModel
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import app.livedata.SingleObserverLiveData
import app.model.logMessage
import app.model.logWarning
import app.alralio.ParcelableHolder
import app.feed3.DataResponse
import app.feed3.ErrorData
import app.feed3.Response
import app.feed3.ErrorResponse
import app.feed3.Message2 as Message
import app.feed3.NamedEntity
import app.profile3.Avatar
import app.profile3.NewProfileData
import repository.ProfileEditRepository
import api.response.ErrorDataResponse
import app.strings.StringProvider
import app.userdata.UserService as UserRepository
import app.ui.util.DateFormatter
import profile.edit.listeners.ProfileEditLoadGenderSuggestions
import profile.edit.listeners.ProfileEditUploadAvatar
import profile.edit.listeners.ProfileEditUploadErrorHandler
import profile.edit.listeners.ProfileEditUploadResultHandler

/**
 * The form LiveData are public fields so that two-way bound views can write into them directly.
 * Both repositories and the string provider are supplied by the caller.
 */
class ProfileEditViewModel(
    val repository: UserRepository,
    @JvmField val rdsRepository: ProfileEditRepository,
    private val stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    @JvmField var isUpdating = false
    /**
     * This class only ever clears the flag, after a successful save.
     */
    @JvmField var hasUnsavedChanges = false

    @JvmField val firstName = MutableLiveData<String>()
    @JvmField val lastName = MutableLiveData<String>()
    @JvmField val email = MutableLiveData<String>()
    @JvmField val heightId = MutableLiveData<Int>()
    @JvmField val isPrivate = MutableLiveData<Boolean>()
    @JvmField val incomeId = MutableLiveData<Int>()
    @JvmField val educationId = MutableLiveData<Int>()
    @JvmField val nationality = MutableLiveData<String>()
    @JvmField val occupation = MutableLiveData<String>()
    @JvmField val interestIds = MutableLiveData<List<Int>>()
    @JvmField val userId = MutableLiveData<Long>()
    @JvmField var avatarUri = MutableLiveData<Uri>()
    @JvmField val optionsList = SingleObserverLiveData<List<Gender>>()
    @JvmField val saveSuccess = SingleObserverLiveData<Boolean>()
    @JvmField val selectedRegion = MutableLiveData<Avatar?>()
    /**
     * userId is read as epoch milliseconds and shown in the default locale's date format. A null
     * value maps to null text.
     */
    val userIdText: LiveData<String?> = userId.map { millis ->
        millis?.let { DateFormat.getDateInstance().format(Date(it)) }
    }
    /**
     * The same milliseconds turned into a Calendar in the default time zone, so the view always
     * sees the same instant as userIdText.
     */
    val birthDate: LiveData<Calendar?> = userId.map { millis ->
        millis?.let { Calendar.getInstance().apply { timeInMillis = it } }
    }
    @JvmField val validationErrors = MutableLiveData<List<ErrorDataResponse>>()

    fun searchLocations(query: String): List<Location> {
        // Queries shorter than two characters never reach the repository. For example, "a" returns
        // an empty list at once.
        if (query.isEmpty() || query.length < 2) return emptyList()
        // At most 30 locations are asked for per query.
        val response = rdsRepository.searchLocations(query, 30)
        return when (response) {
            is DataResponse -> {
                // Loading is cleared on both outcomes so the indicator never stays on after a
                // search. Posted, as the search runs on the suggestion filter's worker thread.
                loading.postValue(false)
                response.data
            }
            is ErrorResponse -> {
                loading.postValue(false)
                logMessage(response.error.devMessage)
                postError(response.error)
                emptyList()
            }
        }
    }

    // Latest search text; the suggestions below are debounced on it
    val searchQuery: BroadcastChannel<String> = BroadcastChannel(Channel.CONFLATED)
    /**
     * debounce(500) lets text through only after it has stayed unchanged for half a second.
     * mapLatest then cancels a search still running when newer text arrives, so typing "roc" then
     * "rock" quickly issues one request.
     */
    private val suggestions: Flow<List<NamedEntity>> = searchQuery
        .asFlow()
        .debounce(500)
        .mapLatest {
            // Any exception from the search is logged as a warning and becomes an empty suggestion
            // list, so the flow keeps running.
            runCatching {
                // The repository call runs on the IO dispatcher, which keeps blocking network work
                // off the collector's thread.
                withContext(Dispatchers.IO) {
                    val genres: List<Genre> = when (val response = rdsRepository.searchGenres(it, null, null, null)) {
                        is DataResponse -> {
                            loading.postValue(false)
                            response.data
                        }
                        is ErrorResponse -> {
                            loading.postValue(false)
                            this@ProfileEditViewModel.logMessage(response.error.devMessage)
                            postError(response.error)
                            emptyList()
                        }
                    }
                    // Only the id and name of each genre are kept for the suggestion adapter.
                    genres.map { genre -> NamedEntity(genre.id, genre.name) }
                }
            }.getOrElse {
                "PREFERENCES_REQUEST_ERROR".logWarning("Can't load suggestions")
                emptyList()
            }
        }

    /**
     * asLiveData collects the suggestion flow only while suggestionItems has an active observer.
     */
    val suggestionItems: LiveData<List<NamedEntity>> = suggestions.asLiveData()

    /**
     * Clears every text and id field back to null. avatarUri and selectedRegion are not touched
     * here; the save's success path clears avatarUri itself.
     */
    fun resetForm() {
        userId.value = null
        incomeId.value = null
        educationId.value = null
        firstName.value = null
        lastName.value = null
        email.value = null
        heightId.value = null
        isPrivate.value = null
        nationality.value = null
        occupation.value = null
        interestIds.value = null
    }

    init {
        // Posting null gives observers of selectedRegion an initial value instead of none.
        selectedRegion.postValue(null)
    }

    /** Loads the gender choices of the form into optionsList. */
    @Suppress("UNCHECKED_CAST")
    fun loadGenderSuggestions() {
        // The listener object is cast to a suspend function so performComplexRequest can run it.
        // The result is delivered into optionsList, which feeds a single observer.
        performComplexRequest(requestResult = optionsList,
            request = ProfileEditLoadGenderSuggestions(this, null) as suspend () -> Response<List<Gender>>)
    }

    /** Uploads the picked avatar file; once stored, the profile is saved with the new avatar. */
    @Suppress("UNCHECKED_CAST")
    fun uploadAvatar(path: String) {
        // Result handler that runs once the upload returns its holder.
        val uploaded = ProfileEditUploadResultHandler(this, null) as suspend (ParcelableHolder) -> Unit
        // The success callback switches to the main thread before calling the handler, because the
        // handler may touch LiveData values and views.
        performComplexRequest(
            request = ProfileEditUploadAvatar(this, path, null) as suspend () -> Response<ParcelableHolder>,
            success = { withContext(Dispatchers.Main) { uploaded(it) } },
            error = ProfileEditUploadErrorHandler(this, null) as suspend (ErrorData) -> Unit)
    }

    /**
     * Each form value is sent only when it differs from the matching value of the cached user;
     * otherwise null is sent. For example, if firstName is "Ann" and the cache holds "Ann", null
     * is sent; "Anna" is sent as is. The birth date is converted from milliseconds to seconds
     * before the comparison. On success, an info message is shown, saveSuccess becomes true, the
     * avatar is cleared and the form is reset.
     */
    fun requestUpdateProfile() {
        performComplexRequest(
            request = {
                val currentData = repository.getCachedUser()
                val newBirthDate = DateFormatter.INSTANCE.msToSeconds(userId.value)
                repository.updateProfile(
                    // Positional, in the Java constructor's order; email, middleName, password and
                    // termsPrivacy are not sent (null), and mask 0 keeps every other argument.
                    NewProfileData(
                        selectedRegion.value,
                        newBirthDate
                            .takeIf { it != currentData?.profile?.birthday },
                        nationality.value
                            .takeIf { it != currentData?.profile?.contacts },
                        educationId.value
                            .takeIf { it != currentData?.profile?.location?.city?.id },
                        null,
                        firstName.value
                            .takeIf { it != currentData?.firstName },
                        lastName.value
                            .takeIf { it != currentData?.lastName },
                        incomeId.value
                            .takeIf { it != currentData?.profile?.gender?.id },
                        isPrivate.value
                            .takeIf { it != currentData?.profile?.hideBirthday },
                        null,
                        null,
                        interestIds.value?.toMutableList()?.toList(),
                        heightId.value
                            .takeIf { it != currentData?.profile?.from?.city?.id },
                        null,
                        occupation.value
                            .takeIf { it != currentData?.profile?.website },
                        email.value
                            .takeIf { it != currentData?.profile?.about },
                        0
                    )
                )
            },
            success = { _ ->
                errorMessage.value = Message(
                    stringProvider.getStringValue(R.string.profile_changes_saved),
                    Message.MessageType.INFO
                )
                saveSuccess.value = true
                avatarUri.value = null
                hasUnsavedChanges = false
                resetForm()
            },
            error = {
                val message = when (it?.code) {
                    // For code 1030, the field errors are published to validationErrors and the
                    // first non-empty error message replaces the generic validation text.
                    1030 -> {
                        validationErrors.value = it?.errors
                        var errorText: String? = stringProvider.getStringValue(R.string.validation_error)
                        // Walked in reverse so the first non-empty message of the list wins
                        it?.errors?.asReversed()?.forEach { error ->
                            if (!error?.message.isNullOrEmpty()) {
                                errorText = error?.message
                            }
                        }
                        // Falls back to the common error message when neither the string resource
                        // nor any field error supplies text.
                        errorText ?: stringProvider.getCommonErrorMessage()
                    }
                    1025 -> {
                        // Code 1025 is shown with the no-internet message.
                        stringProvider.getNoInternetMessage()
                    }
                    else -> {
                        // Any other code, or a null error, gets the common error message. In every
                        // error case saveSuccess is then set to false.
                        stringProvider.getCommonErrorMessage()
                    }
                }

                errorMessage.value = Message(message, Message.MessageType.ERROR)
                saveSuccess.value = false
            }
        )
    }
}
