/*
 * Declares the Retrofit content endpoints, each taking its URL at call time, resolved against the
 * client's base URL when relative. Methods tagged with Requires-Authentication get the stored
 * token added by RetrofitClientMainInterceptor, while getConfiguration and sendInteraction go out
 * without it. Every call returns an RxJava Observable except search, which is a suspend function
 * returning the whole Response so callers can check the status code.
 */
package com.dalrotor.core.request

import com.dalrotor.core.data.dao.MapBodyRequest
import com.dalrotor.core.data.entities.BeaconPageModel
import com.dalrotor.core.data.entities.ConfigurationModel
import com.dalrotor.core.data.entities.DayModel
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.data.entities.POIResponseModel
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.data.entities.filters.FilterItem
import com.dalrotor.core.data.entities.settings.SettingsModel
import com.dalrotor.core.data.entities.trail.TrailRouteContainerModel
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface RetrofitInterface {

    //search
    @GET
    @Headers("Requires-Authentication: true")
    suspend fun search(@Url url: String?) : Response<SectionModel>

    //main config
    @GET
    fun getConfiguration(@Url url: String): Observable<ConfigurationModel>

    //detail
    @GET
    @Headers("Requires-Authentication: true")
    fun fetchDetail(@Url url: String): Observable<List<PostModel>>

    /**
     * Parsed through PostModelDeserializer, as are the lists from fetchDetail and
     * calendarLoadMore.
     */
    @GET
    @Headers("Requires-Authentication: true")
    fun fetchSingleDetail(@Url url: String): Observable<PostModel>

    @GET
    @Headers("Requires-Authentication: true")
    fun getSectionList(@Url url: String): Observable<List<SectionModel>>

    @GET
    @Headers("Requires-Authentication: true")
    fun getSection(@Url url: String): Observable<SectionModel>

    /**
     * Retrofit drops a null query value, so passing null ids requests the feed with only
     * categories plus the URL's own query.
     */
    @GET
    @Headers("Requires-Authentication: true")
    fun getFeed(
        @Url url: String,
        @Query("categories") categories: String,
        @Query("postids") ids: String?
        ): Observable<SectionModel>

    @GET
    @Headers("Requires-Authentication: true")
    fun loadMoreSection(@Url url: String, @Query("postids") ids: String?): Observable<SectionModel>

    @GET
    @Headers("Requires-Authentication: true")
    fun getFilters(@Url url: String): Observable<List<FilterItem>>

    //settings
    @GET
    @Headers("Requires-Authentication: true")
    fun getSettings(@Url url: String): Observable<SettingsModel>

    //menu
    @GET
    @Headers("Requires-Authentication: true")
    fun getMenu(@Url url: String): Observable<List<MenuModel>>

    //calendar
    @GET
    @Headers("Requires-Authentication: true")
    fun calendarYearDates(@Url url: String, @Query("year") year: Int): Observable<List<DayModel>>

    /**
     * A null date omits the parameter entirely rather than sending an empty one.
     */
    @GET
    @Headers("Requires-Authentication: true")
    fun beacons(@Url url: String, @Query("date") date: String?): Observable<BeaconPageModel>

    @GET
    @Headers("Requires-Authentication: true")
    fun activeBeaconsIds(@Url url: String) : Observable<List<String>>

    /**
     * Paging values are passed as strings, so callers format the day, page number and page size
     * themselves.
     */
    @GET
    @Headers("Requires-Authentication: true")
    fun calendarLoadMore(@Url url: String,
                       @Query("day") currentDay: String,
                       @Query("action") action: String,
                       @Query("page") page: String,
                       @Query("per_page") itemPerPage: String
    ): Observable<List<PostModel>>

    @GET
    @Headers("Requires-Authentication: true")
    fun getTrailRoute(@Url url: String): Observable<TrailRouteContainerModel>

    /**
     * A raw ResponseBody skips the Gson converter; the caller reads the stream and must close it.
     */
    @GET
    @Headers("Requires-Authentication: true")
    fun getTrailGeoJson(@Url url: String): Observable<ResponseBody>

    /**
     * Sends the user, post and action identifiers as query parameters without the authentication
     * tag.
     */
    @GET
    fun sendInteraction(@Url url: String,
                        @Query("userId") userId: Int,
                        @Query("postId") postId: String,
                        @Query("postType") postType: String,
                        @Query("actionType") actionType: String
    ): Observable<ResponseBody>

    /**
     * The only call with a body: MapBodyRequest is serialized to JSON by the client's Gson
     * instance.
     */
    @Headers("Requires-Authentication: true")
    @POST
    fun getMapPlaces(@Url url: String, @Body body : MapBodyRequest) : Observable<POIResponseModel>

    /**
     * A full file URL here overrides the base URL, and the document bytes arrive unparsed.
     */
    @GET
    @Headers("Requires-Authentication: true")
    fun getPdf(@Url fileUrl: String): Observable<ResponseBody>
}
