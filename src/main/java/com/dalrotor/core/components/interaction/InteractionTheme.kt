package com.dalrotor.core.components.interaction

/** The bookmark and share buttons' tint: for a light or a dark background. */
enum class InteractionTheme {
    LIGHT,
    DARK
}
