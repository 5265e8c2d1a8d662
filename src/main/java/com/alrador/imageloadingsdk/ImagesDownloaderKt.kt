/*
 * Helpers for the downloader: a URL is hashed to a fixed cache file name, streams are copied into
 * files, files are read back as drawables, and a Retrofit instance with an RxJava 2 call adapter
 * is built.
 */
@file:JvmName("ImagesDownloaderKt")

package com.alrador.imageloadingsdk

import android.content.Context
import android.graphics.drawable.Drawable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import okio.buffer
import okio.sink
import okio.source
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * MD5 of the string's UTF-8 bytes, rendered as 32 lowercase hex characters.
 */
fun String.toMD5() = MessageDigest.getInstance("MD5")
    .digest(this.toByteArray())
    .toHex()

/**
 * The same URL always maps to the same file in the parent of cacheDir, which lets ImagesDownloader
 * skip URLs it already has; the name always ends in ".png".
 */
fun String.cacheFile(context: Context) = File(context.cacheDir.parent, "${this.toMD5()}.png")

fun File.drawable() = if (this.exists()) Drawable.createFromPath(this.path) else null

/**
 * Returns the written file, or null when the input is null or an IOException occurs; use closes
 * both buffers.
 */
internal fun copyToFile(inputStream: InputStream?, outputFile: File): File? =
    try {
        inputStream?.let { input ->
            // Get buffer source
            input.source().buffer().use { source ->
                // Copy the stream to the file
                outputFile.sink().buffer().use { output -> output.writeAll(source) }
            }

            outputFile
        }
    } catch (ex: IOException) {
        ex.printStackTrace()
        null
    }

internal fun getInstance(): Retrofit {
    return Retrofit.Builder()
        .baseUrl("https://images.example/wp-json/app/configuration/")
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

/**
 * Each byte becomes two lowercase digits, e.g. 10 gives "0a" and -1 gives "ff".
 */
fun ByteArray.toHex(): String = joinToString(separator = "") { b -> "%02x".format(b) }
