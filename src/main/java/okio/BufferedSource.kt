package okio

import unnamed.Options
import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

/**
 * Implementations must meet both the Source and the ReadableByteChannel contracts, so this can be
 * handed to NIO channel code.
 */
interface BufferedSource : Source, ReadableByteChannel {

  fun getBuffer(): Buffer
  @Throws(IOException::class)
  fun exhausted(): Boolean
  @Throws(IOException::class)
  fun require(byteCount: Long)
  /**
   * Exposes this source to code that expects a java.io stream.
   */
  fun inputStream(): InputStream
  /** Reads `byteCount` bytes into `sink`. */
  @Throws(IOException::class)
  fun `O0oOOŲO0oOOࢲŲ`(sink: Buffer, byteCount: Long)

  /** Reads a long value from this source. */
  @Throws(IOException::class)
  fun `o000ơo000ࠦơ`(): Long

    @Throws(IOException::class)
    fun select(options: Options): Int

    /** Reads from this source into `sink` and returns a byte count. */
    @Throws(IOException::class)
    fun `Oooo0ƜOooo0भƜ`(sink: Sink): Long

    /** Searches this source for `bytes` and returns an index. */
    @Throws(IOException::class)
    fun `O0oOoųO0oOoৈų`(bytes: ByteString): Long

    /** Reads a String from this source. */
    @Throws(IOException::class)
    fun `OoO0oƋOoO0oǯƋ`(): String

    /** Reads `byteCount` bytes as a [ByteString]. */
    @Throws(IOException::class)
    fun `O00ooťO00ooӂť`(byteCount: Long): ByteString

    /** Reads bytes into a new array. */
    @Throws(IOException::class)
    fun `O0OooūO0Oooېū`(): ByteArray

    /** Reads `byteCount` bytes into a new array. */
    @Throws(IOException::class)
    fun `OoOooƔOoOooғƔ`(byteCount: Long): ByteArray

    /** Reads `byteCount` bytes as a String. */
    @Throws(IOException::class)
    fun `O0ooŵO0ooॷŵ`(byteCount: Long): String

    /** Reads a String decoded with `charset`. */
    @Throws(IOException::class)
    fun `OOoOŽOOoOࣗŽ`(charset: Charset): String

    /**
     * Fixed-width reads of 1, 2 and 4 bytes, matching Byte, Short and Int.
     */
    @Throws(IOException::class)
    fun readByte(): Byte

    @Throws(IOException::class)
    fun readShort(): Short

    @Throws(IOException::class)
    fun readInt(): Int

    /**
     * Returns nothing, so the number of bytes skipped is not reported.
     */
    @Throws(IOException::class)
    fun skip(byteCount: Long)
}
