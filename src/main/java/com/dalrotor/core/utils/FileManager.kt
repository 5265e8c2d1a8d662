/*
 * Writes a downloaded response body to a named file under the app's external "pdfs" directory. It
 * returns that file on success and null when an I/O error occurs.
 */
package com.dalrotor.core.utils

import android.content.Context

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import okhttp3.ResponseBody

/** Manages the Downloaded Files.
 */
class FileManager {
    /** Saves the File.
     * @param context Current Context
     * @param fileName Filename
     * @param body Body Content
     */
    fun savePdf(context: Context, fileName: String, body: ResponseBody): File? {
        return try {
            val directory = context.getExternalFilesDir("pdfs")
            val file = File(directory?.toString() + File.separator + fileName)
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                // Copies the body in 4096-byte chunks until read returns -1 at the end of the
                // stream, writing only the bytes actually read in each pass.
                val fileReader = ByteArray(4096)
                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
                file
            } catch (e: IOException) {
                null
            } finally {
                // Closes both streams on every path out of the copy. The null checks cover the
                // case where opening failed before a stream was assigned.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            null
        }
    }
}
