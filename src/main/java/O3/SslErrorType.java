/*
 * Lists seven SSL error kinds in declaration order, from NOT_YET_VALID to UNKNOWN.
 */
package O3;

public enum SslErrorType {
    NOT_YET_VALID,
    EXPIRED,
    ID_MISMATCH,
    UNTRUSTED,
    DATE_INVALID,
    INVALID,
    UNKNOWN
}
