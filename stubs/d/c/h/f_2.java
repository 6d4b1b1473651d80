// Stand-in for a Pollfish survey callback: i(...), "survey received" (FragmentMain logs
// onPollfishSurveyReceived). The stand-in never calls it; only a test may.
package d.c.h;

public interface f_2 {
    void i(d.c.d.a surveyInfo);
}
