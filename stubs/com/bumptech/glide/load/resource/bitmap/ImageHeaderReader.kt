/*
 * Stand-in for Glide's DefaultImageHeaderParser.Reader, which is private: reads the bytes of an
 * image header. The member names are the ones the app's implementer overrides.
 */
package com.bumptech.glide.load.resource.bitmap

import java.io.IOException

interface ImageHeaderReader {
    /** One unsigned byte; throws EndOfFileException at the end. */
    @Throws(IOException::class)
    fun readUInt8(): Short

    /** Two bytes, big-endian. */
    @Throws(IOException::class)
    fun readUInt16(): Int

    /** Up to len bytes into bytes; the count read. */
    @Throws(IOException::class)
    fun read(bytes: ByteArray, len: Int): Int

    /** Skips up to total bytes; the count skipped. */
    @Throws(IOException::class)
    fun skip(total: Long): Long

    /** The stream ended before a byte could be read. */
    class EndOfFileException : IOException("Unexpectedly reached end of a file")
}
