/*
 * Upgrades an older Realm database schema in place when the app opens it with a newer schema
 * version. Each block creates classes and links them into existing configuration or settings
 * classes. The later blocks use less-than checks, so they stack and an old file passes through
 * every step it has not yet had. Classes looked up with a safe call are changed only when they
 * already exist in the file.
 */
package com.dalrotor.core

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class AppDatabaseMigrations : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema

        // This block runs only for a file at exactly version 1, unlike the cumulative checks
        // below, so a version-0 file does not get the beacon classes here.
        if (oldVersion == 1L) {
            // added Beacon support
            val beaconConfigurationSchema = schema.create("BeaconConfigurationModel")
                .addField("isEnabled", Boolean::class.java).setNullable("isEnabled", true)
                .addField("beaconsListUrl", String::class.java)
                .addField("defaultUuid", String::class.java)
                .addRealmListField("defaultMajors", String::class.java)
                .addField("activeBeaconsUrl", String::class.java)
            schema.get("ConfigurationModel")
                ?.addRealmObjectField("beacons", beaconConfigurationSchema)
            // Int and Boolean map to primitive fields, which start out required, so each is made
            // nullable right after it is added; String fields are nullable by default.
            schema.create("BeaconModel")
                .addField("id", Int::class.java, FieldAttribute.INDEXED).setNullable("id", true)
                .addField("title", String::class.java)
                .addField("description", String::class.java)
                .addField("uuid", String::class.java, FieldAttribute.INDEXED)
                .addField("major", Int::class.java, FieldAttribute.INDEXED)
                .setNullable("major", true)
                .addField("minor", Int::class.java, FieldAttribute.INDEXED)
                .setNullable("minor", true)
                .addField("timeUntilRepeat", Int::class.java).setNullable("timeUntilRepeat", true)
                .addField("timeToReset", Int::class.java).setNullable("timeToReset", true)
                .addField("resetOnExit", Boolean::class.java).setNullable("resetOnExit", true)
                .addField("count", Int::class.java).setNullable("count", true)
                .addField("postId", Int::class.java).setNullable("postId", true)
                .addField("postDetailUrl", String::class.java)
                .addField("postType", String::class.java)
                .addField("image", String::class.java)

            // takeIf keeps the call from running on a CategoryModel that has no primary key, and a
            // missing class skips it entirely.
            schema.get("CategoryModel")?.takeIf { it.hasPrimaryKey() }?.removePrimaryKey()
        }
        // For example, a version-2 file runs this block and the version-4 block below, while a
        // version-1 file runs all three blocks.
        if(oldVersion < 3L){
            val authSignInSchema = schema.create("ConfigurationAuthSignInModel")
                .addField("otherAuthentications", String::class.java)
                .addField("url",String::class.java)
            val authSchema = schema.create("ConfigurationAuthModel")
                .addField("recoverUrl", String::class.java)
                .addField("signUpUrl", String::class.java)
                .addField("type",String::class.java)
                .addRealmObjectField("signIn",authSignInSchema)

            schema.get("ConfigurationModel")?.
                addRealmObjectField("auth",authSchema)
        }
        if(oldVersion < 4L){
            val userHeaderSchema = schema.create("SettingsUserHeaderModel")
                .addField("email", String::class.java)
                .addField("name",String::class.java)
                .addField("photoUrl",String::class.java)

            // addRealmObjectField returns the same SettingsModel schema, so the chain also adds a
            // nullable authHeader flag to it.
            schema.get("SettingsModel")?.
            addRealmObjectField("userHeader",userHeaderSchema)
                ?.addField("authHeader",Boolean::class.java)
                ?.setNullable("authHeader",true)

        }
    }

}
