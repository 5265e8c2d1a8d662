/*
 * Binds Language settings items into view_settings_language rows. It shows the title of the option
 * whose id equals the current language code in PreferencesManager. canBindData accepts only items
 * whose typeValue is Language.
 */
package com.dalrotor.ui.settings.binders

import android.view.ViewGroup

import com.dalrotor.R
import com.dalrotor.core.data.entities.settings.SettingsItemModel
import com.dalrotor.managers.PreferencesManager

import java.util.Locale

import kotlinx.android.synthetic.main.view_settings_language.view.*

import mva2.adapter.ItemBinder

class SettingsLanguageBinder(private val preferences: PreferencesManager): ItemBinder<SettingsItemModel, SettingsLanguageViewHolder>() {

    override fun bindViewHolder(holder: SettingsLanguageViewHolder, item: SettingsItemModel?) {
        val currentLang = preferences.currentLanguageCode
        // If item or options is null, or no option id matches the current code, the device default
        // locale's display language is shown instead.
        val currentLanguageString = item?.options?.firstOrNull { it.id == currentLang }?.title
            ?: run { Locale.getDefault().displayLanguage }
        // Only the value text is set here; the item name is not bound.
        holder.itemView.valueText?.text = currentLanguageString
    }

    override fun createViewHolder(parent: ViewGroup): SettingsLanguageViewHolder {
        val v = inflate(parent, R.layout.view_settings_language)
        return SettingsLanguageViewHolder(v)
    }

    override fun canBindData(item: Any?): Boolean {
        return item is SettingsItemModel &&
                item.typeValue == SettingsItemModel.Type.Language
    }
}
