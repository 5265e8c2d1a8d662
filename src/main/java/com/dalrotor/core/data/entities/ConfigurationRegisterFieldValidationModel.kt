package com.dalrotor.core.data.entities

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Configuration registration field validation model
 *
 * @param minChars Min. amount of chars
 * @param uppercase if needs to match uppercase letters
 *
 */
open class ConfigurationRegisterFieldValidationModel(

    @SerializedName("minChars")
    open var minChars: Int? = null,

    @SerializedName("uppercase")
    open var uppercase: Boolean? = null

) : RealmObject()
