// Stand-in for Realm Java's Kotlin extensions (in-memory, for this build): where<T>() starts a
// query on the table of the model class T.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)
