/*
 * Claims registration field items of the text, email or password type for a multi-view adapter and
 * gives each of them a view inflated from one shared layout. Binding writes nothing into that
 * view, so every claimed field shows the layout exactly as inflated.
 */
package com.dalrotor.ui.authentication.signup.components

import android.view.View
import android.view.ViewGroup
import com.dalrotor.R
import com.dalrotor.core.data.entities.ConfigurationRegisterFieldModel
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class FieldTextBinder : ItemBinder<ConfigurationRegisterFieldModel, FieldTextBinder.FieldTextViewHolder>() {

    /**
     * Anything that is not a registration field model, or is a field of any other type, returns
     * false, so some other binder must claim it.
     */
    override fun canBindData(item: Any?): Boolean {
        if (item is ConfigurationRegisterFieldModel) {
            return item.typeEnum == ConfigurationRegisterFieldModel.Type.Text ||
                    item.typeEnum == ConfigurationRegisterFieldModel.Type.Email ||
                    item.typeEnum == ConfigurationRegisterFieldModel.Type.Password
        }
        return false
    }

    override fun bindViewHolder(holder: FieldTextViewHolder, item: ConfigurationRegisterFieldModel) {
    }

    override fun createViewHolder(parent: ViewGroup): FieldTextViewHolder {
        val view = inflate(parent, R.layout.view_field_text_view)
        return FieldTextViewHolder(view)
    }

    class FieldTextViewHolder(itemView: View) : ItemViewHolder<ConfigurationRegisterFieldModel>(itemView) {

    }
}
