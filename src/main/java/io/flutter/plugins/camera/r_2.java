package io.flutter.plugins.camera;

public interface r_2 {
    void e(String s);
}
