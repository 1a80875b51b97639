/*
 * Implements ProfileEditRepository by passing each call, with its arguments unchanged, to the
 * given ProfileEditDataSource and returning that Response as is; nothing is cached or mapped here.
 */
package repository

import app.catalog.Gender
import app.catalog.Genre
import app.catalog.Location
import app.feed3.Response
import datasource.ProfileEditDataSource

class ProfileEditRepositoryImpl(private val remote: ProfileEditDataSource) : ProfileEditRepository {
    override fun searchLocations(name: String, limit: Int?): Response<List<Location>> =
        remote.searchLocations(name, limit)

    override fun searchGenres(name: String, type: Int?, subtype: Int?, forAudio: Int?): Response<List<Genre>> =
        remote.searchGenres(name, type, subtype, forAudio)

    override fun getGenders(): Response<List<Gender>> = remote.getGenders()
}
