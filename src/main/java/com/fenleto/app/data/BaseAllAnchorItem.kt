package com.fenleto.app.data

/**
 * 全部达人列表的条目：本类为字母分组标题，子类 ResponseAllAnchor 为该字母下的达人
 */
open class BaseAllAnchorItem(val letter: String)
