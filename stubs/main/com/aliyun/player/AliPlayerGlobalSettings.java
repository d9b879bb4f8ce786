// Stand-in for the video player SDK's callback interfaces (the SDK is not on Maven Central).
package com.aliyun.player;

import java.nio.ByteBuffer;

public class AliPlayerGlobalSettings {
    public interface OnGetBackupUrlCallback {
        String getBackupUrlCallback(int firstValue, int secondValue, String url);
    }

    public interface OnNetworkCallback {
        boolean onNetworkDataProcess(String url, ByteBuffer data, long size, ByteBuffer out);
    }

    public interface OnGetUrlHashCallback {
        String getUrlHashCallback(String url);
    }
}
