// Stand-in for Baichuan's AlibcShowParams: how a Taobao page is shown.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {

    public String backUrl;
}
