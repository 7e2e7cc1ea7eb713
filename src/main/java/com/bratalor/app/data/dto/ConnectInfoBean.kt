/*
 * Holds one mutable Long, connectedTime, that must be passed at construction.
 */
package com.bratalor.app.data.dto

data class  ConnectInfoBean(
        var connectedTime: Long
)
