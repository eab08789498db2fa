// Stand-in for Aliyun push's CloudPushService: a device id, and no messages.
package com.alibaba.sdk.android.push;

import java.util.UUID;

public final class CloudPushService {

    private final String deviceId = UUID.randomUUID().toString().replace("-", "");

    public String getDeviceId() {
        return deviceId;
    }
}
