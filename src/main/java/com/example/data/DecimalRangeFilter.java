package com.example.data;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalRangeFilter implements InputFilter {
    private float max;
    private float min;

    public DecimalRangeFilter(String min, String max) {
        // Throws NumberFormatException if either bound is not a number.
        this.min = Float.parseFloat(min);
        this.max = Float.parseFloat(max);
    }

    private boolean isInRange(float low, float high, float value) {
        return value >= low && value <= high;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Checks the text the edit would leave: the typed text put in place of dest's dstart..dend.
        // Empty or partial text such as "-" fails to parse and the edit is dropped.
        String newVal = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        try {
            // null keeps the edit as typed. "" discards it.
            if (isInRange(this.min, this.max, Float.parseFloat(newVal))) {
                return null;
            }
            return "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
