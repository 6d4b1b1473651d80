// Stand-in for a Pollfish survey callback: e(), "closed" (FragmentMain logs
// onPollfishClosed). The stand-in never calls it; only a test may.
package d.c.h;

public interface c_2 {
    void e();
}
