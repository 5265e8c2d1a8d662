/*
 * Realm-persisted settings row whose free-form type string is resolved into the Type enum on every
 * read of typeValue. typeValue has no backing field, so only the raw string is stored.
 */
package com.dalrotor.core.data.entities.settings

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Locale

open class SettingsItemModel : RealmObject() {
    var name: String? = null

    var type: String? = null

    var text: String? = null

    var link: String? = null

    /**
     * Choices offered by this row as id/title pairs; null when the row has none.
     */
    var options: RealmList<SettingsItemOptionModel>? = null

    // Case-insensitive match of the raw type; "Languaget" is treated as Language, unknown values as Text
    val typeValue: Type
        get() = when (type?.lowercase(Locale.getDefault())) {
            // Both sides are lowercased with the default locale, so "LINK" and "link" both resolve
            // to Link, and a null type falls through to Text.
            Type.AppVersion.name.lowercase(Locale.getDefault()) -> Type.AppVersion
            Type.Link.name.lowercase(Locale.getDefault()) -> Type.Link
            Type.Text.name.lowercase(Locale.getDefault()) -> Type.Text
            Type.Language.name.lowercase(Locale.getDefault()) -> Type.Language
            Type.Languaget.name.lowercase(Locale.getDefault()) -> Type.Language
            Type.Auth.name.lowercase(Locale.getDefault()) -> Type.Auth
            Type.LogoutAction.name.lowercase(Locale.getDefault()) -> Type.LogoutAction
            Type.Notification.name.lowercase(Locale.getDefault()) -> Type.Notification
            else -> Type.Text
        }

    /**
     * typeValue never returns Languaget, so code that switches on typeValue only has to handle
     * Language.
     */
    enum class Type {
        AppVersion,
        Link,
        Text,
        Languaget,
        Language,
        Auth,
        LogoutAction,
        Notification
    }
}
