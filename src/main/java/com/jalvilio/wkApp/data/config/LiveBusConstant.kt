/*
 * Holds the account-change event key as a compile-time constant string.
 */
package com.jalvilio.wkApp.data.config

class LiveBusConstant {
    companion object{
        const val ACCOUNT_CHANGE = "account_change"
    }
}
