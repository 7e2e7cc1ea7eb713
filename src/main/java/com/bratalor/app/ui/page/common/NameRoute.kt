package com.bratalor.app.ui.page.common

/**
 * It has no members, so its single instance is all it carries.
 */
object NameRoute
