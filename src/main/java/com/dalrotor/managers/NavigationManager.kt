/*
 * Holds one shared NavigationManager that turns menu and section items into fragments and starts
 * the app's activities. The three fragment builders first ask each registered Mapper in
 * registration order, and only if none returns a fragment do they fall back to a fixed table keyed
 * by the item's type string. Unknown or null types produce an EmptyFragment. An optional
 * NavigationMapper can supply the sign-up intent. openDetail resolves a post type, possibly from
 * the stored post, and then chooses an interstitial ad or a type-specific detail screen.
 */
package com.dalrotor.managers

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.dalrotor.core.data.dao.PostDao
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.PostModel.PostType
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.ui.base.BaseFragment
import com.dalrotor.core.utils.Navigator
import com.dalrotor.detail.utils.openDetail
import com.dalrotor.ipma.ui.GeoActivity
import com.dalrotor.ipma.ui.MapActivity
import com.dalrotor.ipma.ui.WeatherActivity
import com.dalrotor.ui.authentication.recover.RecoverPasswordActivity
import com.dalrotor.ui.authentication.signin.SignInActivity
import com.dalrotor.ui.authentication.signup.SignUpActivity
import com.dalrotor.ui.calendar.CalendarFragmentNew
import com.dalrotor.ui.detail.core.ContentDetailActivity
import com.dalrotor.ui.detail.old.AppDetailActivity
import com.dalrotor.ui.detail.old.VideoDetailActivity
import com.dalrotor.ui.detail.old.map.POIDetailActivity
import com.dalrotor.ui.detail.old.trail.TrailDetailActivity
import com.dalrotor.ui.empty.EmptyFragment
import com.dalrotor.ui.favorites.FavoritesFragment
import com.dalrotor.ui.feed.FeedCategoriesFragment
import com.dalrotor.ui.feed.FeedStandardFragment
import com.dalrotor.ui.interstitial.InterstitialDetailActivity
import com.dalrotor.ui.map.MapFragment
import com.dalrotor.ui.map.trail.MapTrailActivity
import com.dalrotor.ui.menu.MenuBaseView
import com.dalrotor.ui.messages.SectionAccessRequiredFragment
import com.dalrotor.ui.messages.SectionAuthRequiredFragment
import com.dalrotor.ui.notifications.NotificationsFragment
import com.dalrotor.ui.pdf.PDFViewerActivity
import com.dalrotor.ui.pdf.module.PDFListFragment
import com.dalrotor.ui.pdf.module.PDFVerticalListFragment
import com.dalrotor.ui.pdf.publications.PublicationsActivity
import com.dalrotor.ui.profile.ProfileFragment
import com.dalrotor.ui.search.SearchActivity
import com.dalrotor.ui.section.SectionFragment
import com.dalrotor.ui.settings.SettingsFragment
import com.dalrotor.ui.standart.StandardFragment
import com.dalrotor.ui.webview.WebViewActivity
import com.dalrotor.ui.webview.WebViewFragment

import java.util.ArrayList

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Class used to handle Navigation operations
 */
class NavigationManager private constructor() : KoinComponent {

    /**
     * Java callers see the getter as instanceOf(). The lazy delegate only reads HOLDER.instance,
     * and HOLDER's own first access creates the object, so every caller shares one
     * NavigationManager.
     */
    companion object {
        @get:JvmName("instanceOf")
        val instance: NavigationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HOLDER.instance }

