package app.encoding;

import com.google.zxing.common.BitArray;

/**
 * A link in the chain of emitted codes and byte runs (ZXing's Aztec encoder Token); each link knows the one
 * before it.
 */
public abstract class BitEmitter {
	public static final BitEmitter EMPTY = new RunSegment(null, 0, 0, 1);

	public final BitEmitter prev;

	public BitEmitter(BitEmitter prev) {
		this.prev = prev;
	}

	/** Appends a code of bitCount bits. */
	public final BitEmitter append(int value, int bitCount) {
		return new RunSegment(this, value, bitCount, 1);
	}

	public abstract void writeTo(BitArray bits, byte[] bytes);
}
