/*
 * Holds five float values set together through the five-argument constructor and read back through
 * getters; no setters exist, so this class changes them only at construction.
 */
package news.app.com.annews.utility;

public class ItemCompostion {
    /**
     * Package-private, so other classes in this package can read or write them directly.
     */
    float c_value,si_value,mn_value,p_value,s_value;

    /**
     * Leaves every value at Java's default of 0.0f.
     */
    public ItemCompostion() {
    }

    public float getC_value() {
        return c_value;
    }

    public float getSi_value() {
        return si_value;
    }

    public float getMn_value() {
        return mn_value;
    }

    public float getP_value() {
        return p_value;
    }

    public float getS_value() {
        return s_value;
    }


    public ItemCompostion(float c_value, float si_value, float mn_value, float p_value, float s_value) {
        this.c_value = c_value;
        this.si_value = si_value;
        this.mn_value = mn_value;
        this.p_value = p_value;
        this.s_value = s_value;
    }

}
