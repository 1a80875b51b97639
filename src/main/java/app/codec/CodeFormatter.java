/*
 * Expands a code of at least seven characters into eleven characters. The first character is kept,
 * and a run of zeros is inserted at a position set by the seventh character. An eighth character,
 * when present, is appended as the twelfth.
 */
package app.codec;

public final class CodeFormatter extends BaseCodec {
    public static final int[][] table = {{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

    /**
     * getChars copies indices 1 to 6, so a shorter code throws StringIndexOutOfBoundsException;
     * characters after index 7 are ignored.
     */
    public static String formatCode(String code) {
        char[] sequence = new char[6];
        code.getChars(1, 7, sequence, 0);
        StringBuilder builder = new StringBuilder(12);
        builder.append(code.charAt(0));
        // Example: "A123453" selects '3' and yields "A" + "123" + "00000" + "45" = "A1230000045".
        switch (sequence[5]) {
            case '0':
            case '1':
            case '2':
                builder.append(sequence, 0, 2);
                builder.append(sequence[5]);
                builder.append("0000");
                builder.append(sequence, 2, 3);
                break;
            case '3':
                builder.append(sequence, 0, 3);
                builder.append("00000");
                builder.append(sequence, 3, 2);
                break;
            case '4':
                builder.append(sequence, 0, 4);
                builder.append("00000");
                builder.append(sequence[4]);
                break;
            default:
                builder.append(sequence, 0, 5);
                builder.append("0000");
                builder.append(sequence[5]);
                break;
        }
        if (code.length() >= 8) {
            builder.append(code.charAt(7));
        }
        return builder.toString();
    }
}
