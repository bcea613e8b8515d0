// Part of the stand-in for the app's backend, which can't be had here: reads advance search's WHERE fragment as filters.
package stub.server;

import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.server.Store.Member;

/** Parses `a.col = "v" AND a.height >= "h" AND a.living_in_city_id IN (1, 2) AND` against a column whitelist; never executed. */
final class AdvanceQuery {
    private static final Set<String> EQ = Set.of("gotra", "subcaste", "marital_status", "manglik_status", "education",
            "occupation", "profession", "annual_income", "living_in_city_id");
    private static final Pattern COND = Pattern.compile(
            "\\s*a\\.(?<col>\\w+)\\s*(?:(?<op>>=|<=|=)\\s*\"(?<val>[^\"]*)\"|IN\\s*\\((?<ids>[\\d\\s,]*)\\))\\s*(?<and>AND\\b)?\\s*",
            Pattern.CASE_INSENSITIVE);

    private AdvanceQuery() {
    }

    /** Adds one filter per condition; false if anything is outside the whitelist or malformed. */
    static boolean parse(String q, List<String> heights, List<Predicate<Member>> out) {
        Matcher m = COND.matcher(q);
        int pos = 0;
        while (pos < q.length() && !q.substring(pos).isBlank()) {
            m.region(pos, q.length());
            if (!m.lookingAt()) return false;
            String col = m.group("col"), op = m.group("op"), val = m.group("val");
            if (m.group("ids") != null) {
                if (!col.equals("living_in_city_id") || !m.group("ids").matches("\\s*(\\d+(\\s*,\\s*\\d+)*)?\\s*")) return false;
                Set<String> ids = new HashSet<>();
                for (String id : m.group("ids").split(",")) if (!id.isBlank()) ids.add(String.valueOf(Integer.parseInt(id.trim())));
                out.add(p -> ids.contains(p.get(col)));
            } else if (col.equals("height") && !op.equals("=")) {
                int bound = heights.indexOf(val);
                if (bound < 0) return false;
                boolean min = op.equals(">=");
                out.add(p -> {
                    int h = heights.indexOf(p.get("height"));
                    return h >= 0 && (min ? h >= bound : h <= bound);
                });
            } else if (EQ.contains(col) && op.equals("=")) {
                out.add(p -> p.get(col).equals(val));
            } else {
                return false;
            }
            pos = m.end();
            if (m.group("and") == null && pos < q.length()) return false;
        }
        return true;
    }
}
