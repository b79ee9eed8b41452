/*
 * Builds a new list of 15 ToolItems on every call, each with a fresh explicit Intent for the given
 * context. Five entries use their own mipmap icons and the rest share club_tool_icon. The length
 * and weight converters both open UnitActivity and differ only in their title and config extras.
 */
package dratetra.club.cal.util;

import android.content.Context;
import android.content.Intent;

import com.hj.taxandloan.R;

import java.util.ArrayList;
import java.util.List;

import dratetra.club.cal.activity.DateActivity;
import dratetra.club.cal.activity.HouseLoanActivity;
import dratetra.club.cal.activity.PersonalTaxActivity;
import dratetra.club.cal.activity.tools.AreaCodeActivity;
import dratetra.club.cal.activity.tools.CalculatorActivity;
import dratetra.club.cal.activity.tools.GuanXiActivity;
import dratetra.club.cal.activity.tools.LightingActivity;
import dratetra.club.cal.activity.tools.LocationActivity;
import dratetra.club.cal.activity.tools.ProtractorActivity;
import dratetra.club.cal.activity.tools.RulerActivity;
import dratetra.club.cal.activity.tools.TemperatureActivity;
import dratetra.club.cal.activity.tools.TimeZoneActivity;
import dratetra.club.cal.activity.tools.UnitActivity;
import dratetra.club.cal.activity.tools.UpperActivity;
import dratetra.club.cal.model.ToolItem;

/**
 * 工具页的全部工具，按显示顺序
 */
public class ToolItemProvider {
    public static List<ToolItem> getItems(Context context) {
        // A fresh list on each call, so callers may modify it without affecting others.
        List<ToolItem> items = new ArrayList<>();
        items.add(new ToolItem("房贷计算", R.mipmap.tools_house_loan_icon, new Intent(context, HouseLoanActivity.class)));
        items.add(new ToolItem("个税计算", R.mipmap.tools_person_tax_icon, new Intent(context, PersonalTaxActivity.class)));
        items.add(new ToolItem("日期计算", R.mipmap.tools_date_cal_icon, new Intent(context, DateActivity.class)));
        items.add(new ToolItem("大写金额", R.mipmap.tools_upper_icon, new Intent(context, UpperActivity.class)));
        // Opens the same activity as the next entry; only the title and config extras tell them
        // apart.
        items.add(new ToolItem("长度换算", R.drawable.club_tool_icon, new Intent(context, UnitActivity.class)
                .putExtra("title", "长度").putExtra("config", "unit_length.txt")));
        items.add(new ToolItem("重量换算", R.drawable.club_tool_icon, new Intent(context, UnitActivity.class)
                .putExtra("title", "重量").putExtra("config", "unit_weight.txt")));
        // Temperature gets its own activity rather than a UnitActivity config file.
        items.add(new ToolItem("温度换算", R.drawable.club_tool_icon, new Intent(context, TemperatureActivity.class)));
        // Area code and time zone lookups are separate activities, each started without extras.
        items.add(new ToolItem("区号查询", R.drawable.club_tool_icon, new Intent(context, AreaCodeActivity.class)));
        items.add(new ToolItem("时区查询", R.drawable.club_tool_icon, new Intent(context, TimeZoneActivity.class)));
        items.add(new ToolItem("经纬度查询", R.drawable.club_tool_icon, new Intent(context, LocationActivity.class)));
        items.add(new ToolItem("日照间距", R.drawable.club_tool_icon, new Intent(context, LightingActivity.class)));
        items.add(new ToolItem("亲戚称呼", R.mipmap.tools_relative_icon, new Intent(context, GuanXiActivity.class)));
        items.add(new ToolItem("量角器", R.drawable.club_tool_icon, new Intent(context, ProtractorActivity.class)));
        items.add(new ToolItem("尺子", R.drawable.club_tool_icon, new Intent(context, RulerActivity.class)));
        items.add(new ToolItem("计算器", R.drawable.club_tool_icon, new Intent(context, CalculatorActivity.class)));
        return items;
    }
}
