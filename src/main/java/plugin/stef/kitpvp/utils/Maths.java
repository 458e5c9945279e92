/*
 * Helpers for reading integer arguments and rolling random numbers.
 */
package plugin.stef.kitpvp.utils;

import java.util.Random;

public class Maths {

    /**
     * Returns the parsed value, or 0 when parsing fails, so "0" and "abc" give the same result.
     */
    public static int isNumber(String args) {
        try {
            return Integer.parseInt(args);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    public static boolean isBNumber(String args) {
        try {
            Integer.parseInt(args);
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /**
     * Gives a value from 1 to number inclusive. For example, randInt(6) gives 1 to 6.
     */
    public static int randInt(int number) {
        Random rand = new Random();
        return rand.nextInt(number) + 1;
    }

}
