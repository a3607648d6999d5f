/* Part of the server stand-in: reads the multipart uploads that the app's upload calls send. */
package gateway;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

final class Multipart {
    private Multipart() {
    }

    /** Text parts go into params; the part with a filename is the file. */
    static void parse(byte[] body, String contentType, Map<String, String> params, byte[][] file, String[] fileName) {
        // Takes everything after boundary= as the boundary, though multipart content types may
        // list further parameters after it.
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] mark = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, mark, 0);
        while (pos >= 0) {
            int start = pos + mark.length + 2; // the CRLF after the boundary
            int next = indexOf(body, mark, start);
            if (next < 0 || start >= body.length) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (filename != null) {
                // Each later file part replaces the earlier one, keeping one file where
                // multipart/form-data may carry several.
                file[0] = content;
                fileName[0] = filename;
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        String find = " " + key + "=\"";
        int i = headers.indexOf(find);
        if (i < 0) find = ";" + key + "=\"";
        i = headers.indexOf(find);
        if (i < 0) return null;
        int from = i + find.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
