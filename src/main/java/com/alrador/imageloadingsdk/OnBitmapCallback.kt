package com.alrador.imageloadingsdk

/** Told of the loaded image, or of the fallback image drawn when it could not be loaded. */
interface OnBitmapCallback<T> {
    fun onSuccess(resource: T)

    fun onFailed(resource: T)
}
