/*
 * Wraps a Realm list of interstitial items with repeat settings, and picks a random item whose
 * type matches, ignoring case, either the Start or Detail name, or Both.
 */
package com.dalrotor.core.data.entities

import com.dalrotor.core.data.entities.InterstitialItemModel.InterstitialAdType
import io.realm.RealmList
import io.realm.RealmObject

open class InterstitialModel : RealmObject() {
    var items: RealmList<InterstitialItemModel>? = null
    var timeToRepeat: Int? = null
    var duration: String? = null

    // Items without a type are also eligible at start.
    fun randomSplash(): InterstitialItemModel? =
        items?.toList()?.shuffled()?.firstOrNull {
            it.type == null || it.type.equals(InterstitialAdType.Both.name, true) || it.type.equals(InterstitialAdType.Start.name, true)
        }

    /**
     * Here a null type never matches; null is returned when items is null or no item matches.
     */
    fun randomDetail(): InterstitialItemModel? =
        items?.toList()?.shuffled()?.firstOrNull {
            it?.type.equals(InterstitialAdType.Both.name, true) || it?.type.equals(InterstitialAdType.Detail.name, true)
        }
}
