/*
 * Holds oldPassword and password as non-null strings, both reassignable after construction.
 */
package com.bratalor.app.data.dto

data class SetPasswordReq(
    var oldPassword: String,
    var password: String
)
