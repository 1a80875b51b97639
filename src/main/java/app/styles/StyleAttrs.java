/*
 * Three static integer tables kept in a fixed order; the class has no behaviour of its own.
 */
package app.styles;

public final class StyleAttrs {
    public static final int[] primaryAttrs = {2130968685, 2130968769, 2130969390, 2130969391, 2130969392, 2130969705};
    public static final int[] secondaryAttrs = {2130968978, 2130968979, 2130969506, 2130969507};
    public static final int[] androidAttrs = {16842804, 16843087};
}
