/*
 * Part of the server stand-in (stubserver.StubServer): a replacement for the app's server, which
 * can't be had. This file holds its in-memory tables, read from seed.txt beside this class, and the
 * small helpers the server needs (JSON writing, a flat JSON reader for the payment gateway's body,
 * parameter decoding, MD5, placeholder PNGs).
 * Seeded accounts (user name / plain password): alice / 123456, bob / 654321.
 */
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class Data {

    /** Rows of each kind in seed order; a row maps field names to Integer, Double or String. */
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> issued = new LinkedHashMap<>();

    /** Reads seed.txt: one record a line, "kind|key=value|key=value", '#' starts a comment. */
    static Data load() {
        Data d = new Data();
        InputStream in = StubServer.class.getResourceAsStream("seed.txt");
        if (in == null) {
            throw new IllegalStateException("seed.txt not found beside stubserver.StubServer");
        }
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] parts = line.split("\\|");
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i < parts.length; i++) {
                    int eq = parts[i].indexOf('=');
                    row.put(parts[i].substring(0, eq), value(parts[i].substring(eq + 1)));
                }
                d.rows(parts[0]).add(row);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return d;
    }

    static Object value(String s) {
        if (s.matches("-?(0|[1-9][0-9]{0,8})")) {
            return Integer.valueOf(s);
        }
        if (s.matches("-?(0|[1-9][0-9]{0,8})\\.[0-9]+")) {
            return Double.valueOf(s);
        }
        return s;
    }

    List<Map<String, Object>> rows(String kind) {
        List<Map<String, Object>> list = tables.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            tables.put(kind, list);
        }
        return list;
    }

    /** The first row of the kind whose field equals the value (compared as text), or null. */
    Map<String, Object> find(String kind, String key, Object value) {
        for (Map<String, Object> row : rows(kind)) {
            if (String.valueOf(row.get(key)).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    List<Map<String, Object>> where(String kind, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows(kind)) {
            if (String.valueOf(row.get(key)).equals(String.valueOf(value))) {
                out.add(row);
            }
        }
        return out;
    }

    /** A new id above every id the kind has held, so a deleted row's id is never reused. */
    int nextId(String kind, String key) {
        int max = issued.containsKey(kind) ? issued.get(kind) : 0;
        for (Map<String, Object> row : rows(kind)) {
            max = Math.max(max, integer(row, key));
        }
        issued.put(kind, max + 1);
        return max + 1;
    }

    static String str(Map<String, Object> row, String key) {
        Object v = row == null ? null : row.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    static double num(Map<String, Object> row, String key) {
        Object v = row == null ? null : row.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    static int integer(Map<String, Object> row, String key) {
        return (int) num(row, key);
    }

    static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** A copy of the row without the named fields. */
    static Map<String, Object> copy(Map<String, Object> row, String... drop) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        for (String d : drop) {
            out.remove(d);
        }
        return out;
    }

    static String json(Object o) {
        StringBuilder sb = new StringBuilder();
        write(sb, o);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object o) {
        if (o == null) {
            sb.append("null");
        } else if (o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else if (o instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                sb.append(first ? "" : ",");
                first = false;
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof Collection) {
            sb.append('[');
            boolean first = true;
            for (Object e : (Collection<?>) o) {
                sb.append(first ? "" : ",");
                first = false;
                write(sb, e);
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c == '\n') {
                    sb.append("\\n");
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        }
    }

    private static final Pattern PAIR = Pattern.compile(
            "\"([^\"\\\\]+)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|(-?[0-9.eE+]+|true|false))");

    /** Every "key":scalar pair of a JSON text, at any depth (the gateway's keys don't repeat). */
    static Map<String, String> flatJson(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        Matcher m = PAIR.matcher(text);
        while (m.find()) {
            out.put(m.group(1), m.group(2) != null ? unescape(m.group(2)) : m.group(3));
        }
        return out;
    }

    private static String unescape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 >= s.length()) {
                sb.append(c);
                continue;
            }
            char n = s.charAt(++i);
            if (n == 'u' && i + 4 < s.length()) {
                sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                i += 4;
            } else {
                sb.append(n == 'n' ? '\n' : n == 't' ? '\t' : n == 'r' ? '\r' : n);
            }
        }
        return sb.toString();
    }

    /**
     * Parses "a=1&b=2" leniently (empty pairs skipped). Values may be percent-encoded or raw; the
     * HTTP server hands raw bytes over as chars 0-255, so both are turned back into UTF-8 text.
     */
    static void params(String query, Map<String, String> into) {
        if (query == null) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '+') {
                out.write(' ');
            } else if (c == '%' && i + 2 < s.length() && Character.digit(s.charAt(i + 1), 16) >= 0
                    && Character.digit(s.charAt(i + 2), 16) >= 0) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else if (c < 256) {
                out.write(c);
            } else {
                int cp = s.codePointAt(i);
                byte[] b = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
                i += Character.charCount(cp) - 1;
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 160x160 PNG of one colour, the hue taken from the path so each picture differs. */
    static byte[] png(String path) throws IOException {
        float hue = (path.hashCode() & 0xffff) / 65536f;
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f);
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 160; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
