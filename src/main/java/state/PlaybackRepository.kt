package state

import app.feed3.DataResponse
import app.feed3.ResourceRepository
import app.member.ResponseMessageMapper
import app.member.TranslationApi
import app.member.executeRequest
import app.member.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Keeps the remote UI translations of the app language: loads them when the app starts and again
 * on every language change. The full set is fetched only when its md5 differs from the one of the
 * set saved last.
 */
class PlaybackRepository @JvmOverloads constructor(
    private val repository: ResourceRepository,
    private val language: ProfileState,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
) {

    init {
        scope.launch {
            loadTranslations(language.title)
            language.nameFlow.collect { loadTranslations(it) }
        }
    }

    private fun loadTranslations(lang: String) {
        val remote = repository.remoteStorage
        val api = remote.translationApi.value as TranslationApi
        val hash = (api.fetchTranslations(lang).executeRequest().map(ResponseMessageMapper(remote)) as? DataResponse)
            ?.data as? String ?: return
        val prefs = repository.localStorage.keyValueStorage
        if (hash.isNotEmpty() && hash == prefs.getStringOrDefault(HASH_KEY, "")) return
        val strings = (api.fetchTranslationsMap(lang).executeRequest() as? DataResponse)?.data?.data ?: return
        repository.saveStringResources(strings)
        prefs.putString(HASH_KEY, hash)
    }

    private companion object {
        const val HASH_KEY = "stringResourcesHash"
    }
}
