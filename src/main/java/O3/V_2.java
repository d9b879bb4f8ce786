package O3;

public enum V_2 {
    NOT_YET_VALID,
    EXPIRED,
    ID_MISMATCH,
    UNTRUSTED,
    DATE_INVALID,
    INVALID,
    UNKNOWN
}
