/*
 * Locates the APK signing block and splits it into id-value pairs. findBlock scans backwards
 * through the file's last 22 + 65535 bytes for the end-of-central-directory record to get the
 * central directory offset. It then checks the 24-byte footer just before that offset, reads the
 * whole block and checks that its leading size equals the footer's. readEntries walks the pairs
 * section findBlock returns. All multi-byte values are read little-endian.
 */
package com.talletra.apk.reader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the APK signing block (just before the ZIP central directory) and reads its id-value pairs.
 */
final class MappedBufferReader {
	private static final int EOCD_MIN_SIZE = 22;
	private static final int EOCD_SIGNATURE = 0x06054b50;
	private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
	private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

	private MappedBufferReader() {
	}

	/** The block's pairs section (without sizes and magic) and the block's offset in the file. */
	static Pair<ByteBuffer, Long> findBlock(FileChannel channel) throws IOException, BufferReadException {
		long centralDirOffset = centralDirectoryOffset(channel);
		// A block needs an 8-byte leading size plus the 24-byte footer, so an offset below 32
		// can't hold one.
		if (centralDirOffset < 32) {
			throw new BufferReadException("no room for a signing block");
		}
		ByteBuffer footer = read(channel, centralDirOffset - 24, 24);
		long sizeInFooter = footer.getLong(0);
		if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
			throw new BufferReadException("no signing block magic");
		}
		// The size counts everything after the leading 8-byte size field; e.g. size 4096 with the
		// central directory at 100000 puts the block at 100000 − 4096 − 8 = 95896.
		long blockOffset = centralDirOffset - sizeInFooter - 8;
		// At least 24 covers the footer; the upper bound keeps sizeInFooter + 8 within an int for
		// the read below.
		if (sizeInFooter < 24 || sizeInFooter > Integer.MAX_VALUE - 8 || blockOffset < 0) {
			throw new BufferReadException("bad signing block size");
		}
		ByteBuffer block = read(channel, blockOffset, (int) (sizeInFooter + 8));
		if (block.getLong(0) != sizeInFooter) {
			throw new BufferReadException("signing block sizes differ");
		}
		block.position(8);
		// Skips the leading size and drops the footer's size and magic, leaving only the pairs.
		block.limit(block.capacity() - 24);
		return Pair.of(block.slice().order(ByteOrder.LITTLE_ENDIAN), blockOffset);
	}

	/** Each pair: uint64 length, uint32 id, value of length - 4 bytes. */
	static Map<Integer, ByteBuffer> readEntries(ByteBuffer pairs) throws BufferReadException {
		Map<Integer, ByteBuffer> map = new LinkedHashMap<>();
		ByteBuffer buffer = pairs.duplicate().order(ByteOrder.LITTLE_ENDIAN);
		// 12 bytes is one pair header (8-byte length plus 4-byte id); a shorter remainder is
		// ignored.
		while (buffer.remaining() >= 12) {
			long length = buffer.getLong();
			// length counts the 4-byte id plus the value, so a length under 4 is malformed and a
			// larger one than what is left would run past the section.
			if (length < 4 || length > buffer.remaining()) {
				throw new BufferReadException("bad pair length " + length);
			}
			int id = buffer.getInt();
			int end = buffer.position() + (int) length - 4;
			ByteBuffer value = buffer.duplicate();
			value.limit(end);
			// A repeated id replaces the earlier value but keeps the first id's place in the map's
			// order.
			map.put(id, value.slice());
			buffer.position(end);
		}
		return map;
	}

	private static long centralDirectoryOffset(FileChannel channel) throws IOException, BufferReadException {
		long size = channel.size();
		if (size < EOCD_MIN_SIZE) {
			throw new BufferReadException("file too small");
		}
		// The record's comment is at most 0xffff bytes long, so the record starts within the last
		// 22 + 65535 bytes.
		int tail = (int) Math.min(size, EOCD_MIN_SIZE + 0xffff);
		ByteBuffer buffer = read(channel, size - tail, tail);
		for (int i = tail - EOCD_MIN_SIZE; i >= 0; i--) {
			// Scanning from the end, a signature counts only if its comment-length field equals
			// the number of bytes after the record, which rejects signature bytes that appear
			// inside a comment.
			if (buffer.getInt(i) == EOCD_SIGNATURE && (buffer.getShort(i + 20) & 0xffff) == tail - EOCD_MIN_SIZE - i) {
				// Read as unsigned 32 bits.
				return buffer.getInt(i + 16) & 0xffffffffL;
			}
		}
		throw new BufferReadException("no end of central directory");
	}

	private static ByteBuffer read(FileChannel channel, long offset, int length) throws IOException {
		ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
		// Repeats because one read may return fewer bytes than asked; it stops at end of file, and
		// the flip then leaves the buffer shorter.
		while (buffer.hasRemaining() && channel.read(buffer, offset + buffer.position()) >= 0) {
		}
		buffer.flip();
		return buffer;
	}
}
