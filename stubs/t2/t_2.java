// Stand-in for the ad SDK's video controller, which is not served: it keeps the callbacks it is given.
package t2;

public class t_2 {

    public a_2 callbacks;

    public void setVideoLifecycleCallbacks(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a_2 {

        /** Video ended. */
        public void a() {
        }
    }
}
