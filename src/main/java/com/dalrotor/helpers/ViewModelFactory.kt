/*
 * Supplies view models through a ViewModelProvider: create builds a new TrailDetailViewModel when
 * the requested class can hold one and throws IllegalArgumentException for any other class, and
 * get pairs an owner with this factory.
 */
package com.dalrotor.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dalrotor.viewmodels.TrailDetailViewModel

class ViewModelFactory : ViewModelProvider.Factory {


    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(TrailDetailViewModel::class.java))
            return TrailDetailViewModel() as T
        throw IllegalArgumentException("ViewModel Not Found")
    }

    companion object{
        operator fun <T : ViewModel> get(owner: ViewModelStoreOwner, viewModelClass: Class<T>): T
        {
            return ViewModelProvider(owner, ViewModelFactory()).get(viewModelClass)
        }
    }
}
