/*
 * BaseResult subclass that askHttp returns when a request throws.
 */
package com.jalvilio.network.bean

class BaseErrorResult : BaseResult()
