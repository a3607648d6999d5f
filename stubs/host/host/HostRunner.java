/* The host runner: starts the server stand-in, then the app from its launcher screen under Robolectric, and reads commands from standard input. */
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Commands: tap &lt;id or text&gt;, type &lt;id&gt; &lt;text&gt;, item &lt;list id&gt; &lt;position&gt; [&lt;child id&gt;],
 * back, refresh &lt;id&gt;, more &lt;id&gt;, notification &lt;n&gt;, open &lt;activity class&gt;, screen, sms,
 * push &lt;text&gt;, wait &lt;ms&gt;, quit.
 */
public class HostRunner {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(PhoneSession.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
