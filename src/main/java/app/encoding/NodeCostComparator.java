/*
 * Orders search states by total bit cost, lowest first.
 */
package app.encoding;

import java.util.Comparator;

public class NodeCostComparator implements Comparator {

    public NodeCostComparator(CodeTables tables) {}

    @Override
    public int compare(Object a, Object b) {
        return ((EncodeState)a).bits - ((EncodeState)b).bits;
    }
}
