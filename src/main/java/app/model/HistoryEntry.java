/*
 * Splits one stored history string into content, time and remark; only the remark can change
 * afterwards.
 */
package app.model;

/**
 * 一条计算历史，保存为 "内容&时间&备注"；缺少的部分为空字符串
 */
public class HistoryEntry {
    private final String content;
    private final String time;
    private String remark;

    public HistoryEntry(String raw) {
        // The limit of 3 keeps any further '&' inside the remark: "a&b&c&d" gives remark "c&d".
        String[] parts = raw.split("&", 3);
        content = parts[0];
        time = parts.length > 1 ? parts[1] : "";
        remark = parts.length > 2 ? parts[2] : "";
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
