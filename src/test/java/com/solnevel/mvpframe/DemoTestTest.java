/*
 * Swaps System.out for a buffer while DemoTest.main runs and restores it in finally, even if main
 * throws. It then expects exactly "1" and "2", each followed by the platform's line separator.
 */
package com.solnevel.mvpframe;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DemoTestTest {
    @Test
    public void mainPrintsOneThenTwo() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            DemoTest.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("1" + System.lineSeparator() + "2" + System.lineSeparator(), printed.toString());
    }
}
