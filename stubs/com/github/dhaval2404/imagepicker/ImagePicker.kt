/*
 * Stand-in for com.github.dhaval2404.imagepicker.ImagePicker. createIntent hands over the system's
 * image-picking Intent (ACTION_PICK on the image store); crop, compress, save folder and size are
 * accepted and not applied, the result is whatever answers that Intent. A failed pick answers
 * RESULT_ERROR with its message in EXTRA_ERROR, read by getError.
 */
package com.github.dhaval2404.imagepicker

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import java.io.File

class ImagePicker {
    class Builder {
        fun cropSquare(): Builder = this

        fun compress(maxSize: Int): Builder = this

        fun saveDir(file: File): Builder = this

        fun maxResultSize(width: Int, height: Int): Builder = this

        fun createIntent(onResult: (Intent) -> Unit) {
            onResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        }
    }

    companion object {
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "com.github.dhaval2404.imagepicker.stub.extra.ERROR"

        fun with(fragment: Fragment): Builder = Builder()

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "The image could not be picked"
    }
}
