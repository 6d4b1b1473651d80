// Stand-in for MPAndroidChart's chart description (the type of chart.getDescription()): accepts
// its styling call, draws nothing.
package d.a.a.a.c;

public class Description {
    public void g(boolean flag) {
    }
}
