/*
 * Reads one entry by integer id: readBufferMap opens the file read-only, finds a block through
 * MappedBufferReader, parses it into an id-to-buffer map and closes its handles; readBytes copies
 * the chosen buffer and readString decodes it as UTF-8. Any failure, including a missing id,
 * yields null.
 */
package com.talletra.apk.reader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class ChannelFileReader {
	private ChannelFileReader() {
	}

	public static String readString(File apkFile, int id) {
		byte[] bytes = readBytes(apkFile, id);

		if (bytes == null) {
			return null;
		}

		try {
			return new String(bytes, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static byte[] readBytes(File apkFile, int id) {
		Map<Integer, ByteBuffer> map = readBufferMap(apkFile);

		if (map == null) {
			return null;
		}

		ByteBuffer byteBuffer = map.get(id);
		return byteBuffer == null ? null : copyBuffer(byteBuffer);
	}

	private static byte[] copyBuffer(ByteBuffer buffer) {
		byte[] bytes = buffer.array();
		int arrayOffset = buffer.arrayOffset();
		// Copies only the bytes from position to limit, shifted by arrayOffset so a buffer slicing
		// a larger array yields just its own range; array() needs a heap-backed buffer.
		return Arrays.copyOfRange(bytes, buffer.position() + arrayOffset, arrayOffset + buffer.limit());
	}

	private static Map<Integer, ByteBuffer> readBufferMap(File apkFile) {
		RandomAccessFile randomAccessFile = null;
		FileChannel fileChannel = null;

		try {
			randomAccessFile = new RandomAccessFile(apkFile, "r");
			fileChannel = randomAccessFile.getChannel();
			ByteBuffer apkSigningBlock = MappedBufferReader.findBlock(fileChannel).first();
			return MappedBufferReader.readEntries(apkSigningBlock);
		} catch (BufferReadException e) {
			return null;
		} catch (IOException e) {
			return null;
		} finally {
			// Each handle is closed separately and swallows its own close error, so a failed close
			// never replaces the returned map or null.
			if (fileChannel != null) {
				try {
					fileChannel.close();
				} catch (IOException ignored) {
				}
			}

			if (randomAccessFile != null) {
				try {
					randomAccessFile.close();
				} catch (IOException ignored) {
				}
			}
		}
	}
}
