// Stand-in for a Pollfish survey callback: d(...), "survey completed" (FragmentMain logs
// onPollfishSurveyCompleted). The stand-in never calls it; only a test may.
package d.c.h;

public interface b_2 {
    void d(d.c.d.a surveyInfo);
}
