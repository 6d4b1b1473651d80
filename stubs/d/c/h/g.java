// Stand-in for a Pollfish survey callback: j(), "user not eligible" (FragmentMain logs
// onUserNotEligible). The stand-in never calls it; only a test may.
package d.c.h;

public interface g {
    void j();
}
