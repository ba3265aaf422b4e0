// Stand-in for the ad SDK's ad listener, which is not served: every event does nothing.
package t2;

public class c_2 {

    /** Closed. */
    public void q() {
    }

    /** Failed to load. */
    public void t(int i) {
    }

    /** Left the app. */
    public void z() {
    }

    /** Loaded. */
    public void C() {
    }

    /** Opened. */
    public void F() {
    }
}
