/* Part of the host runner: the session that Robolectric runs; it starts the launcher screen and follows the typed commands. */
package host;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhoneSession {
    @Test
    public void run() throws Exception {
        Phone phone = new Phone();
        System.out.println("server stand-in at " + phone.server.url());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        phone.open(launcher);
        System.out.print(phone.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] words = line.split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "quit":
                        phone.server.stop();
                        return;
                    case "tap":
                        phone.tap(line.substring(4).trim());
                        break;
                    case "type":
                        phone.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "item":
                        String[] parts = line.split("\\s+");
                        phone.item(parts[1], Integer.parseInt(parts[2]), parts.length > 3 ? parts[3] : null);
                        break;
                    case "back":
                        phone.back();
                        break;
                    case "refresh":
                        phone.refresh(words[1]);
                        break;
                    case "more":
                        phone.more(words[1]);
                        break;
                    case "notification":
                        phone.notification(Integer.parseInt(words[1]));
                        break;
                    case "open":
                        String name = words[1].contains(".") ? words[1] : null;
                        Intent intent = new Intent();
                        intent.setClassName(RuntimeEnvironment.getApplication(), name != null ? name : find(words[1]));
                        phone.open(intent);
                        break;
                    case "sms":
                        synchronized (phone.server.store) {
                            phone.server.store.smsLog.forEach(System.out::println);
                        }
                        continue;
                    case "push":
                        phone.push(line.substring(4).trim());
                        break;
                    case "wait":
                        phone.wait(Integer.parseInt(words[1]));
                        break;
                    case "screen":
                        break;
                    default:
                        System.out.println("unknown command: " + words[0]);
                        continue;
                }
            } catch (RuntimeException | AssertionError e) {
                System.out.println("! " + String.valueOf(e.getMessage()).split("\n")[0]);
            }
            System.out.print(phone.screen());
        }
        phone.server.stop();
    }

    /** The manifest's activity whose simple name is given. */
    private static String find(String simpleName) throws Exception {
        for (android.content.pm.ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                        android.content.pm.PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.endsWith("." + simpleName)) return info.name;
        }
        throw new IllegalArgumentException("no screen " + simpleName);
    }
}
