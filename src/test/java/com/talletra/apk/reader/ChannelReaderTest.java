/*
 * Writes a one-entry zip in memory and reads the central directory's offset from its
 * end-of-central-directory record. It then builds a signing block with two id-value pairs, inserts
 * it just before the central directory and moves the offset by the block's size. The result is
 * written to a temporary file and passed to ChannelReader.readChannel, and the test checks its
 * channel and extras.
 */
package com.talletra.apk.reader;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The channel is read from the APK signing block that a signer and the channel writer put before the central directory. */
@RunWith(RobolectricTestRunner.class)
public class ChannelReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void channelAndExtrasComeFromTheSigningBlock() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(new byte[]{1, 2, 3});
        }
        byte[] apk = zip.toByteArray();
        // The zip has no comment, so the end-of-central-directory record is its last 22 bytes.
        // Offset 16 in that record holds the start of the central directory, little-endian.
        ByteBuffer eocd = ByteBuffer.wrap(apk, apk.length - 22, 22).slice().order(ByteOrder.LITTLE_ENDIAN);
        int cdOffset = eocd.getInt(16);

        byte[] signature = new byte[16]; // stands for the v2 signature pair (id 0x7109871a)
        byte[] channel = "{\"channel\":\"huawei\",\"campaign\":\"spring\"}".getBytes(StandardCharsets.UTF_8);
        // Each pair is an 8-byte length, a 4-byte id and the value, so it takes 12 bytes plus the
        // value's length.
        int pairs = 12 + signature.length + 12 + channel.length;
        // The block adds an 8-byte size in front, and at its end another 8-byte size and the
        // 16-byte magic, hence 8 + pairs + 24.
        ByteBuffer block = ByteBuffer.allocate(8 + pairs + 24).order(ByteOrder.LITTLE_ENDIAN);
        // Each pair's length counts its id and value: 4 plus the value length. Both size fields
        // hold pairs + 24, the block's length without the leading size field.
        block.putLong(pairs + 24).putLong(4 + signature.length).putInt(0x7109871a).put(signature)
                .putLong(4 + channel.length).putInt(0x71777777).put(channel)
                .putLong(pairs + 24).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        // eocd is a slice over apk's own array, so this writes the moved offset into apk before
        // apk is copied out below.
        eocd.putInt(16, cdOffset + block.capacity());

        File file = folder.newFile("signed.apk");
        ByteArrayOutputStream signed = new ByteArrayOutputStream();
        // First comes the entry data up to the old offset, then the new block, then the central
        // directory and the end record with its patched offset.
        signed.write(apk, 0, cdOffset);
        signed.write(block.array());
        signed.write(apk, cdOffset, apk.length - cdOffset);
        Files.write(file.toPath(), signed.toByteArray());

        ChannelInfo info = ChannelReader.readChannel(file);
        assertEquals("huawei", info.getChannel());
        assertEquals("spring", info.getExtraInfo().get("campaign"));
        // Only campaign is counted among the extras; the channel key is not.
        assertEquals(1, info.getExtraInfo().size());
    }
}
