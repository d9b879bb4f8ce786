/*
 * Sends each rendered frame's text form through the router under the onRenderFrame name, and
 * returns the reply as a boolean.
 */
package app.player;

import com.aliyun.player.IPlayer;
import com.cicada.player.utils.FrameInfo;

public final class RenderFrameCallback implements IPlayer.OnRenderFrameCallback {
    public final ChannelRouter router;

    public RenderFrameCallback(ChannelRouter channelRouter) {
        this.router = channelRouter;
    }

    @Override
    public final boolean onRenderFrame(FrameInfo frameInfo) {
        Object invoke = this.router.invoke(frameInfo.toString(), "onRenderFrame");
        // No reply counts as false; a non-null reply must be a Boolean, or the cast throws.
        if (invoke == null) {
            return false;
        }
        return ((Boolean) invoke).booleanValue();
    }
}
