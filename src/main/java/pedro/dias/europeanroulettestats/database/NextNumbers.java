/*
 * Holds one record of thirty-nine nullable Integer values: an id, a number and thirty-seven slots
 * c0 through c36, with value-based equality, hashing and a text form. The constructor fills every
 * field at once; afterwards only the c-slots can change through setters, while id and number stay
 * read-only. equals, hashCode and toString all walk the fields in the same declaration order. Two
 * records are therefore equal exactly when every pair of matching fields is equal, nulls included.
 * The null-aware comparison comes from the Kotlin runtime's Intrinsics helper, which is why that
 * import is needed.
 */
package pedro.dias.europeanroulettestats.database;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final, so the instanceof check in equals only ever admits exact NextNumbers instances
 * and the comparison stays symmetric.
 */
public final class NextNumbers {
    /**
     * Takes all thirty-nine values by position in declaration order: id, number, then c0 to c36.
     * Every parameter is a boxed Integer and none is checked, so any may be null. Callers must
     * keep the order exactly, since swapping two c-values compiles and silently stores them in the
     * wrong slots.
     */
    public NextNumbers(Integer id,
                       Integer number,
                       Integer c0,
                       Integer c1,
                       Integer c2,
                       Integer c3,
                       Integer c4,
                       Integer c5,
                       Integer c6,
                       Integer c7,
                       Integer c8,
                       Integer c9,
                       Integer c10,
                       Integer c11,
                       Integer c12,
                       Integer c13,
                       Integer c14,
                       Integer c15,
                       Integer c16,
                       Integer c17,
                       Integer c18,
                       Integer c19,
                       Integer c20,
                       Integer c21,
                       Integer c22,
                       Integer c23,
                       Integer c24,
                       Integer c25,
                       Integer c26,
                       Integer c27,
                       Integer c28,
                       Integer c29,
                       Integer c30,
                       Integer c31,
                       Integer c32,
                       Integer c33,
                       Integer c34,
                       Integer c35,
                       Integer c36) {
        // Stores each argument as given with no defaulting, so a null argument stays null in the
        // field.
        this.id = id;
        this.number = number;
        this.c0 = c0;
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;
        this.c4 = c4;
        this.c5 = c5;
        this.c6 = c6;
        this.c7 = c7;
        this.c8 = c8;
        this.c9 = c9;
        this.c10 = c10;
        this.c11 = c11;
        this.c12 = c12;
        this.c13 = c13;
        this.c14 = c14;
        this.c15 = c15;
        this.c16 = c16;
        this.c17 = c17;
        this.c18 = c18;
        this.c19 = c19;
        this.c20 = c20;
        this.c21 = c21;
        this.c22 = c22;
        this.c23 = c23;
        this.c24 = c24;
        this.c25 = c25;
        this.c26 = c26;
        this.c27 = c27;
        this.c28 = c28;
        this.c29 = c29;
        this.c30 = c30;
        this.c31 = c31;
        this.c32 = c32;
        this.c33 = c33;
        this.c34 = c34;
        this.c35 = c35;
        this.c36 = c36;
    }

    /**
     * Set only by the constructor: there is no setter for it, so changing it means building a new
     * instance.
     */
    private Integer id;

    /**
     * Like id, fixed after construction and only readable through getNumber.
     */
    private Integer number;

    /**
     * First of the thirty-seven c-slots c0 to c36. Unlike id and number, each slot has both a
     * getter and a setter, so its value can change after construction.
     */
    private Integer c0;

    private Integer c1;

    private Integer c2;

    private Integer c3;

    private Integer c4;

    private Integer c5;

    private Integer c6;

    private Integer c7;

    private Integer c8;

    private Integer c9;

    private Integer c10;

    private Integer c11;

    private Integer c12;

    private Integer c13;

    private Integer c14;

    private Integer c15;

    private Integer c16;

    private Integer c17;

    private Integer c18;

    private Integer c19;

    private Integer c20;

    private Integer c21;

    private Integer c22;

    private Integer c23;

    private Integer c24;

    private Integer c25;

    private Integer c26;

    private Integer c27;

    private Integer c28;

