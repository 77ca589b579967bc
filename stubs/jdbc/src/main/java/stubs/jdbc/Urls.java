package stubs.jdbc;

/**
 * Reading the database out of vendor URLs.
 */
final class Urls {
    private Urls() {
    }

    /**
     * The path after scheme://host[:port]/, up to any ';' or '?'.
     */
    static String afterHostPort(String url) {
        String rest = url.substring(url.indexOf("://") + 3);
        int slash = rest.indexOf('/');
        String path = slash < 0 ? "" : rest.substring(slash + 1);
        return path.replaceAll("[;?].*$", "");
    }

    /**
     * The value of a key=value property in a URL (';' or '&' separated), or null.
     */
    static String property(String url, String key) {
        for (String part : url.split("[;&?/]")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).equalsIgnoreCase(key)) {
                return part.substring(eq + 1);
            }
        }
        return null;
    }
}
