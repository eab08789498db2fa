package com.fenleto.zhibogou.provider

import androidx.core.content.FileProvider

/**
 * FileProvider 自定义类
 *
 */
class AppFileProvider : FileProvider() {
}
