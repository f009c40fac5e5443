/*
 * Works on geohash strings. decodeHash narrows longitude and latitude ranges bit by bit to the
 * centre of a cell. bottom and left find the adjacent cell of the same length by swapping the last
 * character through per-direction tables, and they step the shorter prefix too when the cell lies
 * on its parent's edge.
 */
package com.android.common.utils;

/**
 * Geohash cells: the point at the centre of a cell, and the cells next to one.
 */
public class DistanceTool {

    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";
    // by direction (top, bottom, right, left), for hashes of even and of odd length
    private static final String[] NEIGHBOUR_EVEN = {"p0r21436x8zb9dcf5h7kjnmqesgutwvy", "14365h7k9dcfesgujnmqp0r2twvyx8zb",
            "bc01fg45238967deuvhjyznpkmstqrwx", "238967debc01fg45kmstqrwxuvhjyznp"};
    private static final String[] NEIGHBOUR_ODD = {"bc01fg45238967deuvhjyznpkmstqrwx", "238967debc01fg45kmstqrwxuvhjyznp",
            "p0r21436x8zb9dcf5h7kjnmqesgutwvy", "14365h7k9dcfesgujnmqp0r2twvyx8zb"};
    /**
     * Last characters on the edge of their parent cell, per direction; such a cell's neighbour
     * sits in the next parent.
     */
    private static final String[] BORDER_EVEN = {"prxz", "028b", "bcfguvyz", "0145hjnp"};
    private static final String[] BORDER_ODD = {"bcfguvyz", "0145hjnp", "prxz", "028b"};
    private static final int BOTTOM = 1;
    private static final int LEFT = 3;

    public static class LatLong {
        private final double lat;
        private final double lon;

        public LatLong(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }

    public static LatLong decodeHash(String hash) {
        double[] lat = {-90, 90};
        double[] lon = {-180, 180};
        boolean even = true;
        for (char c : hash.toCharArray()) {
            int value = BASE32.indexOf(c);
            // Each character gives five bits, highest first, and the bits alternate between
            // longitude and latitude, starting with longitude; a 1 keeps the upper half of the
            // range, so a first bit of 1 leaves longitude 0 to 180.
            for (int bit = 4; bit >= 0; bit--) {
                double[] range = even ? lon : lat;
                double mid = (range[0] + range[1]) / 2;
                if (((value >> bit) & 1) == 1) {
                    range[0] = mid;
                } else {
                    range[1] = mid;
                }
                even = !even;
            }
        }
        return new LatLong((lat[0] + lat[1]) / 2, (lon[0] + lon[1]) / 2);
    }

    /**
     * The cell south of the hash's cell.
     */
    public static String bottom(String hash) {
        return neighbour(hash, BOTTOM);
    }

    /**
     * The cell west of the hash's cell.
     */
    public static String left(String hash) {
        return neighbour(hash, LEFT);
    }

    /**
     * direction 0 top, 1 bottom, 2 right, 3 left.
     */
    private static String neighbour(String hash, int direction) {
        String lower = hash.toLowerCase();
        char last = lower.charAt(lower.length() - 1);
        String parent = lower.substring(0, lower.length() - 1);
        // Whether the hash has an even length picks which pair of tables applies.
        boolean even = lower.length() % 2 == 0;
        String border = even ? BORDER_EVEN[direction] : BORDER_ODD[direction];
        // Works like a carry: on the border the parent moves first, and a one-character hash has
        // no parent to move.
        if (border.indexOf(last) != -1 && !parent.isEmpty()) {
            parent = neighbour(parent, direction);
        }
        String neighbours = even ? NEIGHBOUR_EVEN[direction] : NEIGHBOUR_ODD[direction];
        return parent + BASE32.charAt(neighbours.indexOf(last));
    }
}