    private Integer c29;

    private Integer c30;

    private Integer c31;

    private Integer c32;

    private Integer c33;

    private Integer c34;

    private Integer c35;

    private Integer c36;

    /**
     * Getters return the stored Integer reference, which may be null; unboxing the result to int
     * without a null check throws NullPointerException.
     */
    public final Integer getC31() {
        return c31;
    }

    public final Integer getC30() {
        return c30;
    }

    public final Integer getC32() {
        return c32;
    }

    public final Integer getC33() {
        return c33;
    }

    public final Integer getC34() {
        return c34;
    }

    public final Integer getC35() {
        return c35;
    }

    public final Integer getC36() {
        return c36;
    }

    public final Integer getC4() {
        return c4;
    }

    public final Integer getC5() {
        return c5;
    }

    public final Integer getC6() {
        return c6;
    }

    public final Integer getC7() {
        return c7;
    }

    public final Integer getC8() {
        return c8;
    }

    public final Integer getC9() {
        return c9;
    }

    /**
     * Returns null if the record was built with a null number.
     */
    public final Integer getNumber() {
        return number;
    }

    /**
     * Read-only accessor for the id passed to the constructor; may be null.
     */
    public final Integer getId() {
        return id;
    }

    /**
     * Setters accept null and overwrite the slot directly with no range check. Every c-slot takes
     * part in equals and hashCode. Changing one while the instance is a key in a HashMap or an
     * element of a HashSet leaves it filed under its old hash, so lookups stop finding it.
     */
    public final void setC0(Integer c0) {
        this.c0 = c0;
    }

    public final void setC1(Integer c1) {
        this.c1 = c1;
    }

    public final void setC10(Integer c10) {
        this.c10 = c10;
    }

    public final void setC11(Integer c11) {
        this.c11 = c11;
    }

    public final void setC12(Integer c12) {
        this.c12 = c12;
    }

    public final void setC13(Integer c13) {
        this.c13 = c13;
    }

    public final void setC14(Integer c14) {
        this.c14 = c14;
    }

    public final void setC15(Integer c15) {
        this.c15 = c15;
    }

    public final void setC16(Integer c16) {
        this.c16 = c16;
    }

    public final void setC17(Integer c17) {
        this.c17 = c17;
    }

    public final void setC18(Integer c18) {
        this.c18 = c18;
    }

    public final void setC19(Integer c19) {
        this.c19 = c19;
    }

    public final void setC2(Integer c2) {
        this.c2 = c2;
    }

    public final Integer getC0() {
        return c0;
    }

    public final void setC20(Integer c20) {
        this.c20 = c20;
    }

    public final Integer getC1() {
        return c1;
    }

    public final void setC21(Integer c21) {
        this.c21 = c21;
    }

    public final Integer getC10() {
        return c10;
    }

    public final void setC22(Integer c22) {
        this.c22 = c22;
    }

    public final Integer getC11() {
        return c11;
    }

    public final void setC23(Integer c23) {
        this.c23 = c23;
    }

    public final Integer getC12() {
        return c12;
    }

    public final void setC24(Integer c24) {
        this.c24 = c24;
    }

    public final Integer getC13() {
        return c13;
    }

    public final void setC25(Integer c25) {
        this.c25 = c25;
    }

    public final Integer getC14() {
        return c14;
    }

    public final void setC26(Integer c26) {
        this.c26 = c26;
    }

    public final Integer getC15() {
        return c15;
    }

    public final void setC27(Integer c27) {
        this.c27 = c27;
    }

    public final Integer getC16() {
        return c16;
    }

    public final void setC28(Integer c28) {
        this.c28 = c28;
    }

    public final Integer getC17() {
        return c17;
    }

    public final void setC29(Integer c29) {
        this.c29 = c29;
    }

    public final Integer getC18() {
        return c18;
    }

    public final void setC3(Integer c3) {
        this.c3 = c3;
    }

    public final Integer getC19() {
        return c19;
    }

    public final void setC30(Integer c30) {
        this.c30 = c30;
    }

    public final Integer getC2() {
        return c2;
    }

    public final void setC31(Integer c31) {
        this.c31 = c31;
    }

