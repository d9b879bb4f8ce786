// Stand-in for the video player SDK's frame description (the SDK is not on Maven Central).
package com.cicada.player.utils;

public class FrameInfo {
    public long pts;

    @Override
    public String toString() {
        return "FrameInfo{pts=" + pts + "}";
    }
}
