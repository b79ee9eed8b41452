/*
 * Immutable tool entry set once in the constructor. getIntent returns the same Intent instance
 * each time, so extras added to it stay for later launches.
 */
package dratetra.club.cal.model;

import android.content.Intent;

/**
 * 工具格子的一项：名称、图标与打开它的 Intent
 */
public class ToolItem {
    private final String name;
    private final int icon;
    private final Intent intent;

    public ToolItem(String name, int icon, Intent intent) {
        this.name = name;
        this.icon = icon;
        this.intent = intent;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Intent getIntent() {
        return intent;
    }
}
