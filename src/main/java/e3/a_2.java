package e3;

public final class a_2 {
    public final c accelerometerStreamHandler;
    public final c gyroscopeStreamHandler;
    public final c userAccelStreamHandler;
    public final c magnetometerStreamHandler;

    public a_2(c accelerometerStreamHandler, c gyroscopeStreamHandler, c userAccelStreamHandler, c magnetometerStreamHandler) {
        this.accelerometerStreamHandler = accelerometerStreamHandler;
        this.gyroscopeStreamHandler = gyroscopeStreamHandler;
        this.userAccelStreamHandler = userAccelStreamHandler;
        this.magnetometerStreamHandler = magnetometerStreamHandler;
    }
}
