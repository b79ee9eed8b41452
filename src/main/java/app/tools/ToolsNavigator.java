/*
 * Supplies the grid of tool entries and turns a chosen entry into the launch of its screen.
 * getTools builds a fresh list of ToolsModel items, each carrying a numeric type, an icon resource
 * and a label. openTool reads only that type and starts the matching activity from the given host
 * activity. The type number, not the list position, links the two methods, so the display order
 * can change freely as long as each type keeps its screen.
 */
package app.tools;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dn.monster.tools.DateCalActivity;
import com.dn.monster.tools.RelativeCalActivity;
import com.dn.monster.tools.UpperActivity;
import com.dn.monster.tools.bmi.BmiActivity;
import com.dn.monster.tools.house.HouseLoanActivity;
import com.dn.monster.tools.metabolize.MetabolizeCalActivity;
import com.dn.monster.tools.tax.TaxCalActivity;
import com.dn.monster.vo.ToolsModel;
import com.hj.taxandloan.R;

import java.util.ArrayList;
import java.util.List;

public final class ToolsNavigator {
    /**
     * Single shared instance; the class holds no state, so callers reach both methods through it.
     */
    public final static ToolsNavigator INSTANCE = new ToolsNavigator();

    public final List<ToolsModel> getTools() {
        // A new list is built on every call, so a caller may modify it without affecting later
        // calls.
        List<ToolsModel> toolsList = new ArrayList<>();

        ToolsModel model0 = new ToolsModel(0, R.mipmap.tools_bmi_icon, "BMI计算");
        toolsList.add(model0);
        // Type 6 is placed second, so list order differs from type order; openTool dispatches on
        // type alone.
        ToolsModel model6 = new ToolsModel(6, R.mipmap.tools_metabolize_icon, "基础代谢");
        toolsList.add(model6);
        ToolsModel model1 = new ToolsModel(1, R.mipmap.tools_relative_icon, "亲戚计算");
        toolsList.add(model1);
        ToolsModel model2 = new ToolsModel(2, R.mipmap.tools_upper_icon, "大写金额");
        toolsList.add(model2);
        ToolsModel model3 = new ToolsModel(3, R.mipmap.tools_date_cal_icon, "日期计算");
        toolsList.add(model3);
        ToolsModel model4 = new ToolsModel(4, R.mipmap.tools_house_loan_icon, "房贷计算");
        toolsList.add(model4);
        ToolsModel model5 = new ToolsModel(5, R.mipmap.tools_person_tax_icon, "个税计算");
        toolsList.add(model5);
        return toolsList;
    }

    public final void openTool(AppCompatActivity activity, ToolsModel toolsModel) {
        Intent intent;
        // Types outside 0 to 6 match no case, and nothing is started.
        switch (toolsModel.getType()) {
            case 0:
                intent = new Intent(activity, BmiActivity.class);
                activity.startActivity(intent);
                break;
            case 1:
                intent = new Intent(activity, RelativeCalActivity.class);
                activity.startActivity(intent);
                break;
            case 2:
                intent = new Intent(activity, UpperActivity.class);
                activity.startActivity(intent);
                break;
            case 3:
                intent = new Intent(activity, DateCalActivity.class);
                activity.startActivity(intent);
                break;
            case 4:
                intent = new Intent(activity, HouseLoanActivity.class);
                activity.startActivity(intent);
                break;
            case 5:
                intent = new Intent(activity, TaxCalActivity.class);
                activity.startActivity(intent);
                break;
            case 6:
                intent = new Intent(activity, MetabolizeCalActivity.class);
                activity.startActivity(intent);
                break;
        }
    }
}
