/*
 * Sealed base for share-page actions; subclasses must share its package and module.
 */
package com.bratalor.app.ui.page.share

sealed class ShareViewAction
