package com.dalrotor.map.data

/** A place's kind, as its marker shows it. */
data class Type(val id: Int, val title: String?, val icon: String)
