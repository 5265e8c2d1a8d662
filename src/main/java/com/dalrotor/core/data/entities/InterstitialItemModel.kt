/*
 * Realm object for one interstitial entry: stored strings for the image, type and targets, plus
 * computed flags telling which of those strings are non-blank.
 */
package com.dalrotor.core.data.entities

import io.realm.RealmObject

open class InterstitialItemModel : RealmObject() {

    var image: String? = null
    var postType: String? = null
    var type: String? = null
    var external: String? = null
    var `internal`: String? = null
    var url: String? = null

    /**
     * True only when both image and internal are non-blank; a blank string such as " " counts as
     * missing.
     */
    val isImageInternal: Boolean
        get() = !image.isNullOrBlank() && !`internal`.isNullOrBlank()

    val isImageExternal: Boolean
        get() = !image.isNullOrBlank() && !external.isNullOrBlank()

    val isImage: Boolean
        get() = !image.isNullOrBlank()

    val isHtml: Boolean?
        get() = !url.isNullOrBlank()

    enum class InterstitialAdType {
        Start,
        Detail,
        Both
    }
}
