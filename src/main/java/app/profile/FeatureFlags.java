/*
 * Declares getOaid, which returns a string for the given Context.
 */
package app.profile;

import android.content.Context;

public interface FeatureFlags {
    String getOaid(Context context);
}
