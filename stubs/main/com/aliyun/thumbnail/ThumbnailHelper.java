// Stand-in for the video player SDK's thumbnail listener (the SDK is not on Maven Central).
package com.aliyun.thumbnail;

public class ThumbnailHelper {
    public interface OnThumbnailGetListener {
        void onThumbnailGetSuccess(long position, ThumbnailBitmapInfo thumbnailBitmapInfo);

        void onThumbnailGetFail(long position, String message);
    }
}
