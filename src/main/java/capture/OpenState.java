/*
 * CameraHandle starts in PENDING_OPEN and moves through OPENING, OPENED and CLOSED.
 */
package capture;

public enum OpenState {
    PENDING_OPEN,
    OPENING,
    OPENED,
    REOPENING,
    CLOSED
}
