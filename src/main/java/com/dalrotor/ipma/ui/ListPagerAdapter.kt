/*
 * RecyclerView adapter that shows one day_cell per FeaturesModel in the given list, in list order.
 * Each bound cell takes a risk colour from getRisk for the tag and fills in wind, temperature,
 * humidity and rain from the model's properties. The list is read but never changed here, so the
 * item count is the list's size.
 */
package com.dalrotor.ipma.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.ipma.R
import com.dalrotor.ipma.models.FeaturesModel
import com.dalrotor.ipma.utils.getRisk

class ListPagerAdapter(private val userList: List<FeaturesModel>) : RecyclerView.Adapter<ListPagerAdapter.ViewHolder>(){


    private var mContext: Context? = null


    // Inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val itemView = LayoutInflater.from(mContext)
            .inflate(R.layout.day_cell, parent, false)

        return ViewHolder(itemView)
    }

    // Binds each cell's data to the views
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position always lies in 0 until userList.size, because getItemCount reports that size.
        val user = userList[position]
        holder.bindItems(user)
    }

    override fun getItemCount() = userList.size

    /**
     * ViewHolder class that helps to re-use the views when scrolling
     * It holds a view for the better performance
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(content: FeaturesModel)
        {
            // getDrawable returns null for a missing resource, and !! turns that into a crash.
            val drawable: Drawable = itemView.context.getDrawable(R.drawable.risk_tag)!!
            // mutate gives this cell its own drawable state, so tinting one tag does not recolour
            // the tags in other cells.
            val wrapped = DrawableCompat.wrap(drawable).mutate()
            // A model with null properties throws here.
            val props = content.properties!!
            DrawableCompat.setTint(wrapped, getRisk(props.rcm))
            itemView.findViewById<TextView>(R.id.state).setBackgroundDrawable(wrapped)
            itemView.findViewById<TextView>(R.id.wind).text = props.ff_dir_id
            // For example, TMin 12 and TMax 25 give "12°C - 25°C".
            itemView.findViewById<TextView>(R.id.temp).text = props.TMin.toString() + "°C" + " - " + props.TMax + "°C"
            // For example, hrMin 40 and hrMax 90 give "40% - 90%".
            itemView.findViewById<TextView>(R.id.humidity).text = props.hrMin.toString() + "%" + " - " + props.hrMax + "%"
            itemView.findViewById<TextView>(R.id.rain).text = props.rr_id.toString()


        }


    }

}
