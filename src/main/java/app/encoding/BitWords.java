/*
 * Prepares bit streams for an Aztec-style symbol built on ZXing, and draws its centre mark. repack
 * cuts a bit array into fixed-size words, appends Reed-Solomon check words over the Galois field
 * for that word size, and rebuilds a bit array of an exact total length. stuffBits rewrites words
 * whose upper bits are all ones or all zeros. drawFinderPattern sets concentric rings and corner
 * orientation modules on a matrix. The three methods share no state.
 */
package app.encoding;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

public final class BitWords {

    /**
     * 33 word sizes in bits, rising from 4 to 12; every value is one of the five sizes repack maps
     * to a Galois field.
     */
    public static final int[] wordLengths =
            new int[] { 4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12 };

    public static BitArray repack(BitArray array, int totalBits, int wordLength) {
        int i, dataWords, paddingWords, wordGroups;
        int[] reals;

        // Only whole words count: 61 input bits with 6-bit words give 10 data words, and the last
        // bit is ignored.
        dataWords = array.getSize() / wordLength;

        GenericGF field;
        switch (wordLength) {
            case 4:  field = GenericGF.AZTEC_PARAM; break;
            case 6:  field = GenericGF.AZTEC_DATA_6; break;
            case 8:  field = GenericGF.AZTEC_DATA_8; break;
            case 10: field = GenericGF.AZTEC_DATA_10; break;
            case 12: field = GenericGF.AZTEC_DATA_12; break;
            default: throw new IllegalArgumentException("Unsupported word size " + wordLength);
        }

        // The encoder writes its check words into the tail of reals, so wordGroups must exceed
        // dataWords; the ZXing encoder rejects a request for zero check words.
        ReedSolomonEncoder encoder = new ReedSolomonEncoder(field);

        // The input may hold at most wordGroups whole words, or filling reals runs past its end.
        wordGroups = totalBits / wordLength;
        reals = new int[wordGroups];
        // These leftover bits are written as leading zeros so the result is exactly totalBits
        // long: 100 bits of 6-bit words give 16 words and 4 zero bits.
        paddingWords = totalBits % wordLength;

        for (i = 0; i < array.getSize() / wordLength; i++) {
            int value = 0;
            for (int bit = 0; bit < wordLength; bit++) {
                // Packs the most significant bit first, so input bits 1,0,1,1 as a 4-bit word give
                // 11.
                value |= array.get(i * wordLength + bit) ? (1 << (wordLength - bit - 1)) : 0;
            }
            reals[i] = value;
        }

        // fills the remaining words with error correction codes
        encoder.encode(reals, wordGroups - dataWords);

        BitArray dest = new BitArray();
        dest.appendBits(0, paddingWords);
        for (i = 0; i < wordGroups; i++) {
            dest.appendBits(reals[i], wordLength);
        }

        return dest;
    }

    public static BitArray stuffBits(BitArray bits, int wordLength) {
        BitArray dest = new BitArray();
        int remainder, pos;
        short maxVal;

        remainder = bits.getSize();
        // maxVal has every bit set except the lowest, 62 (111110) for 6-bit words, so glyph &
        // maxVal isolates the upper bits tested below.
        maxVal = (short)((1 << wordLength) - 2);

        for (pos = 0; pos < remainder; pos += wordLength) {
            short glyph = 0;
            for (int i = 0; i < wordLength; i++) {
                int bitPos = pos + i;
                // Positions past the end read as ones, padding the final word: 3 leftover bits 010
                // with 6-bit words give 010111.
                if (bitPos >= remainder || bits.get(bitPos)) {
                    glyph |= (short)(1 << (wordLength - 1) - i);
                }
            }
            // a word whose upper bits are all ones or all zeros gets a stuffed last bit,
            // and its last input bit is read again with the next word
            if ((glyph & maxVal) == maxVal) {
                dest.appendBits(glyph & maxVal, wordLength);
                // Example with 6-bit words: input 111111 is written as 111110, and because pos
                // then moves on by only 5, the sixth input 1 begins the next word.
                --pos;
            } else if ((glyph & maxVal) == 0) {
                dest.appendBits(glyph | 1, wordLength);
                --pos;
            } else {
                dest.appendBits(glyph, wordLength);
            }
        }

        return dest;
    }

    public static void drawFinderPattern(BitMatrix matrix, int center, int size) {
        // Sets square rings of half-width 0, 2, 4 and so on below size around center, leaving the
        // rings between them unset; BitMatrix.set takes x then y.
        for (int i = 0; i < size; i += 2) {
            for (int pos = center - i; pos <= center + i; pos++) {
                matrix.set(pos, center - i);
                matrix.set(pos, center + i);
                matrix.set(center - i, pos);
                matrix.set(center + i, pos);
            }
        }
        // Orientation marks: three modules at the top-left corner of the size square, two at the
        // top-right and one at the bottom-right. center plus or minus size must lie inside the
        // matrix.
        matrix.set(center - size, center - size);
        matrix.set(center - size + 1, center - size);
        matrix.set(center - size, center - size + 1);
        matrix.set(center + size, center - size);
        matrix.set(center + size, center - size + 1);
        matrix.set(center + size, center + size - 1);
    }

}
