// Stand-in for Pollfish's indicator position, as passed to the params builder's m(...).
package d.c.e;

public enum a {
    BOTTOM_LEFT
}
