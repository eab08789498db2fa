// Stand-in for Baichuan's AlibcTaokeParams: the affiliate data sent with a Taobao page.
package com.alibaba.alibcprotocol.param;

import java.util.Map;

public class AlibcTaokeParams {

    public String pid;
    public String subPid;
    public String unionId;
    public String relationId;
    public String materialSourceUrl;
    public Map<String, String> extParams;

    public AlibcTaokeParams(String pid) {
        this.pid = pid;
    }
}
