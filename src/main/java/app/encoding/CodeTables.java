package app.encoding;

import com.google.zxing.aztec.encoder.HighLevelEncoder;
import java.lang.reflect.Field;

/**
 * The mode tables of ZXing's Aztec HighLevelEncoder (package-private there), read from the served class:
 * TRANSITIONS = LATCH_TABLE, SHIFTS = SHIFT_TABLE, MODE_NAMES = MODE_NAMES.
 */
public final class CodeTables {
	public static final int[][] TRANSITIONS = (int[][]) table("LATCH_TABLE");
	public static final int[][] SHIFTS = (int[][]) table("SHIFT_TABLE");
	public static final String[] MODE_NAMES = (String[]) table("MODE_NAMES");

	private static Object table(String name) {
		try {
			Field field = HighLevelEncoder.class.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
