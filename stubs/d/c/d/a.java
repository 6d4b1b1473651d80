// Stand-in for Pollfish's survey info: the four figures FragmentMain logs, a() CPA, b() survey
// class, c() IR and d() LOI.
package d.c.d;

public final class a {
    private final int cpa;
    private final String surveyClass;
    private final int ir;
    private final int loi;

    public a(int cpa, String surveyClass, int ir, int loi) {
        this.cpa = cpa;
        this.surveyClass = surveyClass;
        this.ir = ir;
        this.loi = loi;
    }

    public int a() {
        return cpa;
    }

    public String b() {
        return surveyClass;
    }

    public int c() {
        return ir;
    }

    public int d() {
        return loi;
    }
}
