// Stand-in for the ad SDK's native ad loader, which is not served: a load hands over one plain test ad.
package t2;

import android.content.Context;

import w2.k_2;

public class d_2 {

    public final k_2.a_2 callback;

    public final c_2 listener;

    public d_2(Context context, k_2.a_2 callback, c_2 listener) {
        this.callback = callback;
        this.listener = listener;
    }

    public void load() {
        this.callback.l(new k_2("Test ad"));
        this.listener.C();
    }
}
