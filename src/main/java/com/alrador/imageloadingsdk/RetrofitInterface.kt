/*
 * Declares a Retrofit GET that fetches any given URL as a raw response body.
 */
package com.alrador.imageloadingsdk

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface RetrofitInterface {

    @GET
    fun getImage(@Url url: String): Observable<ResponseBody>

}
