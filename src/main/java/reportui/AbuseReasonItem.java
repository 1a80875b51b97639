package reportui;

/**
 * An abuse reason as the list shows it: the id, the name and whether it is the picked one.
 */
public final class AbuseReasonItem {
    public final int id;
    public final String name;
    public final boolean isSelected;

    public AbuseReasonItem(int id, String name, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }
}
