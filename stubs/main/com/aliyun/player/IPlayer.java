// Stand-in for the video player SDK's frame callbacks (the SDK is not on Maven Central).
package com.aliyun.player;

import com.cicada.player.utils.FrameInfo;

public interface IPlayer {
    interface OnPreRenderFrameCallback {
        boolean onPreRenderFrame(FrameInfo frameInfo);
    }

    interface OnRenderFrameCallback {
        boolean onRenderFrame(FrameInfo frameInfo);
    }
}
