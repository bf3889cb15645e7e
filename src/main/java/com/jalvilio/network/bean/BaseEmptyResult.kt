/*
 * BaseResult subclass keeping the default code -1 and empty message.
 */
package com.jalvilio.network.bean

class BaseEmptyResult : BaseResult()
