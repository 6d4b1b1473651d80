// Stand-in for a Pollfish survey callback: h(), "user rejected survey" (FragmentMain logs
// onUserRejectedSurvey). The stand-in never calls it; only a test may.
package d.c.h;

public interface e_2 {
    void h();
}