    public final Integer getC20() {
        return c20;
    }

    public final void setC32(Integer c32) {
        this.c32 = c32;
    }

    public final Integer getC21() {
        return c21;
    }

    public final void setC33(Integer c33) {
        this.c33 = c33;
    }

    public final Integer getC22() {
        return c22;
    }

    public final void setC34(Integer c34) {
        this.c34 = c34;
    }

    public final Integer getC23() {
        return c23;
    }

    public final void setC35(Integer c35) {
        this.c35 = c35;
    }

    public final Integer getC24() {
        return c24;
    }

    public final void setC36(Integer c36) {
        this.c36 = c36;
    }

    public final Integer getC25() {
        return c25;
    }

    public final void setC4(Integer c4) {
        this.c4 = c4;
    }

    public final Integer getC26() {
        return c26;
    }

    public final void setC5(Integer c5) {
        this.c5 = c5;
    }

    public final Integer getC27() {
        return c27;
    }

    public final void setC6(Integer c6) {
        this.c6 = c6;
    }

    public final Integer getC28() {
        return c28;
    }

    public final void setC7(Integer c7) {
        this.c7 = c7;
    }

    public final Integer getC29() {
        return c29;
    }

    public final void setC8(Integer c8) {
        this.c8 = c8;
    }

    public final Integer getC3() {
        return c3;
    }

    public final void setC9(Integer c9) {
        this.c9 = c9;
    }

    /**
     * Value equality over all thirty-nine fields. Two records built with the same arguments are
     * equal even when they are distinct objects, and a field that is null on both sides counts as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference skips to the else branch and returns true without comparing any
        // field.
        if (this != o) {
            // Rejects null and every other type; instanceof is false for null, so no separate null
            // check is needed.
            if (o instanceof NextNumbers) {
                NextNumbers other = (NextNumbers)o;
                // Fields are checked through Intrinsics.areEqual in declaration order, and the chain stops at the
                // first pair that fails.
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.number, other.number) && Intrinsics.areEqual(this.c0, other.c0) && Intrinsics.areEqual(this.c1, other.c1) && Intrinsics.areEqual(this.c2, other.c2) && Intrinsics.areEqual(this.c3, other.c3) && Intrinsics.areEqual(this.c4, other.c4) && Intrinsics.areEqual(this.c5, other.c5) && Intrinsics.areEqual(this.c6, other.c6) && Intrinsics.areEqual(this.c7, other.c7) &&
                        Intrinsics.areEqual(this.c8, other.c8) && Intrinsics.areEqual(this.c9, other.c9) && Intrinsics.areEqual(this.c10, other.c10) && Intrinsics.areEqual(this.c11, other.c11) && Intrinsics.areEqual(this.c12, other.c12) && Intrinsics.areEqual(this.c13, other.c13) && Intrinsics.areEqual(this.c14, other.c14) && Intrinsics.areEqual(this.c15, other.c15) && Intrinsics.areEqual(this.c16, other.c16) && Intrinsics.areEqual(this.c17, other.c17) &&
                        Intrinsics.areEqual(this.c18, other.c18) && Intrinsics.areEqual(this.c19, other.c19) && Intrinsics.areEqual(this.c20, other.c20) && Intrinsics.areEqual(this.c21, other.c21) && Intrinsics.areEqual(this.c22, other.c22) && Intrinsics.areEqual(this.c23, other.c23) && Intrinsics.areEqual(this.c24, other.c24) && Intrinsics.areEqual(this.c25, other.c25) && Intrinsics.areEqual(this.c26, other.c26) && Intrinsics.areEqual(this.c27, other.c27) &&
                        Intrinsics.areEqual(this.c28, other.c28) && Intrinsics.areEqual(this.c29, other.c29) && Intrinsics.areEqual(this.c30, other.c30) && Intrinsics.areEqual(this.c31, other.c31) && Intrinsics.areEqual(this.c32, other.c32) && Intrinsics.areEqual(this.c33, other.c33) && Intrinsics.areEqual(this.c34, other.c34) && Intrinsics.areEqual(this.c35, other.c35) && Intrinsics.areEqual(this.c36, other.c36)) {
                    // Reached only when all thirty-nine comparisons succeed; a difference in c36
                    // is found last, after every earlier pair has been checked.
                    return true;
                }
            }

            // Reached when o is not a NextNumbers or when any field pair differs.
            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the fields in the same order as equals, using the multiply-by-31 scheme, so equal
     * records always get equal hashes. A null field adds 0, and an Integer adds its own value.
     * Example: if every field is null except c35 = 2 and c36 = 5, the result is 2 * 31 + 5 = 67.
     * The arithmetic is int and wraps on overflow; that changes the number but keeps it consistent
     * with equals.
     */
    @Override
    public int hashCode() {
        // Starting at 0 means a record whose fields are all null hashes to 0.
        int hashCode = 0;
        // id enters first, so by the end it has been multiplied by 31 a further thirty-eight
        // times, with the product wrapping modulo 2^32.
        hashCode = (31 * hashCode) + (this.id != null ? this.id.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.number != null ? this.number.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c0 != null ? this.c0.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c1 != null ? this.c1.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c2 != null ? this.c2.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c3 != null ? this.c3.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c4 != null ? this.c4.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c5 != null ? this.c5.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c6 != null ? this.c6.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c7 != null ? this.c7.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c8 != null ? this.c8.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c9 != null ? this.c9.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c10 != null ? this.c10.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c11 != null ? this.c11.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c12 != null ? this.c12.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c13 != null ? this.c13.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c14 != null ? this.c14.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c15 != null ? this.c15.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c16 != null ? this.c16.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c17 != null ? this.c17.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c18 != null ? this.c18.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c19 != null ? this.c19.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c20 != null ? this.c20.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c21 != null ? this.c21.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c22 != null ? this.c22.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c23 != null ? this.c23.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c24 != null ? this.c24.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c25 != null ? this.c25.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c26 != null ? this.c26.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c27 != null ? this.c27.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c28 != null ? this.c28.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c29 != null ? this.c29.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c30 != null ? this.c30.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c31 != null ? this.c31.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c32 != null ? this.c32.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c33 != null ? this.c33.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c34 != null ? this.c34.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.c35 != null ? this.c35.hashCode() : 0);
        // c36 is added after the final multiply, so changing it shifts the hash by exactly the
        // difference in its value.
        hashCode = (31 * hashCode) + (this.c36 != null ? this.c36.hashCode() : 0);
        return hashCode;
    }

