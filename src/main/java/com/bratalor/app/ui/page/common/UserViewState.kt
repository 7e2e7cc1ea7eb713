/*
 * Pairs login and user-info responses; both default to null, so an empty state needs no arguments.
 */
package com.bratalor.app.ui.page.common

import com.bratalor.app.data.dto.LoginResp
import com.bratalor.app.data.dto.UserInfoResp

data class UserViewState (
    val loginInfo : LoginResp? = null,
    val userInfo : UserInfoResp? = null
)
