package talvodex.nic.bih.nic.com.lsbaihhl.activity.utility;

/**
 * The Verhoeff check-digit test that Aadhaar numbers carry in their last digit.
 */
public class Verhoeff {

    // multiplication in the dihedral group D5
    private static final int[][] d = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
            {1, 2, 3, 4, 0, 6, 7, 8, 9, 5},
            {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
            {3, 4, 0, 1, 2, 8, 9, 5, 6, 7},
            {4, 0, 1, 2, 3, 9, 5, 6, 7, 8},
            {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2},
            {7, 6, 5, 9, 8, 2, 1, 0, 4, 3},
            {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
            {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};

    // the permutation applied to a digit by its position from the right
    private static final int[][] p = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
            {1, 5, 7, 6, 2, 8, 3, 0, 9, 4},
            {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
            {8, 9, 1, 6, 0, 4, 3, 5, 2, 7},
            {9, 4, 5, 3, 1, 2, 6, 8, 7, 0},
            {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5},
            {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};

    /**
     * True when num is digits only, at least one, and its last digit is the Verhoeff check digit
     * of the others.
     */
    public static boolean validateVerhoeff(String num) {
        if (num == null || !num.matches("[0-9]+")) {
            return false;
        }
        int c = 0;
        for (int i = 0; i < num.length(); i++) {
            c = d[c][p[i % 8][num.charAt(num.length() - 1 - i) - '0']];
        }
        return c == 0;
    }
}
