/*
 * Declares the empty sealed root type for sign-page actions.
 */
package com.bratalor.app.ui.page.sign

sealed class SignViewAction
