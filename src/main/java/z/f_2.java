package z;

import android.graphics.RectF;

public final class f_2 {
    public static final RectF a = new RectF();

    private f_2() {
    }
}