    /**
     * Builds the text afresh on each call with nothing cached, so it reflects any setter changes
     * made since construction.
     */
    @Override
    public String toString() {
        // Lists every field in declaration order. The id is labelled _id rather than id, and null
        // fields print as the word null through string concatenation. Example: a record with id 1,
        // number 7 and every slot null begins NextNumbers(_id=1, number=7, c0=null.
        return "NextNumbers(_id=" + this.id + ", number=" + this.number + ", c0=" + this.c0 + ", c1=" + this.c1 + ", c2=" + this.c2 + ", c3=" + this.c3 + ", c4=" + this.c4 + ", c5=" + this.c5 + ", c6=" + this.c6 + ", c7=" + this.c7 + ", c8=" + this.c8 + ", c9=" + this.c9 + ", c10=" + this.c10 + ", c11=" + this.c11 + ", c12=" + this.c12 + ", c13=" + this.c13 + ", c14=" + this.c14 + ", c15=" + this.c15 + ", c16=" + this.c16 + ", c17=" + this.c17 + ", c18=" + this.c18 + ", c19=" + this.c19 + ", c20=" + this.c20 + ", c21=" + this.c21 + ", c22=" + this.c22 + ", c23=" + this.c23 + ", c24=" + this.c24 + ", c25=" + this.c25 + ", c26=" + this.c26 + ", c27=" + this.c27 + ", c28=" + this.c28 + ", c29=" + this.c29 + ", c30=" + this.c30 + ", c31=" + this.c31 + ", c32=" + this.c32 + ", c33=" + this.c33 + ", c34=" + this.c34 + ", c35=" + this.c35 + ", c36=" + this.c36 + ")";
    }
}
