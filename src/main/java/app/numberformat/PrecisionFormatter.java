/*
 * Formats floats with digit grouping and a number of decimal places that is fixed once in the
 * constructor.
 */
package app.numberformat;

import java.text.DecimalFormat;

public final class PrecisionFormatter extends FloatFormatter {
    public int decimalPlaces;
    public DecimalFormat formatter;
    public PrecisionFormatter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;

        StringBuffer decimalPlacesBuffer = new StringBuffer();
        // Builds the fraction suffix. For example, 2 gives ".00", so the pattern is
        // "###,###,###,##0.00" and 1234.5f prints "1,234.50" with default-locale symbols. A count
        // of 0 or less adds no suffix, so output is whole numbers.
        for (int i = 0; i < decimalPlaces; i ++) {
            if (i == 0) {
                decimalPlacesBuffer.append(".");
            }
            decimalPlacesBuffer.append("0");
        }
        formatter = new DecimalFormat(new StringBuilder("###,###,###,##0").append(decimalPlacesBuffer.toString()).toString());
    }

    @Override
    public String format(float number) {
        return formatter.format(number);
    }
}
