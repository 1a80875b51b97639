package app.feed3;

/**
 * The five joint kinds a Track may hold in jointType, where null is also allowed.
 */
public enum JointType {
    FEATURING,
    WITH,
    REMIXED_BY,
    PERFORMED_BY,
    COVER_BY
}
