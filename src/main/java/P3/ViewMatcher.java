/*
 * Tests a View against some condition and returns true on a match.
 */
package P3;

import android.view.View;

public interface ViewMatcher {
    boolean matches(View view);
}
