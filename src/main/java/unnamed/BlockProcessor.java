package unnamed;

/**
 * One step over a block. The bitsliced processors in this package work on their shared
 * CipherState and leave both arrays untouched.
 */
interface BlockProcessor {
    /**
     * Returns nothing. Any result lands in output or, for the bitsliced processors, in
     * CipherState.
     */
    void process(byte[] input, byte[] output);
}
