/*
 * Stores a post both as a Realm record and as a Gson-parsed API object, with @SerializedName
 * linking the JSON keys image, widgets, trail_info and pois to fields with other names. The
 * class's own code only reads fields that Realm or Gson have filled. Computed properties and
 * helpers turn those nullable raw fields into display values: the first category, city or image,
 * coordinates, a formatted date, a price range, a trail summary and the extras JSON parsed into a
 * class the caller chooses. The raw type string is mapped to the nested PostType enum.
 */
package com.dalrotor.core.data.entities

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dalrotor.core.R
import com.dalrotor.core.data.entities.recipe.RecipeModel
import com.dalrotor.core.data.entities.trail.TrailInfoModel
import com.dalrotor.core.utils.date.CoreDateUtils
import com.dalrotor.core.utils.date.DateFormat
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm needs model classes to be open, and giving every parameter a default lets Kotlin generate
 * the no-argument constructor Realm uses.
 */
open class PostModel(
	@PrimaryKey
	var id: String? = "",
	var title: String? = "",
	@SerializedName("image")
	var imageList: RealmList<String>? = null,
	var description: String? = "",
	var subTitle: String? = "",
	var address: String? = "",
	var excerpt: String? = null,
	var date: String? = "",
	var fromDate: String? = "",
	var toDate: String? = "",
	var favorite: Boolean = false,
	var isBookmarked: Boolean = false,
	var type: String = "",
	var widget: String? = "",
	var content: TitleModel? = null,
	var name: String? = "",
	var categories: RealmList<CategoryModel>? = null,
	var link: String? = "",
	var detailsLink: String? = "",
	var attachment: String? = "",
	var premium: Boolean = false,
	var price: String? = "",
	var location: LocationModel? = null,
	var postType: String? = "",
	var usertag: String? = "",
	var gallery: RealmList<String>? = null,

	var cities: RealmList<CategoryModel>? = null,

	var prices: PriceResponseModel? = null,
	var featured: Boolean = false,
	var openWebLink: Boolean? = null,
	var featuredHeaders: RealmList<MediaModel>? = null,
	@SerializedName("widgets")
	var relatedContent: RealmList<WidgetModel>? = null,

	var additionalFields: RealmList<PostAdditionalFieldModel>? = null,
	@SerializedName("trail_info")
	var trailInfo: TrailInfoModel? = null,
	@SerializedName("pois")
	var relatedPlaces: RealmList<PostModel>? = null,
	var contacts: ContactsModel? = null,
	// Json Extras Info
	var extras: String? = null,

	var locked: String? = null,

	var authorName: String? = null,
	var sections: RealmList<PostSectionModel>? = null,

	var authorTitle: String? = null,
	var hasDigitalEdition: Boolean? = null,

	var recipe: RecipeModel? = null


) : RealmObject() {

	val isLocked: Boolean
		get() {
			// Any non-blank text counts as locked; the content of the string is never inspected.
			return !locked.isNullOrBlank()
		}

	val descriptionLink: String? get() {
		// The link is exposed only when openWebLink is explicitly true; null and false both yield
		// null.
		return if (openWebLink == true) link else null
	}

	val typeValue: PostType get() {
		return PostType.getType(type)
	}

	fun trailInfoText(context: Context): String {
		val list = ArrayList<String?>()
		trailInfo?.apply {
			// The duration is added only when it is non-blank.
			if (!duration.isNullOrBlank()) list.add(trailInfo?.duration ?: "")
		}
		// For duration "2h" and 3 related places, the result is "2h • 3 " followed by the locals
		// string; with neither present, it is an empty string.
		if (!relatedPlaces.isNullOrEmpty()) list.add("${relatedPlaces?.size ?: 0} ${context.getString(R.string.locals)}")
		return list.joinToString(" • ")
	}

	val categoryFromList: String get() {
		if (this.categories == null || this.categories!!.isEmpty()) return ""
		// Expects the first category to have a non-null name; an empty or null list gives "".
		return this.categories?.get(0)?.let { it.name!! } ?: ""
	}

	fun getCitiesFromList(): String {
		if (this.cities == null || this.cities!!.isEmpty()) return ""
		return this.cities?.get(0)?.let { it.name!! } ?: ""
	}

	fun getPOIType(): String {
		return this.postType.orEmpty()
	}


	val coverImage: String get() {
		var coverImage = ""
		if (this.imageList == null || this.imageList!!.isEmpty()) return coverImage
		if (imageList?.get(0).orEmpty().isNotEmpty()) {
			// The result is the first image entry, or "" when the list is empty or that entry is
			// null or empty.
			coverImage = this.imageList?.get(0) ?: ""
		}
		return coverImage
	}

	fun getIcon(): String {
		var icon = ""
		if (this.categories == null || this.categories!!.isEmpty()) return icon
		// The result is the first category's icon, or "" when there are no categories or the icon
		// is null or empty; the first entry must be non-null.
		if (!this.categories?.get(0)!!.icon.isNullOrEmpty()) icon = this.categories?.get(0)!!.icon!!
		return icon
	}

	val latitude: Double get() {
		// 0.0 stands for "no coordinate", so a missing location, a null lat and a real 0.0 all
		// return 0.0.
		if (this.location != null && this.location!!.lat != null && this.location!!.lat != 0.0) return this.location!!.lat!!
		return 0.0
	}

	val longitude: Double get() {
		if (this.location != null && this.location!!.lng != null && this.location!!.lng != 0.0) return this.location!!.lng!!
		return 0.0
	}

	val socialDetails: String get() {
		val builder = StringBuilder()
		if (!this.date.isNullOrEmpty()) {
			// Only the date, formatted as DAY_MONTH, is included; a null or empty date gives "".
			builder.append(CoreDateUtils.convertDate(this.date!!, DateFormat.DAY_MONTH))
		}
		return builder.toString()
	}

	val socialIcon: Int get() {
		return when (postType) {
			"google" -> R.drawable.ic_close
			else -> R.drawable.ic_close
		}

	}

	fun getPriceValue(from: Date?, to: Date?): String? {
		if (from == null || to == null) return null
		// If prices is null, both bounds are null and the result is "-", while a missing from or
		// to date returns null instead.
		val minPrice = this.prices?.minPrice(from, to)
		val maxPrice = this.prices?.maxPrice(from, to)
		return if (minPrice != null && maxPrice != null) {
			// For 10 and 25.5 the result is "10.00€ - 25.50€"; String.format uses the default
			// locale, so the decimal separator may be a comma.
			String.format("%.2f€ - %.2f€", minPrice, maxPrice)
		} else if (minPrice != null && maxPrice == null) {
			String.format("> %.2f€", minPrice)
		} else if (minPrice == null && maxPrice != null) {
			String.format("< %.2f€", maxPrice)
		} else {
			"-"
		}
	}

	fun <T : Any> getExtrasObject(toClass: Class<T>): T? {
		try {
			// A fresh Gson parses extras into toClass; blank extras or any parse exception gives
			// null.
			return if (this.extras.isNullOrBlank()) null
			else Gson().fromJson(this.extras, toClass)
		} catch (e: Exception) {
			return null
		}
	}

	enum class PostType(val value: String) {
		Video("shout_video"),
		Normal("post"),
		Opinion("shout_opinion"),
		Poi("shout_poi"),
		Trail("shout_trail"),
		Social("social"),
		Document("shout_pdf"),
		WebView("shout_webview"),
		Recipe("recipe");

		companion object {
			/**
			 * "post" is never matched explicitly; it falls through to Normal along with null and
			 * any unrecognised string.
			 */
			fun getType(value: String?): PostType {
				return when {
					value == Video.value -> Video
					value == Opinion.value -> Opinion
					value == Poi.value -> Poi
					value == Trail.value -> Trail
					value == Social.value -> Social
					value == Document.value -> Document
					value == WebView.value -> WebView
					value == Recipe.value -> Recipe
					else -> Normal
				}
			}
		}
	}
}
