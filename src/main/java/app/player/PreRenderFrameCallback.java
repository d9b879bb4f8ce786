/*
 * Sends each pre-render frame's text form through the router under the onPreRenderFrame name, and
 * returns the reply as the callback's boolean.
 */
package app.player;

import com.aliyun.player.IPlayer;
import com.cicada.player.utils.FrameInfo;

public final class PreRenderFrameCallback implements IPlayer.OnPreRenderFrameCallback {
    public final ChannelRouter router;

    public PreRenderFrameCallback(ChannelRouter channelRouter) {
        this.router = channelRouter;
    }

    @Override
    public final boolean onPreRenderFrame(FrameInfo frameInfo) {
        Object invoke = this.router.invoke(frameInfo.toString(), "onPreRenderFrame");
        // No reply counts as false; a non-null reply must be a Boolean, or the cast throws.
        if (invoke == null) {
            return false;
        }
        return ((Boolean) invoke).booleanValue();
    }
}
