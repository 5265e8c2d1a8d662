/*
 * Declares the Retrofit auth calls, each taking a full or relative URL at call time and emitting
 * the parsed body through an RxJava Observable.
 */
package com.dalrotor.core.request

import com.dalrotor.core.data.entities.AuthenticationModel
import com.dalrotor.core.request.responses.RecoverPasswordBean
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface RetrofitAuthInterface {

    @GET
    fun signIn(@Url url: String, @QueryMap fields: Map<String, String>) : Observable<AuthenticationModel>

    /**
     * Only this call carries the tag, so the main interceptor attaches the stored token to it.
     */
    @GET
    @Headers("Requires-Authentication: true")
    fun user(@Url url: String) : Observable<AuthenticationModel>

    @FormUrlEncoded
    @POST
    fun signUp(@Url url: String, @FieldMap fields: Map<String, String>): Observable<AuthenticationModel>

    @FormUrlEncoded
    @POST
    fun recoverPassword(@Url url: String, @FieldMap fields: Map<String, String>): Observable<RecoverPasswordBean>
}
