/*
 * Shows a section's notifications grouped under one header per calendar day, newest day first, and
 * toggles an empty view and a progress bar when the presenter asks. initializeView wires the
 * adapter and title. lazyLoad then attaches the presenter and requests data, and the presenter
 * calls back into populateNotifications and the show and hide methods. These callbacks use
 * requireView, which throws without a view, so they are valid only until onDestroyView detaches
 * the presenter.
 */
package com.dalrotor.ui.notifications

import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.dalrotor.R
import com.dalrotor.binders.notification.NotificationBinder
import com.dalrotor.binders.notification.NotificationHeaderBinder
import com.dalrotor.components.EmptyLayout
import com.dalrotor.core.data.entities.NotificationModel
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.ui.base.BaseFragment
import com.dalrotor.core.utils.date.CoreDateUtils
import com.dalrotor.core.utils.date.DateFormat

import mva2.adapter.HeaderSection
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

class NotificationsFragment : BaseFragment(), NotificationsContract.View {

    /**
     * Only newInstance sets this, and it is not kept across recreation, so the title then falls
     * back to an empty string.
     */
    private var section: SectionModel? = null
    /**
     * Created on first use, whether that is titleVisibility or attachView.
     */
    private val mPresenter: NotificationsPresenter by lazy { NotificationsPresenter() }
    private var listAdapter: MultiViewAdapter = MultiViewAdapter()

    override fun getLayoutId(): Int
        = R.layout.fragment_notifications

    override fun initializeView() {
        requireView().findViewById<RecyclerView>(R.id.notificationView)?.adapter = listAdapter
        listAdapter.registerItemBinders(
            NotificationBinder(requireContext()),
            NotificationHeaderBinder()
        )
        requireView().findViewById<EmptyLayout>(R.id.emptyView)
            ?.setTitle(R.string.title_empty_content)?.setDescription(R.string.message_empty_content)
        requireView().findViewById<AppCompatTextView>(R.id.viewName)?.text = section?.title ?: ""
        requireView().findViewById<AppCompatTextView>(R.id.viewName)?.visibility = mPresenter.titleVisibility()
    }

    override fun lazyLoad() {
        mPresenter.attachView(this)
        mPresenter.requestNotifications()
    }

    override fun onDestroyView() {
        // Stops the live updates, which would otherwise reach this fragment without its view.
        mPresenter.detachView()
        super.onDestroyView()
    }

    override fun populateNotifications(values: List<NotificationModel>) {
        // Clearing first makes a repeated delivery replace the groups instead of appending to
        // them.
        listAdapter.removeAllSections()
        // Sorting first keeps days newest first and also keeps items newest first within each day,
        // since the later filter preserves order.
        val data = values.sortedByDescending { it.date }
        // One header section per distinct day, newest first
        data.mapNotNull { CoreDateUtils.convertDate(it.date, DateFormat.DATE) }
            .toSet().mapNotNull { CoreDateUtils.parseDate(it, DateFormat.DATE) }
            .forEach {
                // Each day key was formatted to a date-only string and parsed back, so times
                // collapse and toSet removes duplicate days; dates that fail conversion are
                // dropped by mapNotNull. This line throws if a parsed day cannot be formatted as
                // DAY_MONTH_YEAR.
                val header = HeaderSection(CoreDateUtils.convertDate(it, DateFormat.DAY_MONTH_YEAR)!!)
                val list = ListSection<NotificationModel>()
                // Every day rescans all notifications; for example, three items on two days give
                // one header with two items and one header with one item.
                list.addAll(data.filter { s ->
                    CoreDateUtils.isSameDay(s.date, it)
                })
                header.addSection(list)
                listAdapter.addSection(header)
            }
    }

    override fun showEmptyView() {
        // The lookups are null-safe, so a layout without these views makes these toggles do
        // nothing.
        requireView().findViewById<EmptyLayout>(R.id.emptyView)?.visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        requireView().findViewById<EmptyLayout>(R.id.emptyView)?.visibility = View.GONE
    }

    override fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.loadProgressBar)?.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        requireView().findViewById<ProgressBar>(R.id.loadProgressBar)?.visibility = View.GONE
    }

    companion object {
        fun newInstance(section: SectionModel?): NotificationsFragment {
            val frag =
                NotificationsFragment()
            frag.section = section
            return frag
        }
    }
}
