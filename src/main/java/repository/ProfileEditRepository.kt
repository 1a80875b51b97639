package repository

import app.catalog.Gender
import app.catalog.Genre
import app.catalog.Location
import app.feed3.Response

/**
 * Location and genre lookups for the profile edit screen.
 */
interface ProfileEditRepository {
    fun searchLocations(name: String, limit: Int?): Response<List<Location>>

    fun searchGenres(name: String, type: Int?, subtype: Int?, forAudio: Int?): Response<List<Genre>>

    fun getGenders(): Response<List<Gender>>
}
