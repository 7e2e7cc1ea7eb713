/*
 * Sealed root for message-page actions; its body declares no subtypes.
 */
package com.bratalor.app.ui.page.mine

sealed class MsgViewAction {
}
