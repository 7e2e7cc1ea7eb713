/*
 * Wraps a payload with a code and message; isOk treats code 0 as success and every other code as
 * failure.
 */
package com.bratalor.app.data.dto

import com.bratalor.app.common.GlobalProfile

data class BaseResp<T>(var data : T, var code : Int, var msg : String) {

    fun isOk(toLogin  : Boolean = false) : Boolean {
        return when(code) {
            -2 -> {
                GlobalProfile.instance.loginInfo = null
                GlobalProfile.instance.userInfo = null
                if(toLogin) {
                    GlobalProfile.instance.sessionState?.navigateTo("login")
                }
                false
            }
            0 -> true
            else -> false
        }
    }
}
