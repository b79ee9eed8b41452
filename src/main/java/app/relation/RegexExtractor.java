package app.relation;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则提取器
 */
public class RegexExtractor {

    /**
     * 提取被括号包围的字符串
     *
     * @param str  字符串
     * @param pre  前一个括号
     * @param post 后一个括号
     * @return 提取到的字符串数组
     */
    public String[] extractEnclosed(String str, String pre, String post) {
        // Returns the contents between each pair, without the brackets; only "()" and "<>" are
        // handled, anything else gives null.
        String[] results;
        List<String> resultList = new ArrayList<>();
        if ("(".equals(pre) && ")".equals(post)) {
            Pattern p = Pattern.compile("(\\([^\\)]*\\))");
            Matcher m = p.matcher(str);
            while (m.find()) {
                // Nested brackets are not paired; the inner text runs to the first closing
                // bracket.
                resultList.add(m.group().substring(1, m.group().length() - 1));
            }
            results = new String[resultList.size()];
            for (int i = 0; i < resultList.size(); i++) {
                results[i] = resultList.get(i);
            }
            return results;
        } else if ("<".equals(pre) && ">".equals(post)) {
            Pattern p = Pattern.compile("(\\<[^\\>]*\\>)");
            Matcher m = p.matcher(str);
            while (m.find()) {
                resultList.add(m.group().substring(1, m.group().length() - 1));
            }
            results = new String[resultList.size()];
            for (int i = 0; i < resultList.size(); i++) {
                results[i] = resultList.get(i);
            }
            return results;
        } else {
            return null;
        }
    }

    /**
     * 获取字符串中的两个值之间的字符串
     *
     * @param full 全字符串
     */
    public String substringBetween(String full, String front, String back) {
        String resultValue = "";
        // Uses the first front marker and the first back marker after it; if either is missing,
        // substring throws.
        resultValue = full.substring(full.indexOf(front) + front.length(), full.indexOf(back, full.indexOf(front) + front.length()));
        return resultValue;
    }
}
