package com.torvevo.show4me.profile.client.general.about

import androidx.lifecycle.MutableLiveData
import app.strings.StringProvider
import app.userdata.UserService
import com.torvevo.show4me.common.client.BaseViewModel
import follow.ArtistFollowModel

/**
 * The artist clubs a profile belongs to, shown on its "about" tab and loaded page by page.
 */
class ProfileAboutViewModel(
    @JvmField val repository: UserService,
    stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    // Offset of the next page; null when there is none.
    @JvmField var totalClubs: Int? = null
    @JvmField var clubs: List<ArtistFollowModel> = emptyList()
    @JvmField val clubsLiveData = MutableLiveData<List<ArtistFollowModel>>()

    /**
     * Loads the page at offset (null for the first one) and appends it to clubs.
     */
    fun loadValneNix(userId: Int, offset: Int?) {
        performComplexRequest(
            request = { repository.getUserClubs(userId, offset) },
            success = { page ->
                clubs = if (offset == null) page.list else clubs + page.list
                totalClubs = page.nextOffset
                clubsLiveData.postValue(clubs)
            },
            error = { postError(it) }
        )
    }
}
