/*
 * Holds the selected menu item for the bottom-navigation screen as LiveData, starting at null so
 * the activity's observer skips it.
 */
package com.dalrotor.ui.main.bottom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrotor.core.data.entities.MenuModel
import org.koin.core.component.KoinComponent

class MainBottomViewModel : ViewModel(), KoinComponent {

    internal val currentMenuItem = MutableLiveData<MenuModel>()

    init {
        currentMenuItem.value = null
    }
}
