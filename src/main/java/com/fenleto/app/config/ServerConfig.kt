package com.fenleto.app.config

/**
 * 系统属性 app.server 设了时，应用指向那个服务器
 */
val SERVER_HOST: String = System.getProperty("app.server") ?: "https://livereminder.example/"

/**
 * 分享出去的 H5 页面地址
 */
const val H5_SERVER_HOST = "https://h5.livereminder.example/"
