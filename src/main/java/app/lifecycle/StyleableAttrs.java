/*
 * Holds twenty-two fixed arrays of integer attribute ids as public static fields; nothing in this
 * file reads them.
 */
package app.lifecycle;

public final class StyleableAttrs {
    /**
     * Every array lists its ids in ascending numeric order; keep that order when adding or
     * changing an id.
     */
    public static final int[] attrIds01 = new int[]{2130968655};
    public static final int[] attrIds02 = new int[]{2130968966};
    public static final int[] attrIds03 = new int[]{2130968668, 2130968669, 2130969672};
    public static final int[] attrIds04 = new int[]{2130968758, 2130968761};
    public static final int[] attrIds05 = new int[]{2130968762, 2130968766};
    /**
     * Array lengths run from one to seven, and attrIds06 is the only array with seven ids.
     */
    public static final int[] attrIds06 = new int[]{2130968685, 2130968768, 2130968769, 2130969028, 2130969430, 2130969704, 2130969705};
    public static final int[] attrIds07 = new int[]{2130968651, 2130968652, 2130968653, 2130968654};
    public static final int[] attrIds08 = new int[]{2130969453};
    public static final int[] attrIds09 = new int[]{2130968757, 2130968759, 2130968760};
    public static final int[] attrIds10 = new int[]{2130968763, 2130968764, 2130968765};
    public static final int[] attrIds11 = new int[]{2130968951, 2130968952, 2130968953, 2130968955};
    public static final int[] attrIds12 = new int[]{2130969297};
    public static final int[] attrIds13 = new int[]{2130968576};
    /**
     * attrIds14, attrIds16 and attrIds19 mix ids from two numeric ranges with the smaller values
     * first, and all three include 16843087.
     */
    public static final int[] attrIds14 = new int[]{16842804, 16843087};
    public static final int[] attrIds15 = new int[]{2130969106, 2130969110, 2130969112, 2130969113};
    public static final int[] attrIds16 = new int[]{16842904, 16843087, 2130968603};
    public static final int[] attrIds17 = new int[]{2130968604, 2130968605, 2130968606, 2130968607, 2130968608};
    public static final int[] attrIds18 = new int[]{2130969579, 2130969580, 2130969581, 2130969582};
    public static final int[] attrIds19 = new int[]{16843087, 16843173};
    public static final int[] attrIds20 = new int[]{2130969589, 2130969590, 2130969591};
    public static final int[] attrIds21 = new int[]{2130968609, 2130968610, 2130968611, 2130968612};
    public static final int[] attrIds22 = new int[]{2130968998};
}
