package P3;

import android.view.View;

public interface c {
    boolean a(View view);
}
