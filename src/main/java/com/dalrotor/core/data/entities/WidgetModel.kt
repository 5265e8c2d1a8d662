/*
 * Realm-persisted widget record whose type and tagType strings are turned into enums and layout
 * flags on read. The flags use case-insensitive substring tests on type, while widgetType needs an
 * exact, case-sensitive match, so "LargeList" gives isList true but widgetType MediumList.
 * Equality and hashing use id alone.
 */
package com.dalrotor.core.data.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Locale

open class WidgetModel(
    @PrimaryKey
    var id: String? = "",
    var title: String? = null,
    var subTitle: String? = null,
    var type: String? = "",
    var tagType: String? = null,
    var items: RealmList<PostModel>? = null,
) : RealmObject() {
    enum class WidgetType(val value:String){
        LargeList("largeList"),
        MediumList("mediumList"),
        SmallList("smallList"),
        MiniList("miniList"),
        GridList("gridList"),
        GridLargeList("gridLargeList"),
        VideoCard("videoCard"),
        LargeSlider("largeSlider"),
        MediumSlider("mediumSlider"),
        SmallSlider("smallSlider"),
        MiniSlider("miniSlider"),
        GridSlider("gridSlider"),
        ImageGridList("imageGridList"),
        ImageGridSlider("imageGridSlider"),
        ThumbGridList("thumbGridList"),
        TrailMediumList("trailMediumList"),
        OpinionSlider("opinionSlider"),
        OpinionList("opinionList")
    }
    enum class TagType(){
        OnCard,
        OnTitle,
        None
    }
    /**
     * Case-insensitive substring test, so "largeSlider" and "imageGridSlider" both count; a null
     * type gives false.
     */
    val isSlider:Boolean
        get() = type?.contains("slider",true)?:false

    /**
     * Elvis binds tighter than &&, so a null type gives false && true, which is false; "largeList"
     * is true, and "gridList" is false because it also contains grid.
     */
    val isList:Boolean
        get() = type?.contains("list",true)?:false && type?.contains("grid",true)?.not()?:true

    /**
     * Grid without slider: "gridLargeList" is true, "imageGridSlider" is false, and null gives
     * false.
     */
    val isGrid:Boolean
        get() = type?.contains("grid",true)?:false && type?.contains("slider",true)?.not()?:true

    /**
     * Both sides are lowercased before comparing, so "ONTITLE" maps to OnTitle; null or unknown
     * values fall back to OnCard.
     */
    val tagTypeValue:TagType
        get() = when(tagType?.lowercase(Locale.getDefault())){
            TagType.OnTitle.name.lowercase(Locale.getDefault()) -> TagType.OnTitle
            TagType.None.name.lowercase(Locale.getDefault()) -> TagType.None
            TagType.OnCard.name.lowercase(Locale.getDefault()) -> TagType.OnCard
            else -> TagType.OnCard
        }

    /**
     * Exact match only, so null, unknown or differently cased strings become MediumList.
     * "videoCard" maps to VideoCard yet leaves all three layout flags false.
     */
    val widgetType:WidgetType
        get() = when(type){
            WidgetType.LargeList.value -> WidgetType.LargeList
            WidgetType.MediumList.value -> WidgetType.MediumList
            WidgetType.SmallList.value -> WidgetType.SmallList
            WidgetType.MiniList.value -> WidgetType.MiniList
            WidgetType.GridList.value -> WidgetType.GridList
            WidgetType.VideoCard.value -> WidgetType.VideoCard
            WidgetType.LargeSlider.value -> WidgetType.LargeSlider
            WidgetType.MediumSlider.value -> WidgetType.MediumSlider
            WidgetType.SmallSlider.value -> WidgetType.SmallSlider
            WidgetType.MiniSlider.value -> WidgetType.MiniSlider
            WidgetType.GridSlider.value -> WidgetType.GridSlider
            WidgetType.ImageGridList.value -> WidgetType.ImageGridList
            WidgetType.ImageGridSlider.value -> WidgetType.ImageGridSlider
            WidgetType.ThumbGridList.value -> WidgetType.ThumbGridList
            WidgetType.TrailMediumList.value -> WidgetType.TrailMediumList
            WidgetType.OpinionList.value -> WidgetType.OpinionList
            WidgetType.OpinionSlider.value -> WidgetType.OpinionSlider
            WidgetType.GridLargeList.value -> WidgetType.GridLargeList
            else -> WidgetType.MediumList
        }

    /**
     * Two instances with the same id, including two null ids, are equal whatever their other
     * fields; hashCode agrees.
     */
    override fun equals(other: Any?): Boolean {
        return other is WidgetModel && other.id==id
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    val isWidgetOpinion: Boolean get() {
        return widgetType==WidgetType.OpinionSlider || widgetType==WidgetType.OpinionList
    }
}