        /**
         * Returns the same object as instance, for callers that use an explicit getter call.
         */
        fun getInstance(): NavigationManager = instance
    }

    /**
     * Nothing outside this class can construct NavigationManager, because the constructor is
     * private.
     */
    private object HOLDER {
        val instance = NavigationManager()
    }

    /**
     * Navigation mapper
     */
    private var navigationMapper: NavigationMapper? = null

    /**
     * Passing null clears the mapper, and gotoSignUp then falls back to SignUpActivity.
     */
    fun setNavigationMapper(mapper: NavigationMapper?) {
        navigationMapper = mapper
    }

    fun getNavigationMapper(): NavigationMapper? = navigationMapper

    /**
     * Injected ad manager
     */
    private val adManager: AdManager by inject()

    /**
     * MARK - Menu Fragment
     */

    fun getMenuFragment(item: MenuModel): Fragment {

        // A null link becomes an empty string, so the fragment factories below always receive a
        // non-null link.
        val link = item.link ?: ""

        // A fragment from a registered Mapper overrides the built-in table for any type, including
        // the listed ones.
        getFlavouredFragment(item)?.let { return it }

        // A type that matches no branch, or a null type, falls through to the EmptyFragment below.
        when (item.type) {
            "standard" -> return SectionFragment.newInstance(item, link)
            "webview" -> return WebViewFragment.newInstance(link)
            "edition" -> return PDFListFragment.newInstance(null, true)
            "profile" -> return ProfileFragment()
            "favorites" -> return FavoritesFragment()
            "accessRequired" -> return SectionAccessRequiredFragment()
            "authRequired" -> return SectionAuthRequiredFragment()
            "calendar" -> return CalendarFragmentNew.newInstance(link)
            "pdf" -> return PDFListFragment.newInstance(null, false)
            "map" -> return MapFragment.newInstance(link)
            "categories" -> return FeedCategoriesFragment()
            "ipma" -> return GeoActivity.newInstance()
            "firerisk" -> return MapActivity.newInstance()
            "settings" -> return SettingsFragment.newInstance(item)
        }

        return EmptyFragment.newInstance()
    }

    /**
     * MARK - Section Fragment
     */

    fun getSectionFragment(item: SectionModel): Fragment {

        // Both link and id default to empty strings when null.
        val link = item.link ?: ""
        val sectionId = item.id ?: ""

        // Uses fragmentForSection rather than fragment, so mappers can treat sections differently
        // from menu items.
        getFlavouredSectionFragment(item)?.let { return it }

        // Unlike getMenuFragment, "edition" and "pdf" pass the section itself rather than null.
        // This table also handles "feedStandard", "notifications", "feedCategories" and "pdfList",
        // while "standard" maps to StandardFragment with the section id.
        when(item.type) {
            "feedStandard" -> return FeedStandardFragment.newInstance(item)
            "webview" -> return WebViewFragment.newInstance(link)
            "standard" -> return StandardFragment.newInstance(sectionId, link)
            "edition" -> return PDFListFragment.newInstance(item, true)
            "profile" -> return ProfileFragment()
            "favorites" -> return FavoritesFragment.newInstance(item)
            "accessRequired" -> return SectionAccessRequiredFragment()
            "authRequired" -> return SectionAuthRequiredFragment()
            "calendar" -> return CalendarFragmentNew.newInstance(link)
            "notifications" -> return NotificationsFragment.newInstance(item)
            "pdf" -> return PDFListFragment.newInstance(item, false)
            "map" -> return MapFragment.newInstance(link)
            "categories" -> return FeedCategoriesFragment()
            "feedCategories" -> return FeedCategoriesFragment.newInstance(item)
            "ipma" -> return GeoActivity.newInstance()
            "pdfList" -> return PDFVerticalListFragment.newInstance(item, false)
            "firerisk" -> return MapActivity.newInstance()
        }

        return EmptyFragment.newInstance()
    }

    /**
     * MARK - Main Fragment
     */

    fun getMainFragment(item: MenuModel, sectionsOrder: ArrayList<Int>?): Fragment {

        val link = item.link ?: ""
        // Holds only the menu title and is passed to the favorites and notifications fragments in
        // place of a real section.
        val sectionModel = SectionModel(title = item.title)

        getFlavouredFragment(item)?.let { return it }

        // Only this table handles "menu", which passes sectionsOrder on. Here "ipma" uses
        // WeatherActivity and not GeoActivity. For "webview", a link of null or "  " yields
        // EmptyFragment instead of a WebView with a blank URL.
        when(item.type) {
            "standard" -> return SectionFragment.newInstance(item, link)
            "menu" -> return MenuBaseView.newInstance(sectionsOrder)
            "webview" -> return if (item.link.isNullOrBlank()) EmptyFragment.newInstance() else WebViewFragment.newInstance(link)
            "profile" -> return ProfileFragment()
            "favorites" -> return FavoritesFragment.newInstance(sectionModel)
            "accessRequired" -> return SectionAccessRequiredFragment()
            "authRequired" -> return SectionAuthRequiredFragment()
            "notifications" -> return NotificationsFragment.newInstance(sectionModel)
            "ipma" -> return WeatherActivity.newInstance()
            "edition" -> return PDFListFragment.newInstance(null, true)
            "calendar" -> return CalendarFragmentNew.newInstance(link)
            "pdf" -> return PDFListFragment.newInstance(null, false)
            "map" -> return MapFragment.newInstance(link)
            "categories" -> return FeedCategoriesFragment()
            "firerisk" -> return MapActivity.newInstance()
            "settings" -> return SettingsFragment.newInstance(item)
        }

        return EmptyFragment.newInstance()
    }

    /**
     * forEach is inline, so the return inside the lambda exits this function with the first
     * non-null fragment. Later mappers are not consulted.
     */
    private fun getFlavouredFragment(item: MenuModel): BaseFragment? {
        mappers.forEach { mapper ->
            mapper.fragment(item)?.let { return it }
        }
        return null
    }

    /**
     * Same first-match rule as getFlavouredFragment, applied to sections.
     */
    private fun getFlavouredSectionFragment(item: SectionModel): BaseFragment? {
        mappers.forEach { mapper ->
            mapper.fragmentForSection(item)?.let { return it }
        }
        return null
    }

    /**
     * List order is priority order. There is no way to remove a mapper once it is added.
     */
    private val mappers: MutableList<Mapper> = mutableListOf()

    /**
     * The contains check uses equals, so registering an equal mapper twice leaves a single entry.
     */
    fun registerMapper(mapper: Mapper) {
        if (!mappers.contains(mapper)) {
            mappers.add(mapper)
        }
    }

    /**
     * MARK - Go to Trail Detail Activity
     */

    private fun gotoTrailDetail(context: Context, id: String?) {
        // A null id is still put as the extra, so the activity receives no usable post id.
        val intent = Intent(context, TrailDetailActivity::class.java).apply {
            putExtra("KEY_POST_ID_EXTRA", id)
        }
        context.startActivity(intent)
    }

    fun gotoTrailMap(context: Context, postModel: PostModel) {
        val intent = Intent(context, MapTrailActivity::class.java).apply {
            // The whole post travels as a Gson JSON string, so MapTrailActivity must parse it back
            // with a compatible model.
            putExtra("KEY_POST_EXTRA", Gson().toJson(postModel))
        }
        context.startActivity(intent)
    }

    /**
     * MARK - Go to POI Detail Page
     */

    private fun openPoiDetailPage(context: Context, id: String?, url: String?) {
        // This resolves to the imported top-level openDetail, because the member openDetail takes
        // a type and a pubEnabled flag and so does not match these arguments.
        openDetail(context, id, url, POIDetailActivity::class.java)
    }

    /**
     * MARK - Go to Detail Page
     */

    private fun openDetailPage(context: Context, id: String?, url: String?) {
        // Same call as openPoiDetailPage, but targets AppDetailActivity, the generic fallback
        // screen used by openDetail.
        openDetail(context, id, url, AppDetailActivity::class.java)
    }

    /**
     * MARK - Go to Signin
     */

    fun gotoSignIn(context: Context, email: String? = null) {
        val intent = Intent(context, SignInActivity::class.java)
        // A null or blank email adds no extra, so the sign-in field keeps its default.
        if (!email.isNullOrBlank()) intent.putExtra("KEY_EMAIL_FIELD_EXTRA", email)
        context.startActivity(intent)
    }

    /**
     * MARK - Go to Signup
     */

    fun gotoSignUp(context: Context, email: String? = null) {
        // A mapper that is absent, or that returns null, leads to the default SignUpActivity. The
        // email extra is added to whichever intent is chosen.
        val intent = navigationMapper?.getSignUpIntent(context)
            ?: Intent(context, SignUpActivity::class.java)
        if (!email.isNullOrBlank()) intent.putExtra("KEY_EMAIL_FIELD_EXTRA", email)
        context.startActivity(intent)
    }

    /**
     * MARK - Recover Password
     */

    fun gotoRecoverPassword(context: Context, email: String? = null) {
        val intent = Intent(context, RecoverPasswordActivity::class.java)
        // Uses the same email extra key as sign-in and sign-up.
        if (!email.isNullOrBlank()) intent.putExtra("KEY_EMAIL_FIELD_EXTRA", email)
        context.startActivity(intent)
    }

    /**
     * MARK - Open Detail Page
     */

    fun openDetail(context: Context,
                   type: PostType?,
                   id: String?,
                   url: String?,
                   pubEnabled: Boolean) {

        // The lookup runs before the id and url check, so it happens even when the call will
        // return early. An explicit type argument wins over the stored post's typeValue.
        val post = PostDao().fetchSingle(id)
        val postType = type ?: post?.typeValue

        // With neither an id nor a url there is nothing to open, so the call does nothing.
        if (id.isNullOrBlank() && url.isNullOrBlank()) {
            return
        }

        // When ads are enabled and the ad manager agrees, the interstitial replaces all direct
        // navigation. It receives the type argument's value, not a type taken from the stored
        // post.
        if (pubEnabled && adManager.shouldShowDetailAd()) {
            InterstitialDetailActivity.present(context, type?.value, id, url)
            return
        }

        // The checks run in order. Video, Opinion, Recipe and Trail also need a non-blank id. For
        // example, Video with id null and url "x" matches none of these and reaches
        // openDetailPage(context, null, "x").
        if (postType == PostType.Video && !id.isNullOrBlank()) {
            VideoDetailActivity.startActivity(context, id!!)
        } else if(postType == PostType.Opinion && !id.isNullOrBlank()) {
            ContentDetailActivity.startActivity(context, id!!, url, postType?.value)
        } else if (postType == PostType.Recipe && !id.isNullOrBlank()) {
            ContentDetailActivity.startActivity(context, id!!, url, postType?.value)
        } else if (postType == PostType.Trail && !id.isNullOrBlank()) {
            gotoTrailDetail(context, id)
        } else if (postType == PostType.Document && post != null && !post.attachment.isNullOrBlank()) {
            // Document opens the PDF only when a stored post has a non-blank attachment. Otherwise
            // it falls to the generic detail page.
            Navigator.fromIntent(context, PDFViewerActivity.newIntent(context, post.attachment!!))
        } else if (postType == PostType.Poi) {
            openPoiDetailPage(context, id, url)
        } else if (postType == PostType.WebView) {
            // Unlike the branches above, WebView needs no id, and the url may still be null here
            // if only an id was given.
            WebViewActivity.startActivity(context, url)
        } else {
            openDetailPage(context, id, url)
        }
    }

    /**
     * MARK - Open Publications
     */

    fun openPublications(context: Context, id: String, detailLink: String) {
        // Passes the id and the detail link under the same extra keys that trail detail uses for
        // its id.
        val intent = Intent(context, PublicationsActivity::class.java).apply {
            putExtra("KEY_POST_ID_EXTRA", id)
            putExtra("KEY_POST_URL_EXTRA", detailLink)
        }
        context.startActivity(intent)
    }

    /**
     * MARK - Search
     */
    fun gotoSearchPage(context: Context) {
        val intent = Intent(context, SearchActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Interface used to map a navigation intent
     */
    interface NavigationMapper {
        /**
         * Returning null makes gotoSignUp use its default SignUpActivity intent.
         */
        fun getSignUpIntent(context: Context): Intent?
    }

    /**
     * Returning null from either method defers to the next registered mapper and finally to
     * NavigationManager's own type table.
     */
    interface Mapper {
        fun fragment(item: MenuModel): BaseFragment?
        fun fragmentForSection(item: SectionModel): BaseFragment?
    }
}
