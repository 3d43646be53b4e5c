/*
 * Checks PacketBuffer's wire format over a Netty heap buffer. Each test writes through the
 * wrapper, then inspects the raw bytes or reads them back, and malformed input must raise
 * DecoderException. raw and buf share one backing buffer per test instance, so reads consume the
 * written bytes in order. The last test feeds events to PacketValueListener and checks which of
 * them reach its AtomicInteger.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.DecoderException;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class PacketBufferTest {
    private final ByteBuf raw = Unpooled.buffer();
    private final PacketBuffer buf = new PacketBuffer(raw);

    @Test
    void varIntsUseSevenBitGroupsAndAtMostFiveBytes() {
        int[] values = {0, 127, 128, 16384, -1};
        String[] wire = {"00", "7f", "8001", "808001", "ffffffff0f"};
        for (int i = 0; i < values.length; i++) {
            // Clearing first makes the hex dump show only this value. For 128, the low seven bits
            // 0 plus the continuation bit give 80, then 01 follows. -1 needs all five bytes, the
            // last holding the top four bits as 0f.
            raw.clear();
            buf.writeVarInt(values[i]);
            assertEquals(wire[i], ByteBufUtil.hexDump(raw));
            assertEquals(raw.readableBytes(), PacketBuffer.varIntSize(values[i]));
            assertEquals(values[i], buf.readVarInt());
        }
        // Five bytes with the continuation bit set, then a sixth, go past the five-byte limit.
        raw.clear().writeBytes(new byte[] {-1, -1, -1, -1, -1, 1});
        assertThrows(DecoderException.class, buf::readVarInt);
    }

    @Test
    void stringsAreLengthPrefixedUtf8AndLimitedInCharacters() {
        // Each ü takes two UTF-8 bytes, so 16 of them take 32 bytes after a one-byte length. The
        // limit of 16 counts characters, not bytes, and 17 ASCII letters exceed it.
        buf.writeString("ü".repeat(16));
        assertEquals(1 + 32, raw.readableBytes());
        assertEquals("ü".repeat(16), buf.readString(16));

        buf.writeString("abcdefghijklmnopq");
        assertThrows(DecoderException.class, () -> buf.readString(16));

        raw.clear();
        // A length prefix of 100 followed by only 10 bytes must be refused rather than read short.
        buf.writeVarInt(100);
        raw.writeBytes(new byte[10]);
        assertThrows(DecoderException.class, () -> buf.readString(255));
    }

    @Test
    void enumsTravelAsOrdinalsAndUnknownOrdinalsAreRefused() {
        // NOT_FOUND travels as its ordinal, the single varint byte 2. An ordinal equal to
        // values().length is one past the last constant.
        buf.writeEnum(AcceptStatus.NOT_FOUND);
        assertArrayEquals(new byte[] {2}, ByteBufUtil.getBytes(raw));
        assertEquals(AcceptStatus.NOT_FOUND, buf.readEnum(AcceptStatus.class));

        buf.writeVarInt(AcceptStatus.values().length);
        assertThrows(DecoderException.class, () -> buf.readEnum(AcceptStatus.class));
    }

    @Test
    void uuidsAreTwoLongsMostSignificantFirst() {
        UUID id = new UUID(0x0102030405060708L, -1L);
        // A UUID takes 16 bytes, with the most significant long first, which is read back at
        // offset 0.
        buf.writeUuid(id);
        assertEquals(16, raw.readableBytes());
        assertEquals(0x0102030405060708L, raw.getLong(0));
        assertEquals(id, buf.readUuid());
    }

    @Test
    void valueListenerTakesOnlyItsChannelAndSource() throws Exception {
        java.util.concurrent.atomic.AtomicInteger value = new java.util.concurrent.atomic.AtomicInteger();
        PacketValueListener listener = new PacketValueListener(new PacketBus(), new ChannelSettings("ch", "src"), value);
        // Events with the wrong source or the wrong channel leave the value at 0. Only the ch/src
        // event sets it, to 3.
        listener.onPacket(new PacketEvent("ch", "other", 1));
        listener.onPacket(new PacketEvent("other", "src", 2));
        assertEquals(0, value.get());
        listener.onPacket(new PacketEvent("ch", "src", 3));
        assertEquals(3, value.get());
    }
}
