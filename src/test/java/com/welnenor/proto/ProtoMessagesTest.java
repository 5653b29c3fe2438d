package com.welnenor.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.InvalidProtocolBufferException;
import org.junit.Test;

public class ProtoMessagesTest {

    @Test
    public void messageWrittenToBytesParsesBackEqual() throws Exception {
        UserAgent agent = UserAgent.newBuilder().setOs("android").setChannel("play")
                .setVerName("1.2.3").setVerCode("123").setSysVer("35").setDevice("robolectric").build();

        UserAgent parsed = UserAgent.parseFrom(agent.toByteArray());

        assertEquals(agent, parsed);
        assertEquals("robolectric", parsed.getDevice());
    }

    @Test
    public void malformedBytesAreRefused() {
        byte[] truncated = {0x0A, 0x10, 'a', 'b'};
        assertThrows(InvalidProtocolBufferException.class, () -> UserAgent.parseFrom(truncated));
    }
}
