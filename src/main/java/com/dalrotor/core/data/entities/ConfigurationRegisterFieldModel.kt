/*
 * Describes one registration form field as a Realm object whose properties Gson fills by the
 * serialized names. typeEnum turns the stored type string into a Type, which defaults to Text.
 */
package com.dalrotor.core.data.entities

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.util.Locale

/**
 * Configuration registration field model
 *
 * @param type Field input type (text, email, password)
 * @param isRequired If user must input field or leave it blank
 *
 */
open class ConfigurationRegisterFieldModel(

    @SerializedName("isRequired")
    open var isRequired: Boolean? = null,

    @SerializedName("label")
    open var label: String? = null,

    @SerializedName("paramKey")
    open var paramKey: String? = null,

    @SerializedName("type")
    open var type: String? = null,

    @SerializedName("validationType")
    open var validationType: ConfigurationRegisterFieldValidationModel? = null

) : RealmObject() {

    enum class Type {
        Text,
        Password,
        Email;

        companion object {
            /**
             * Matching is exact against the lowercased enum names, so "email" gives Email, while
             * "Email", null or any other text gives Text.
             */
            fun getType(value: String?): Type {
                return when (value) {
                    Email.name.lowercase(Locale.getDefault()) -> {
                        Email
                    }
                    Password.name.lowercase(Locale.getDefault()) -> {
                        Password
                    }
                    else -> {
                        Text
                    }
                }
            }
        }
    }

    /**
     * Has no backing field, so it is worked out again from type on every read.
     */
    val typeEnum: Type get() {
        return Type.getType(this.type)
    }


}
