// Stand-in for a Pollfish survey callback: f(), "survey not available" (FragmentMain logs
// onPollfishSurveyNotAvailable). The stand-in never calls it; only a test may.
package d.c.h;

public interface a {
    void f();
}
