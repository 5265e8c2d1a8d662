/*
 * Sets up the application by initialising token handling first, then opening a Realm database
 * whose name each subclass supplies and making it the default configuration.
 */
package com.dalrotor.core

import com.google.firebase.iid.FirebaseInstanceId
import com.alrador.localization.LanguageApplication
import com.dalrotor.core.request.AuthenticationTokenManager
import io.realm.Realm
import io.realm.RealmConfiguration

abstract class CoreApplication : LanguageApplication() {

    companion object {
        const val DATABASE_VERSION = 10L
    }

    override fun onCreate() {
        super.onCreate()
        AuthenticationTokenManager.init(this)
        setupDatabase() // One time only.
    }

    abstract val databaseName: String

    private fun setupDatabase() {
        Realm.init(this)
        val configuration = RealmConfiguration.Builder()
            .name(databaseName)
            .schemaVersion(DATABASE_VERSION)
            .migration(AppDatabaseMigrations())
            .deleteRealmIfMigrationNeeded()
            .allowWritesOnUiThread(true)
            .build()
        Realm.setDefaultConfiguration(configuration)
        // Opening an instance here makes Realm check the schema version at startup rather than on
        // first use.
        Realm.getInstance(configuration)
    }

    /**
     * Subclasses may override this, and onCreate does not call it.
     */
    open fun setupNotifications() {
        val instance = FirebaseInstanceId.getInstance()
        instance.instanceId.addOnSuccessListener { }
    }

}
