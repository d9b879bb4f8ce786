/*
 * Declares nine operations. d, f and n return an InterpolatorResult, j returns a Rect and b
 * returns a z_2. i takes the old z_2, l takes a new Z_2 and k takes a new int state.
 */
package androidx.camera.core.impl;

import android.graphics.Rect;

import app.anim.InterpolatorResult;

/**
 * Camera control: the defaults of a camera without controls.
 */
public interface CameraControl {
    z_2 b();

    InterpolatorResult d(float v);

    InterpolatorResult f();

    void h();

    void i(z_2 oldConfig);

    Rect j();

    void k(int newState);

    void l(Z_2 newConfig);

    InterpolatorResult n(boolean inMain);
}
