/*
 * Stores the document list as a set of Gson JSON strings under one SharedPreferences key. save
 * stamps each document with this app's package before writing, and savedDocuments returns only
 * documents carrying that package.
 */
package com.alrador.pdf.manager

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

class SDKPreferences(val context: Context) {
    companion object {
        private val PRIVATE_MODE = 0
        private val PREFERENCES_NAME = "dalrotor_pdf_module"
        private val PREFERENCES_KEY = "dalrotor_pdf_module_key"
    }

    private val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, PRIVATE_MODE)

    val savedDocuments: MutableList<SDKDocument> get() {
        val gson = Gson()
        // The getter parses the stored set again on each access, returning a new list every time.
        val jsonList = sharedPreferences.getStringSet(PREFERENCES_KEY, emptySet())

        if (jsonList != null) {
            return jsonList.map { gson.fromJson(it, SDKDocument::class.java) }
                    .filterNotNull()
                    .filter { it.currentPackage == appPackage }
                    .toMutableList()
        } else {
            return mutableListOf()
        }
    }

    fun save(list: List<SDKDocument>) {
        val gson = Gson()
        val jsonList = list.map {
            // Changes the caller's documents in place, not copies.
            it.currentPackage = appPackage
            return@map it
        }.map { gson.toJson(it) }.toSet()
        // Replaces the whole stored set; apply writes asynchronously.
        sharedPreferences.edit().putStringSet(PREFERENCES_KEY, jsonList).apply()
    }

    private val appPackage get() = context.applicationContext.packageName
}
