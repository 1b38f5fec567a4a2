package com.talletra.apk.reader;

/**
 * The file has no readable APK signing block.
 */
final class BufferReadException extends Exception {
	BufferReadException(String message) {
		super(message);
	}
}
