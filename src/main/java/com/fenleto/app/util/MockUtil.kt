/*
 * Builds a fixed set of example drafts for the draft list.
 */
package com.fenleto.app.util

import com.fenleto.app.data.TextAndImagesDraft
import com.fenleto.app.data.TextData

/**
 * 草稿库为空时用于填充草稿列表的示例数据
 */
object MockUtil {
    /**
     * Each call builds a new list of three drafts, titled 草稿1 to 草稿3, with no images and an empty
     * topic JSON array.
     */
    fun getMockDraftTextList(): MutableList<TextAndImagesDraft> {
        // Read once, so the three dates are exactly one hour apart: index 1 is now minus 3,600,000
        // ms and index 3 is now minus 10,800,000 ms, keeping each date a distinct key.
        val now = System.currentTimeMillis()
        return (1..3).map { index ->
            TextAndImagesDraft(
                images = mutableListOf(),
                textData = TextData(
                    title = "草稿$index",
                    content = "这是第${index}篇草稿的内容",
                    // 依次早一小时
                    date = now - index * 3600_000L,
                    topicDataList = "[]"
                )
            )
        }.toMutableList()
    }
}
