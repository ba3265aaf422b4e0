// Stand-in for the ad SDK's native ad, which is not served: a headline and a video controller.
package w2;

import t2.t_2;

public class k_2 {

    public final String headline;

    public final t_2 videoController = new t_2();

    public k_2(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return this.headline;
    }

    public t_2 getVideoController() {
        return this.videoController;
    }

    public interface a_2 {

        /** Loaded. */
        void l(k_2 nativeAd);
    }
}
