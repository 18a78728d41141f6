// Stand-in for com.itextpdf.layout.properties.UnitValue (iText 7, AGPL, not used in this build):
// percent values only, as they are the only ones made.
package com.itextpdf.layout.properties;

public class UnitValue {

    private final float value;

    private UnitValue(float value) {
        this.value = value;
    }

    public static UnitValue createPercentValue(float value) {
        return new UnitValue(value);
    }

    /** Percent values in the proportions given, scaled so that they add up to 100. */
    public static UnitValue[] createPercentArray(float[] values) {
        float sum = 0;
        for (float value : values) {
            sum += value;
        }
        UnitValue[] percents = new UnitValue[values.length];
        for (int i = 0; i < values.length; i++) {
            percents[i] = new UnitValue(values[i] * 100 / sum);
        }
        return percents;
    }

    public float getValue() {
        return value;
    }

    public boolean isPercentValue() {
        return true;
    }
}
