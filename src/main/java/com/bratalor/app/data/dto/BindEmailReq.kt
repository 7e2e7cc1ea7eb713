/*
 * Pairs an email address with a code in one mutable holder.
 */
package com.bratalor.app.data.dto

data class BindEmailReq(
    var email: String,
    var code: String
)
