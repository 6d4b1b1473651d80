// Stand-in for a Pollfish survey callback: g(), "opened" (FragmentMain logs
// onPollfishOpened). The stand-in never calls it; only a test may.
package d.c.h;

public interface d_2 {
    void g();
}
