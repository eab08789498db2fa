package com.dornevia.mvvm.base

import android.app.Application

/**
 * Set once by the SDK's init, before any view model reads it.
 */
lateinit var appContext: Application
