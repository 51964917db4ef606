package unnamed;

public class NtpTimestamp {
    /**
     * Read a timestamp from an NTP packet.
     *
     * @param input    input array of NTP packet
     * @param position position of the timestamp to read
     * @return timestamp in milliseconds since 1970
     */
    public final long readTimestamp(byte[] input, int position) {
        long seconds = readUnsignedInt(input, position);
        long fraction = readUnsignedInt(input, position + 4);
        // 0x83AA7E80 is the NTP-to-1970 offset in seconds; a fraction of 0x80000000 adds 500 ms.
        return ((seconds - 0x83AA7E80L) * 1000)
        		+ (fraction * 1000L / 0x100000000L);
    }

    /**
     * Read 32-bit unsigned value from NTP packet.
     *
     * @param array Packet array.
     * @param pos  Position to start reading from.
     * @return Long value.
     */
    public final long readUnsignedInt(byte[] array, int pos) {
    	// Needs eight readable bytes for a timestamp, four here.
    	int byte0 = array[pos], byte1 = array[pos+1], byte2 = array[pos+2], byte3 = array[pos+3];
    	if ((byte0 & 0x80) == 0x80){
    		// Makes the byte unsigned: -1 becomes (0x7F) + 0x80 = 255.
    		byte0 = (byte0 & 0x7F) + 0x80;
    	}
    	if ((byte1 & 0x80) == 0x80){
    		byte1 = (byte1 & 0x7F) + 0x80;
    	}
    	if ((byte2 & 0x80) == 0x80){
    		byte2 = (byte2 & 0x7F) + 0x80;
    	}
    	if ((byte3 & 0x80) == 0x80){
    		byte3 = (byte3 & 0x7F) + 0x80;
    	}
    	// Sum stays positive in a long, up to 2^32 - 1.
    	return ((long) byte0 << 24) + ((long) byte1 << 16) + ((long) byte2 << 8) + byte3;
    }

    /**
     * Set timestamp of NTP packet.
     *
     * @param output   output array of NTP packet
     * @param position position where to write timestamp
     * @param time     timestamp to write
     */
    public final void writeTimestamp(byte[] output, int position, long time) {
        long seconds = time / 1000L + 0x83AA7E80L;
        // Leftover milliseconds scaled to 2^32 per second: 500 ms gives 0x80000000.
        long fraction = (time - (seconds-0x83AA7E80L) * 1000L) * 0x100000000L / 1000L;
        // Big-endian; writes eight bytes from position.
        output[position++] = (byte) (seconds >> 24);
        output[position++] = (byte) (seconds >> 16);
        output[position++] = (byte) (seconds >> 8);
        output[position++] = (byte) (seconds);
        output[position++] = (byte) (fraction >> 24);
        output[position++] = (byte) (fraction >> 16);
        output[position++] = (byte) (fraction >> 8);
        // lowest fraction byte is filled with random noise
        output[position++] = (byte) (Math.random() * 255.0);
    }

	public long timestamp;
}
