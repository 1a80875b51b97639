/*
 * Immutable node of a bit-cost search over encodings. It holds the current mode, the length of any
 * open byte run, the bits spent so far and a chain of emitters that will write them. advance,
 * emitCode, emitDistance and flushRun build further states and never change this one. TRANSITIONS
 * entries pack a bit length in the upper 16 bits and a code in the lower 16.
 */
package app.encoding;

public final class EncodeState {

	public static final EncodeState START = new EncodeState(BitEmitter.EMPTY, 0, 0, 0);

	public final int mode;
	public final int bytes;
	public final int bits;
	public final BitEmitter ops;

	public EncodeState(BitEmitter ops, int mode, int bytes, int bits) {
		this.ops = ops;
		this.mode = mode;
		this.bytes = bytes;
		this.bits = bits;
	}

	public EncodeState advance(int pos) {
		BitEmitter src = this.ops;
		int mode = this.mode;
		int bits = this.bits;
		int spec;
		int code;
		int sc_length;

		// modes 2 and 4 switch back to mode 0 before a byte run
		if (mode == 4 || mode == 2) {
			spec = CodeTables.TRANSITIONS[mode][0];
			sc_length = spec >> 16;
			code = spec & 0xffff;
			src = src.append(code, sc_length);
			bits += sc_length;
			mode = 0;
		}

		// the run header costs extra bits at the first byte and after 31 and 62 bytes
		int count;
		// Header costs match what RunSegment writes: runs of 1 to 31 bytes pay 10 bits, 32 to 62
		// pay 20, and from 63 bytes 21, a 5-bit marker plus a 16-bit length.
		switch (bytes) {
			case 0:
			case 31:
				count = 8 + 10;
				break;
			case 62:
				count = 8 + 1;
				break;
			default:
				count = 8;
				break;
		}

		EncodeState res = new EncodeState(src, mode, bytes + 1, bits + count);
		// A run that reaches 2078 bytes is closed at once, so the next byte opens a new run with
		// its own header.
		return ((bytes + 1) == 2078) ? res.flushRun(pos + 1) : res;
	}

	public boolean isCheaperThan(EncodeState node) {
		int spec = CodeTables.TRANSITIONS[mode][node.mode];
		int bits = this.bits + (spec >> 16);
		// Adds one fresh 10-bit run header when node has an open run and this state has none or a
		// longer one; equal costs count as cheaper.
		if (node.bytes > 0 && (this.bytes == 0 || this.bytes > node.bytes)) {
			bits += 2 * 5;
		}
		return bits <= node.bits;
	}

	/**
	 * The result has bytes reset to 0 without recording an open run, so flushRun must come first
	 * or those bytes never reach ops.
	 */
	public EncodeState emitCode(int mode, int code) {
		int bits = this.bits;
		BitEmitter src = this.ops;

		if (mode != this.mode) {
			int spec = CodeTables.TRANSITIONS[this.mode][mode];
			int sc_length = spec >> 16;
			int sc_code = spec & 0xffff;
			src = src.append(sc_code, sc_length);
			bits += sc_length;
		}

		int length = (mode == 2) ? 4 : 5;
		src = src.append(code, length);

		return new EncodeState(src, mode, 0, bits + length);
	}

	public EncodeState emitDistance(int spec, int distance) {
		BitEmitter src = this.ops;

		// Writes the SHIFTS code in 4 bits in mode 2 or 5 bits otherwise, then a 5-bit distance,
		// costing 9 or 10 bits with no change of mode.
		int length = (this.mode == 2) ? 4 : 5;
		src = src.append(CodeTables.SHIFTS[mode][spec], length);
		length += 5;
		src = src.append(distance, 5);

		return new EncodeState(src, this.mode, 0, this.bits + length);
	}

	public EncodeState flushRun(int position) {
		if (this.bytes == 0) {
			return this;
		}
		// The run covers the bytes ending just before position: 3 bytes flushed at position 10
		// start at 7. Its bits were already counted by advance.
		BitEmitter runSeg = new RunSegment(this.ops, position - this.bytes, this.bytes, 0);
		return new EncodeState(runSeg, this.mode, 0, this.bits);
	}

	@Override
	public String toString() {
		return String.format("%s bits=%d bytes=%d", CodeTables.MODE_NAMES[mode], bits, bytes);
	}

}
