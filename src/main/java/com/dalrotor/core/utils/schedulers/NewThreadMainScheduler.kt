/*
 * Subscribes each stream on a newly created thread and delivers its results on the Android main
 * thread.
 */
package com.dalrotor.core.utils.schedulers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewThreadMainScheduler<T> private constructor() : BaseScheduler<T>(
    subscribeOnScheduler = Schedulers.newThread(),
    observeOnScheduler = AndroidSchedulers.mainThread())
