/*
 * Map screen fragment that adds a horizontal, snapping card list of places to the map screen of
 * MapBaseFragment. It supplies its views through the getBase getters and overrides
 * baseUpdatePlaces, baseSelectedPlace and baseHideCards to fill, show or hide the list. When the
 * list settles on a card, onSnapPositionChange passes that position to viewMoveToPlace, so
 * scrolling the cards moves the map.
 */
package com.dalrotor.ui.map

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.dalrotor.R
import com.dalrotor.attachSnapHelperWithListener
import com.dalrotor.binders.MapBinder
import com.dalrotor.components.FilterLayout
import com.dalrotor.core.utils.snap.OnSnapPositionChangeListener
import com.dalrotor.core.utils.snap.SnapOnScrollListener
import com.dalrotor.map.components.DalrotorMapView
import com.dalrotor.map.data.Place

import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

open class MapFragment: MapBaseFragment(),
        OnSnapPositionChangeListener {

    companion object {
        /**
         * The endpoint is stored in the arguments bundle under the key MAP_URL, so it stays with
         * the fragment when it is recreated.
         */
        fun newInstance(endpoint: String): MapFragment {
            return MapFragment()
                    .apply { arguments = Bundle().apply { putString("MAP_URL", endpoint) }}
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_map

    private val horizontalListAdapter = MultiViewAdapter()

    //region Base Views

    override fun getBaseSearchView() : AppCompatEditText? = view?.findViewById(R.id.searchView)

    override fun getBaseMapView() : DalrotorMapView? = view?.findViewById(R.id.mapView)

    override fun getBaseFilterSheet() : View? = view?.findViewById(R.id.filterSheet)

    override fun getBaseSearchHereButton() : View? = view?.findViewById(R.id.searchHereButton)

    override fun getBaseFilterView() : FilterLayout? = view?.findViewById(R.id.filterView)

    override fun getBaseArButton() : View? = view?.findViewById(R.id.augRealityButton)

    override fun getBaseUserButton() : View? = view?.findViewById(R.id.userLocationButton)

    override fun getBaseFilterLine() : View? = view?.findViewById(R.id.lineView)

    override fun getBaseFilterButton() : View? = view?.findViewById(R.id.filterButton)

    //endregion

    //region Life cycle

    override fun initializeView() {
        super.initializeView()
        setupHorizontalList()
    }

    //endregion

    //region Horizontal List

    private fun setupHorizontalList() {
        // The adapter, snap helper and CenterZoomLinearLayoutManager all go onto the same
        // RecyclerView; the snap listener reports only once scrolling goes idle, so
        // onSnapPositionChange fires once per settled card rather than during a fling.
        view?.findViewById<RecyclerView>(R.id.placeListView)?.adapter = horizontalListAdapter

        view?.findViewById<RecyclerView>(R.id.placeListView)?.let {
            it.attachSnapHelperWithListener(
                    snapHelper = LinearSnapHelper(),
                    behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    onSnapPositionChangeListener = this)
        }

        view?.findViewById<RecyclerView>(R.id.placeListView)?.layoutManager = CenterZoomLinearLayoutManager(requireContext())

        horizontalListAdapter.registerItemBinders(MapBinder(requireContext()))
    }

    override fun baseUpdatePlaces(list: List<Place>) {
        // Replaces the whole content: selections and sections are cleared, the list goes in as one
        // new section, and a full refresh redraws every card; an empty list leaves no cards.
        horizontalListAdapter.clearAllSelections()
        horizontalListAdapter.removeAllSections()
        horizontalListAdapter.addSection(ListSection<Place>().apply { addAll(list.toMutableList()) })
        horizontalListAdapter.notifyDataSetChanged()
    }

    override fun onSnapPositionChange(position: Int) {
        viewMoveToPlace(position)
    }

    override fun baseSelectedPlace(position: Int, place: Place) {
        // Makes the list visible again before jumping to the selected card.
        view?.findViewById<RecyclerView>(R.id.placeListView)?.visibility = View.VISIBLE
        view?.findViewById<RecyclerView>(R.id.placeListView)?.scrollToPosition(position)
    }

    override fun baseHideCards() {
        view?.findViewById<RecyclerView>(R.id.placeListView)?.visibility = View.GONE
    }

    //endregion

    //region Loading

    override fun showLoading() {
        view?.findViewById<LinearLayout>(R.id.loadProgressBar)?.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        view?.findViewById<LinearLayout>(R.id.loadProgressBar)?.visibility = View.GONE
    }

    //endregion

}
