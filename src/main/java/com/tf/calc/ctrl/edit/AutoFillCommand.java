package com.tf.calc.ctrl.edit;

/**
 * The fill handle's series rules: what the cell n places after the first source cell of a line
 * holds (n < 0 before it, when filling up or left).
 */
public class AutoFillCommand {
    private static final String[][] NAMES = {
            { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" },
            { "January", "February", "March", "April", "May", "June", "July", "August", "September",
                    "October", "November", "December" } };

    /**
     * The series value, or null when the source is copied as it is: numbers go on by their step
     * (one number only with copyDrag), texts ending in a number count on, and members of a list
     * (day and month names, the book's custom lists) go round the list; copyDrag turns a series
     * of several cells into a copy.
     */
    public Object next(java.util.List lists, Object[] src, int n, boolean copyDrag) {
        int len = src.length;
        if (src[0] instanceof Double) {
            for (int i = 1; i < len; i++)
                if (!(src[i] instanceof Double))
                    return null;
            if (len == 1 ? !copyDrag : copyDrag)
                return null;
            double first = ((Double) src[0]).doubleValue();
            double step = len == 1 ? 1 : (((Double) src[len - 1]).doubleValue() - first) / (len - 1);
            return Double.valueOf(first + step * n);
        }
        if (copyDrag || !(src[0] instanceof String))
            return null;
        java.util.ArrayList all = new java.util.ArrayList(java.util.Arrays.asList(NAMES));
        all.addAll(lists);
        for (int k = 0; k < all.size(); k++) {
            String[] list = (String[]) all.get(k);
            int[] at = new int[len];
            for (int i = 0; i < len && at != null; i++) {
                at[i] = -1;
                for (int j = 0; j < list.length; j++)
                    if (list[j].equalsIgnoreCase(String.valueOf(src[i])))
                        at[i] = j;
                if (at[i] < 0)
                    at = null;
            }
            if (at != null) {
                int step = len == 1 ? 1 : at[1] - at[0];
                return list[(((at[0] + step * n) % list.length) + list.length) % list.length];
            }
        }
        // a text ending in a number: "Item 1", "Item 2"...
        String prefix = null;
        long[] num = new long[len];
        for (int i = 0; i < len; i++) {
            String s = String.valueOf(src[i]);
            int d = s.length();
            while (d > 0 && Character.isDigit(s.charAt(d - 1)))
                d--;
            if (!(src[i] instanceof String) || d == s.length() || s.length() - d > 15
                    || prefix != null && !prefix.equals(s.substring(0, d)))
                return null;
            prefix = s.substring(0, d);
            num[i] = Long.parseLong(s.substring(d));
        }
        long step = len == 1 ? 1 : (num[len - 1] - num[0]) / (len - 1);
        return prefix + Math.abs(num[0] + step * n);
    }
}
