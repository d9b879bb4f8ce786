/*
 * Wraps one element, null allowed, in an immutable single-element list.
 */
package lists;

import java.util.Collections;
import java.util.List;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
