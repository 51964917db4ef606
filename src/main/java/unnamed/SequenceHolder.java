/*
 * Holds a sequence number shared between threads.
 */
package unnamed;

public class SequenceHolder {
    /**
     * Volatile makes each single read and write of this long atomic and visible across threads.
     */
    public volatile long sequenceNumber;
}
