/*
 * Builds a Retrofit instance over OkHttp for a given base URL and hands out service proxies for
 * the request interfaces. Each getInstance call makes a new client, and the OkHttp client and
 * Retrofit object are created lazily on the first create, service or getAuthService call. Requests
 * pass the optional AuthInterceptor, then HeaderInterceptor, then RetrofitClientMainInterceptor,
 * so a stored token set by the last one replaces any Authorization header the first one added.
 */
package com.dalrotor.core.request

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.request.adapter.PostModelDeserializer
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitClient private constructor(endpoint: String, interceptor: AuthInterceptor?) {
  enum class RequestType (var url: String) {
    BASE("https://wp.backend.example/app/wp-json/wp/v2/"),
    BASE_WP("https://wp.backend.example/app/wp-json/wp/v2/")
  }

  private val mainInterceptor: Interceptor = RetrofitClientMainInterceptor
  private val client: OkHttpClient by lazy {
    HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    // Connect, read and write timeouts are each 60 seconds, so a stalled phase fails the call with
    // an IOException after a minute.
    val builder = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)

    if (interceptor != null)
      builder.addInterceptor(interceptor)

    builder.addInterceptor(HeaderInterceptor())
    builder.addInterceptor(mainInterceptor)
    builder.build()
  }

  /**
   * PostModel values, whether alone, in lists or nested in other models, are parsed by
   * PostModelDeserializer; other types use Gson's default reflection.
   */
  val gson: Gson = GsonBuilder()
    .registerTypeAdapter(PostModel::class.java, PostModelDeserializer())
    .create()

  private val retrofit: Retrofit by lazy {
    Retrofit.Builder()
        .baseUrl(endpoint)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)
        .build()
  }

  class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
      var originalRequest = chain.request()
      val builder = originalRequest.newBuilder()
      // Sends only the language code, such as "de" for a German default locale, in a "lang"
      // header.
      val lang = Locale.getDefault().language
      originalRequest = builder
          .addHeader(
              "lang", lang
          )
          .build()
      return chain.proceed(originalRequest)
    }
  }


  companion object {

    fun getInstance(type: RequestType, interceptor: AuthInterceptor?): RetrofitClient {
        return RetrofitClient(type.url, interceptor)
    }

    fun getInstance(endpoint: String, interceptor: AuthInterceptor?): RetrofitClient {
            return RetrofitClient(endpoint, interceptor)
    }
  }

  fun <T> create(service: Class<T>): T {
    return retrofit.create(service)
  }

  /**
   * Each read builds a new proxy, so callers may keep the result instead of reading this
   * repeatedly.
   */
  val service: RetrofitInterface
      get() = retrofit.create(RetrofitInterface::class.java)

  fun getAuthService(): RetrofitAuthInterface {
    return retrofit.create(RetrofitAuthInterface::class.java)
  }
}
