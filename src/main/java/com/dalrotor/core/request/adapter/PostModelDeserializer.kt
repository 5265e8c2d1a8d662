package com.dalrotor.core.request.adapter

import com.dalrotor.core.data.entities.PostModel
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a post whose "extras" (here and in every nested post) arrive as a JSON object: PostModel keeps
 * them as their JSON text (see PostModel.getExtrasObject).
 */
class PostModelDeserializer : JsonDeserializer<PostModel> {

	private val gson = Gson()

	override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PostModel {
		keepExtrasAsText(json)
		return gson.fromJson(json, PostModel::class.java)
	}

	private fun keepExtrasAsText(element: JsonElement) {
		if (element.isJsonArray) {
			element.asJsonArray.forEach { keepExtrasAsText(it) }
		} else if (element.isJsonObject) {
			val item = element.asJsonObject
			item.get("extras")?.takeIf { it.isJsonObject || it.isJsonArray }?.let { item.addProperty("extras", it.toString()) }
			item.entrySet().forEach { keepExtrasAsText(it.value) }
		}
	}
}
