// Stand-in for the ad SDK's interstitial ad, which is not served: it loads and shows nothing.
package t2;

import android.content.Context;

public class i_2 {

    public c_2 listener;

    public i_2(Context context) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void load() {
        this.listener.C();
    }

    public void show() {
        this.listener.F();
        this.listener.q();
    }
}
