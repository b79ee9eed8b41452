/*
 * Fills itself with the relative-calculation layout, attached directly to this frame. It gives the
 * layout's back icon the id bo so the hosting screen can find it by id, and hands the binding to
 * the shared RelativeCalHelper object.
 */
package dratetra.club.cal.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dn.monster.databinding.ActivityRelativeCalBinding;
import com.hj.taxandloan.R;

import app.relation.RelativeCalHelper;

/**
 * 亲戚计算：主程序的亲戚计算布局，按键交给 RelativeCalHelper；返回图标取 id bo，供所在界面查找
 */
public class RelationView extends FrameLayout {

    public RelationView(Context context) {
        super(context);
        ActivityRelativeCalBinding binding = ActivityRelativeCalBinding.inflate(LayoutInflater.from(context), this, true);
        binding.backIcon.setId(R.id.bo);
        RelativeCalHelper.INSTANCE.attach(binding);
    }
}
