// Stand-in for the ad SDK's Handler subclass bound to a Looper.
package common;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
