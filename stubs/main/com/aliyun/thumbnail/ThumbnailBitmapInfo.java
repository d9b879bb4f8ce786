// Stand-in for the video player SDK's thumbnail result (the SDK is not on Maven Central).
package com.aliyun.thumbnail;

import android.graphics.Bitmap;

public class ThumbnailBitmapInfo {
    private final Bitmap thumbnailBitmap;
    private final long[] positionRange;

    public ThumbnailBitmapInfo(Bitmap thumbnailBitmap, long[] positionRange) {
        this.thumbnailBitmap = thumbnailBitmap;
        this.positionRange = positionRange;
    }

    public Bitmap getThumbnailBitmap() {
        return thumbnailBitmap;
    }

    public long[] getPositionRange() {
        return positionRange;
    }
}
