/*
 * Holds DEFAULT, one InterpolatorResult that every caller shares, and the class cannot be
 * instantiated.
 */
package app.plugin;

import app.anim.InterpolatorResult;

public final class Constants {
    public static final InterpolatorResult DEFAULT = new InterpolatorResult();

    private Constants() {
    }
}
