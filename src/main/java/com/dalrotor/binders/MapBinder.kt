/*
 * Shows each Place as a card in a RecyclerView through the mva2 ItemBinder contract.
 * createViewHolder inflates the map item layout, and the adapter sends only Place items here
 * through canBindData. bindViewHolder fills in the title, address and image, then attaches a click
 * handler and resizes the card. A click opens a Poi detail screen only when the place has a post.
 * Subclasses can override setupClickListener to change what a click does.
 */
package com.dalrotor.binders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.imageloadingsdk.ImageUtils
import com.dalrotor.R
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.utils.DisplayManager
import com.dalrotor.managers.NavigationManager
import com.dalrotor.map.data.Place
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

open class MapBinder(private val context: Context) : ItemBinder<Place, MapBinder.PlaceViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): PlaceViewHolder {
        val view = inflate(parent, R.layout.view_map_item)
        return PlaceViewHolder(view)
    }

    /**
     * PlaceViewHolder caches no views, so each bind looks them up by id again.
     */
    override fun bindViewHolder(holder: PlaceViewHolder, item: Place) {

        holder.itemView.findViewById<AppCompatTextView>(R.id.title).text =
            item.title
        // The description view shows the address, not a description.
        holder.itemView.findViewById<AppCompatTextView>(R.id.description).text =
            item.address
        ImageUtils.loadImage(holder.itemView.findViewById<AppCompatImageView>(R.id.image), item.image)

        setupClickListener(holder, item)
        setupCardParams(holder)

    }

    override fun canBindData(item: Any?): Boolean {
        return item is Place
    }


    private fun setupCardParams(holder: PlaceViewHolder) {
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        val width = DisplayManager.getScreenWidth()
        // The card is the screen width divided by 1.25, so a 1080 px screen gives an 864 px card.
        // A null screen width throws here.
        params.width = (width!! / 1.25).toInt()
        params.setMargins(0, 0, 0, 0)
        holder.itemView.layoutParams = params

    }

    /**
     * id and detailLink are asserted non-null while the listener is set up during bind. A Place
     * missing either one throws at bind time, even if it is never clicked.
     */
    protected open fun setupClickListener(holder: PlaceViewHolder, item: Place) {
        val ids = ArrayList<String>()
        ids.add(item.id!!)
        val links = ArrayList<String>()
        links.add(item.detailLink!!)

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // If post is null, the click does nothing.
                if (item.post != null) {
                    NavigationManager.getInstance().openDetail(
                        holder.itemView.context,
                        PostModel.PostType.Poi, item.id,
                        item.detailLink,
                        false
                    )
                }
            }
        })

    }

    class PlaceViewHolder(itemView: View) : ItemViewHolder<Place>(itemView) {


    }

}
