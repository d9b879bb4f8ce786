/*
 * Turns thumbnail-helper results into method maps sent through the owner's channel sink. Success
 * encodes the bitmap as a JPEG byte array and sends it with its position range. Failure sends only
 * the method name. Nothing is sent while the owner has no channel.
 */
package app.player;

import android.graphics.Bitmap;

import app.plugin.ChannelHolder;
import app.tasks.ParamsUtils;

import com.aliyun.thumbnail.ThumbnailBitmapInfo;
import com.aliyun.thumbnail.ThumbnailHelper;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public final class ThumbnailListener implements ThumbnailHelper.OnThumbnailGetListener {
    public final ChannelOwner owner;

    public ThumbnailListener(ChannelOwner channelOwner) {
        this.owner = channelOwner;
    }

    @Override
    public final void onThumbnailGetSuccess(long j, ThumbnailBitmapInfo thumbnailBitmapInfo) {
        // A null info or a null bitmap sends nothing.
        if (thumbnailBitmapInfo != null) {
            if (thumbnailBitmapInfo.getThumbnailBitmap() != null) {
                HashMap hashMap = new HashMap();
                Bitmap thumbnailBitmap = thumbnailBitmapInfo.getThumbnailBitmap();
                if (thumbnailBitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Quality 100 keeps the most detail. The bitmap is recycled right after
                    // encoding, so it cannot be drawn again afterwards.
                    thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    thumbnailBitmap.recycle();
                    long[] positionRange = thumbnailBitmapInfo.getPositionRange();
                    hashMap.put("method", "onThumbnailGetSuccess");
                    hashMap.put("thumbnailbitmap", byteArrayOutputStream.toByteArray());
                    // thumbnailRange carries the long[] from getPositionRange as it is.
                    hashMap.put("thumbnailRange", positionRange);
                    // The channel is read at send time, so a result arriving after it has been
                    // cleared is dropped.
                    ChannelHolder channelHolder = this.owner.channel;
                    if (channelHolder != null) {
                        ((ResultSender) channelHolder.state).sink.send(hashMap);
                    }
                }
            }
        }
    }

    @Override
    public final void onThumbnailGetFail(long j, String str) {
        // Neither the id nor the error text is forwarded; the receiver learns only that a fetch
        // failed.
        HashMap map = ParamsUtils.of("method", "onThumbnailGetFail");
        ChannelHolder channelHolder = this.owner.channel;
        if (channelHolder != null) {
            ((ResultSender) channelHolder.state).sink.send(map);
        }
    }
}
