package com.dalrotor.core.components.interaction

import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.dao.FavoriteDao
import com.dalrotor.core.data.dao.PostDao
import io.realm.Realm

/*
 * The repositories the interactions read their posts, favourites and configuration through.
 */
val Realm.mPostDao: PostDao get() = PostDao()

val Realm.mFavoriteDao: FavoriteDao get() = FavoriteDao()

val Realm.configurationDao: ConfigurationDao get() = ConfigurationDao()
