/*
 * Validates a resident ID number. Fifteen-digit numbers are accepted after a format check only.
 * Eighteen-character numbers must end in the check character computed from the first seventeen
 * digits with fixed weights, modulo 11.
 */
package unnamed;

/**
 * 居民身份证号校验（18 位含校验码，或 15 位旧号）。
 */
public class IdCardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValid(String idCard) {
        if (idCard == null) return false;
        // Trimming and upper-casing let a lower-case x and surrounding spaces pass.
        String id = idCard.trim().toUpperCase();
        if (id.matches("\\d{15}")) return true;
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: seventeen 1s give a weight sum of 100, and 100 % 11 = 1 selects '0', so
        // "111111111111111110" passes.
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }
}
