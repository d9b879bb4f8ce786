package io.flutter.plugins.camera;

// The result of a camera call: b() when it is done, d(error) when it failed.
public interface t_2 {
    void b();

    void d(Throwable error);
}
