/*
 * One link in a BitEmitter chain, built on the previous link, that writes into a ZXing BitArray
 * either a run of raw input bytes with its length headers or a fixed bit code.
 */
package app.encoding;

import com.google.zxing.common.BitArray;

public final class RunSegment extends BitEmitter {

	// Kind 0 copies a run of raw bytes; any other kind writes start as a length-bit code.
	public final short start;
	public final short length;
	public final int kind;

	public RunSegment(BitEmitter prev, int start, int length, int kind) {
		super(prev);
		this.kind = kind;
		switch (kind) {
			case 1:
				this.start = (short)start;
				this.length = (short)length;
				break;
			default:
				this.start = (short)start;
				this.length = (short)length;
				break;
		}
	}

	@Override
	public void writeTo(BitArray bits, byte[] bytes) {
		switch (kind) {
			case 0:
				for (int index = 0; index < length; index++) {
					// Each header is a 5-bit 31 and then a length. 40 bytes give 31,31 before byte
					// 0 and 31,9 before byte 31. Above 62 bytes, a single header of 31 and a
					// 16-bit length minus 31 (69 for 100 bytes) comes before all of them.
					if (index == 0 || (index == 31 && length <= 62)) {
						bits.appendBits(31, 5);
						if (length > 62) {
							bits.appendBits(length - 31, 16);
						} else if (index == 0) {
							bits.appendBits(Math.min(length, 31), 5);
						} else {
							bits.appendBits(length - 31, 5);
						}
					}
					bits.appendBits(bytes[start + index], 8);
				}
				break;
			default:
				bits.appendBits(start, length);
				break;
		}
	}

	@Override
	public String toString() {
		switch (kind) {
			case 0:
				return "<" + start + "::" + (start + length - 1) + ">";
			default:
				int code = start;
				int mask = (1 << length);
				code &= mask - 1;
				code |= mask;
				code |= (1 << length);
				// Setting bit length and dropping the first character zero-pads the code to length
				// digits: start 5 with length 5 gives <00101>.
				return "<" + Integer.toBinaryString(code).substring(1) + ">";
		}
	}

}
