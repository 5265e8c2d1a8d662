package com.dalrotor.detail.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * Nothing is started when context is null. Both extras are put even when their values are null.
 */
fun <T : AppCompatActivity> openDetail(context: Context?, id: String?, url: String?, entityClass: Class<T>) {
    if (context == null) return
    val intent = Intent(context, entityClass)
    intent.run {
        val bundle = Bundle()

        intent.putExtra("KEY_POST_ID_EXTRA", id)
        intent.putExtra("KEY_POST_URL_EXTRA", url)
        intent.putExtras(bundle)
    }
    context?.startActivity(intent)
}
