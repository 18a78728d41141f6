// Stand-in for com.maltaisn.calcdialog.CalcSettings (CalcDialog library, not served by the
// registries this build uses): the settings the calculator dialog opens with.
package com.maltaisn.calcdialog;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

public class CalcSettings {

    private BigDecimal initialValue;

    public CalcSettings setInitialValue(@Nullable BigDecimal initialValue) {
        this.initialValue = initialValue;
        return this;
    }

    @Nullable
    BigDecimal getInitialValue() {
        return initialValue;
    }
}
