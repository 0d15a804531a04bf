package app.polish.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The program's start. It holds the English-Polish pairs that the OtherRecords blocks pass to
 * loadrecords, and answers typed words in both directions.
 */
public class Menu {

    /** Every Polish value of an English key, in the order first given. */
    static final Map<String, List<String>> englishToPolish = new LinkedHashMap<>();

    /** Every English key that has a Polish value, in the order first given. */
    static final Map<String, List<String>> polishToEnglish = new LinkedHashMap<>();

    /**
     * Keeps one pair exactly as passed. A pair that was already given is not stored again, so
     * a second call of a block's check() changes nothing.
     */
    static void loadrecords(String english, String polish) {
        List<String> values = englishToPolish.computeIfAbsent(english, key -> new ArrayList<>());
        if (!values.contains(polish)) {
            values.add(polish);
            polishToEnglish.computeIfAbsent(polish, value -> new ArrayList<>()).add(english);
        }
    }

    /**
     * Loads every block in order, then reads standard input line by line until it ends and
     * prints what each trimmed, lower-cased line finds in either direction.
     */
    public static void main(String[] args) throws IOException {
        OtherRecords.check();
        OtherRecords2.check();
        OtherRecords3.check();
        OtherRecords4.check();
        OtherRecords5.check();
        OtherRecords6.check();
        OtherRecords7.check();
        OtherRecords8.check();
        OtherRecords9.check();
        OtherRecords10.check();
        OtherRecords11.check();
        OtherRecords12.check();
        OtherRecords13.check();
        OtherRecords14.check();

        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        out.println("Type an English or Polish word, one a line; end the input to quit.");
        String line;
        while ((line = in.readLine()) != null) {
            String word = line.trim().toLowerCase(Locale.ROOT);
            if (word.isEmpty()) {
                continue;
            }
            List<String> polish = englishToPolish.get(word);
            List<String> english = polishToEnglish.get(word);
            if (polish != null) {
                out.println("English to Polish: " + String.join("; ", polish));
            }
            if (english != null) {
                out.println("Polish to English: " + String.join("; ", english));
            }
            if (polish == null && english == null) {
                out.println("Not found: " + word);
            }
        }
    }
}
