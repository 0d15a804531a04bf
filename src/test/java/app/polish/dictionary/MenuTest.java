/*
 * Drives Menu.main end to end by swapping standard input and output, then checks the stored maps
 * and the printed replies. The maps are static and never cleared, so every run reloads all blocks
 * into the same maps; the tests rely on loadrecords ignoring repeated pairs.
 */
package app.polish.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

class MenuTest {

    /**
     * Must match main's first printed line exactly, since every expected output starts with it.
     */
    private static final String PROMPT = "Type an English or Polish word, one a line; end the input to quit.\n";

    /** Runs Menu.main with the given standard input and returns what it printed. */
    private static String run(String input) throws Exception {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        } finally {
            // Restored in finally so a failing main leaves no later test reading or printing
            // through these buffers.
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        // println ends lines with the platform separator, so CRLF becomes LF.
        return printed.toString(StandardCharsets.UTF_8).replace("\r\n", "\n");
    }

    @Test
    void mainLoadsEveryBlockAndStoresNoPairTwice() throws Exception {
        run("");
        // A second load must leave every list unchanged, e.g. coil keeps exactly two values.
        run("");
        assertEquals(List.of("a"), Menu.englishToPolish.get("a"));
        assertEquals(List.of("zurych"), Menu.englishToPolish.get("zurich"));
        assertEquals(List.of("cewka", "zw\u00f3j"), Menu.englishToPolish.get("coil"));
        assertTrue(Menu.englishToPolish.get("judge").contains("s\u0119dzia"));
        assertEquals(List.of("bank", "brzeg"), Menu.englishToPolish.get("bank"));
    }

    @Test
    void looksUpBothDirections() throws Exception {
        // "  Bank " becomes bank, both an English key and a Polish value, so both lines print.
        assertEquals(PROMPT
                + "English to Polish: cewka; zw\u00f3j\n"
                + "Polish to English: jack; old salt; sea dog; seafarer; seaman; tar\n"
                + "English to Polish: bank; brzeg\n"
                + "Polish to English: bank\n",
                run("coil\n\u017ceglarz\n  Bank \n"));
    }

    @Test
    void reportsUnknownWordsAndSkipsEmptyLines() throws Exception {
        assertEquals(PROMPT + "Not found: xyzzy\n", run("\n   \nxyzzy\n"));
    }
}
