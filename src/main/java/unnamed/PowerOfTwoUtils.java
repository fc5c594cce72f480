package unnamed;

public final class PowerOfTwoUtils {

    /**
     * Calculates the smallest power of 2, greater than or equal to {@code x}. If {@code x == 0},
     * {@code 1} is returned.
     */
    public static int nextPowerOfTwo(int x) {
        // Example: 5 gives 8 and 8 gives 8. For 0 the shift is 32, which Java wraps to 1 << 0 = 1.
        return 1 << (32 - Integer.numberOfLeadingZeros(x - 1));
    }
}
