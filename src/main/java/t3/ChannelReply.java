/*
 * Narrows Reply without adding behaviour, so any ChannelReply can be used wherever a Reply is
 * expected.
 */
package t3;

public interface ChannelReply extends s3.Reply {
    @Override
    void reply(Object reply);
}
