// Stand-in for Baichuan's AlibcLoginCallback: how a Taobao login ends.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {

    void onSuccess(String userId, String userNick);

    void onFailure(int code, String msg);
}
