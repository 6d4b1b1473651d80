// Stand-in for MPAndroidChart's colour tables: five plain opaque colours each, chosen for this
// stand-in, all distinct.
package d.a.a.a.k;

public final class a {
    public static final int[] a = {0xFF3366CC, 0xFF2E8B57, 0xFFCC6633, 0xFF996699, 0xFF66AACC};
    public static final int[] b = {0xFF4477AA, 0xFFDD8844, 0xFF55AA55, 0xFFAA5577, 0xFF778899};
    public static final int[] c = {0xFF8844CC, 0xFF22AA88, 0xFFEE5533, 0xFF3388DD, 0xFFBBAA22};
    public static final int[] d = {0xFF5588BB, 0xFF339966, 0xFFCC7744, 0xFF7755AA, 0xFFAA3366};
    public static final int[] e = {0xFF119944, 0xFF2255AA, 0xFFCC2222, 0xFFDD9911, 0xFF6644AA};

    private a() {
    }
}
