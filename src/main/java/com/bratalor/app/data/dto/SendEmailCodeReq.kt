/*
 * Wraps a single required email string for use as a request payload.
 */
package com.bratalor.app.data.dto

data class SendEmailCodeReq(
    val email: String
)
