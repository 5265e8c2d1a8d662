/*
 * Contract for the feed-category store. It covers saving, removing and listing chosen categories,
 * and fetching or requesting the widgets that belong to them. Network requests report results
 * through completion callbacks instead of return values. The item requests take the current
 * category list as a parameter.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.FeedCategoriesItemModel
import com.dalrotor.core.data.entities.FeedCategoriesModel
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.data.entities.WidgetModel

interface FeedCategoriesDao {

    fun clear()

    fun save(model: FeedCategoriesItemModel)

    fun unSave(model: FeedCategoriesItemModel)

    fun saveModels(categories: List<FeedCategoriesModel>)

    fun fetchItems(sectionId: String?): List<WidgetModel>

    fun request(model: SectionModel, completion: (categories: List<FeedCategoriesModel>) -> Unit)

    fun requestItems(url: String, currentCategories: List<String>, completion: (models: List<WidgetModel>) -> Unit)

    fun requestMoreItems(id: String, url: String, currentCategories: List<String>, ids: String?, completion: (models: List<WidgetModel>) -> Unit)

    fun savedCategories(): List<String>

    fun fetch(): List<FeedCategoriesModel>

}
