/*
 * Settles the held VoidResult once for each call to reply, choosing success or error from the
 * shape of the raw answer.
 */
package io.flutter.plugins.camera;

import java.util.List;

import results.VoidResult;

/**
 * The Dart side's reply on channelName, completing the result: an error list fails it, and so
 * does no list at all.
 */
public final class ResultReply implements s3.Reply {
    public final VoidResult result;
    public final String channelName;
    public final int kind;

    public ResultReply(VoidResult result, String channelName, int kind) {
        this.result = result;
        this.channelName = channelName;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
        // Anything that is not a List, null included, counts as a lost connection and is reported
        // with the code channel-error.
        if (!(reply instanceof List)) {
            result.error(new CameraError("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", ""));
        } else if (((List) reply).size() > 1) {
            List list = (List) reply;
            result.error(new CameraError((String) list.get(0), (String) list.get(1), list.get(2)));
        } else {
            result.success();
        }
    }
}
