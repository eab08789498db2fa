/*
 * Gives the lazily built apiService through a function, and every call returns that same instance.
 */
package com.dornevia.kblsdk.network

fun getApiService(): ApiService = apiService
