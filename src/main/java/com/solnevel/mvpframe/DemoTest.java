/*
 * Prints the piece counts from splitting "123" and "1,23" on commas, which are 1 and 2.
 */
package com.solnevel.mvpframe;

public class DemoTest {
    public static void main(String[] args) {
        String newstr = "123";

        String[] split = newstr.split(",");
        String newstr2 = "1,23";

        String[] split2 = newstr2.split(",");
        System.out.println("" + split.length);
        System.out.println("" + split2.length);
    }
}
