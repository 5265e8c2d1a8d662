/*
 * Sends GET requests through one shared Volley queue and reports each outcome to a Callback: the
 * response body on success, an empty string on any failure. The queue is built on the first call
 * and reused by every later one, so requests run side by side and may finish in any order.
 */
package com.dalrotor.ipma.Connection

import android.content.Context
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.dalrotor.ipma.utils.Callback
import com.dalrotor.ipma.utils.JavaUtils

/** One queue, and its dispatcher threads, for every call. */
private var requestQueue: RequestQueue? = null

fun getService(context: Context, url: String, callback: Callback<String>){

    // The queue is built from the application context, so it can outlive the activity or fragment
    // that first called this.
    val  queue = requestQueue ?: Volley.newRequestQueue(context.applicationContext).also { requestQueue = it }
    val stringRequest = StringRequest(Request.Method.GET, JavaUtils.endpointUrl(context, url),
        Response.Listener { response ->
            callback.onComplete(response)
        }, Response.ErrorListener {

            // A failure still calls back, so callers always get exactly one onComplete per
            // request.
            callback.onComplete("")
            Log.d("error","Unable to connect")

        })
    // Times out after 30 s and retries once; with a backoff multiplier of 1 the retry's timeout
    // grows to 60 s.
    stringRequest.retryPolicy = DefaultRetryPolicy(30000,1,1F)
    stringRequest.setShouldCache(false);
    queue.add(stringRequest)

}
