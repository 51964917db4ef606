package com.brivaza.base.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.StreamUtils

/**
 * Blocking file I/O is moved onto Dispatchers.IO by the suspend function below.
 */
object FileUtils {

    // Writes the bitmap to the file as JPEG (quality 80); false when the file can't be opened or written.
    suspend fun saveImgSync(img: Bitmap, file: File): Boolean = withContext(Dispatchers.IO) {
        var fos: FileOutputStream? = null
        try {
            // Opening is tried first and on its own, so a file that can't be opened returns false
            // before any compressing.
            fos = FileOutputStream(file)
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext false
        }

        try {
            // The result of compress is what this function returns; the finally block closes the
            // stream either way.
            img.compress(Bitmap.CompressFormat.JPEG, 80, fos)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            StreamUtils.closeQuietly(fos)
        }
    }
}
