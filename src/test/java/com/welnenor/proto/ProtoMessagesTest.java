/*
 * Round-trips a fully filled FeedbackRequest, including its nested context and user agent, through
 * its wire bytes and requires equal messages back. A second test feeds malformed bytes and
 * requires parseFrom to throw InvalidProtocolBufferException rather than return a partial message.
 */
package com.welnenor.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.InvalidProtocolBufferException;
import org.junit.Test;

public class ProtoMessagesTest {

    @Test
    public void feedbackWrittenToBytesParsesBackEqual() throws Exception {
        UserContext context = UserContext.newBuilder().setCountryCode("US").setLocale("en_US")
                .setUserAgent(UserAgent.newBuilder().setOs("android").setVerName("1.0").build()).build();
        FeedbackRequest request = FeedbackRequest.newBuilder().setContent("the game froze")
                .setContact("me@example.org").setParamType(2).setUid(42L).setContext(context).build();

        FeedbackRequest parsed = FeedbackRequest.parseFrom(request.toByteArray());

        // Generated messages compare field by field, so any field lost in the round trip fails
        // here.
        assertEquals(request, parsed);
        assertEquals("US", parsed.getContext().getCountryCode());
        assertEquals("1.0", parsed.getContext().getUserAgent().getVerName());
    }

    @Test
    public void malformedBytesAreRefused() {
        byte[] truncated = {0x0A, 0x10, 'a', 'b'};
        assertThrows(InvalidProtocolBufferException.class, () -> FeedbackRequest.parseFrom(truncated));
    }
}
