package com.dornevia.mvvm.network

/**
 * A failed request. errCode is the server's code, or -1 when the request itself failed.
 */
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) : Exception(errorMsg, cause)
