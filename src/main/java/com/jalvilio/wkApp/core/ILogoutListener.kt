/*
 * Callback interface; implementers receive a reason string through onLogout.
 */
package com.jalvilio.wkApp.core

interface ILogoutListener {
    fun onLogout(reason: String)
}
