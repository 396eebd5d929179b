/*
 * Formats floats with digit grouping and a fixed number of decimals, like PrecisionFormatter,
 * except that the count can be changed after construction.
 */
package app.numberformat;

import java.text.DecimalFormat;

public final class ReconfigurableFormatter extends FloatFormatter {
    public DecimalFormat formatter;
    public ReconfigurableFormatter(int decimalPlaces) {
        setDecimalPlaces(decimalPlaces);
    }

    /**
     * Each call replaces formatter with a new DecimalFormat built the same way as in
     * PrecisionFormatter; for example, 3 gives "###,###,###,##0.000". The count itself is not
     * kept.
     */
    public void setDecimalPlaces(int decimalPlaces) {
        StringBuffer decimalPlacesBuffer = new StringBuffer();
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
