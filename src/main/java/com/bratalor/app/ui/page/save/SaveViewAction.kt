/*
 * Declares the save page's action type; no subclasses are declared here.
 */
package com.bratalor.app.ui.page.save

sealed class SaveViewAction {

}
